/*
 * On click, runs the main menu's expiry check and styles a title view as a white-on-red banner
 * showing the menu's expired text. It then branches on the menu's licensed flag. When unlicensed,
 * it shows the banner, unlock input, action button and subtitle, clears the input and disables the
 * toggle button. When licensed, it either restarts the menu if token files exist, or hides those
 * views, re-enables the toggle and opens the community input screen.
 */
package com.app.ui.name;

import aas2.ktaxa.CommunityInput;
import aas2.ktaxa.MainMenu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class MainMenuToggleListener2 implements View.OnClickListener {

	public final MainMenu menu;
	public final TextView titleView;
	public final Button actionButton;
	public final TextView subtitleView;
	public final ImageButton toggleButton;

	public MainMenuToggleListener2(MainMenu menu, TextView titleView, TextView subtitleView, Button actionButton,
			ImageButton toggleButton) {
		this.menu = menu;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.actionButton = actionButton;
		this.toggleButton = toggleButton;
	}

	public void onClick(View v) {
		// The check runs before expiredText and licensed are read below, so any change it makes to
		// them is seen here.
		MainMenu.callCheckExpiry(this.menu);
		this.titleView.setText(this.menu.expiredText);
		this.titleView.setTextColor(Color.WHITE);
		this.titleView.setBackgroundColor(Color.RED);
		this.titleView.setTypeface(this.menu.titleFont, Typeface.BOLD);
		this.titleView.setSingleLine(true);
		this.subtitleView.setTextColor(Color.WHITE);

		if (!this.menu.licensed) {
			this.titleView.setVisibility(View.VISIBLE);
			this.menu.unlockInput.setVisibility(View.VISIBLE);
			this.actionButton.setVisibility(View.VISIBLE);
			this.subtitleView.setVisibility(View.VISIBLE);
			// The unlock field is emptied so each showing starts blank.
			this.menu.unlockInput.setText("");
			this.toggleButton.setEnabled(false);
		} else {
			if (this.menu.hasTokenFiles()) {
				MainMenu.callSendNotice(this.menu, StringDecoder.decodeSimple(""));
				// The current intent is captured before exitApp so the same screen can be started
				// again afterward.
				Intent inputZero = this.menu.getIntent();
				this.menu.exitHelper.exitApp();
				this.menu.startActivity(inputZero);
			} else {
				this.titleView.setVisibility(View.INVISIBLE);
				this.menu.unlockInput.setVisibility(View.INVISIBLE);
				this.actionButton.setVisibility(View.INVISIBLE);
				this.toggleButton.setEnabled(true);
				this.subtitleView.setVisibility(View.INVISIBLE);
				Intent login = new Intent(this.menu, CommunityInput.class);
				this.menu.startActivity(login);
			}
		}
	}
}

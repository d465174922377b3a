/*
 * Main menu click handler. It first checks expiry and styles the title as a white-on-red, bold,
 * single-line banner, then branches on the menu's licensed flag. A licensed menu with token files
 * sends a notice and restarts itself. Without token files it hides the unlock controls, enables
 * the image button and opens IbeginInput. An unlicensed menu shows the unlock controls, clears the
 * unlock input and disables the image button.
 */
package com.app.ui.name;

import aas2.ktaxa.IbeginInput;
import aas2.ktaxa.MainMenu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class MainMenuButtonListener implements View.OnClickListener {

	public final MainMenu menu;
	public final TextView titleView;
	public final TextView subtitleView;
	public final Button button;
	public final ImageButton imageButton;

	public MainMenuButtonListener(MainMenu menu, TextView titleView, TextView subtitleView, Button button, ImageButton imageButton) {
		this.menu = menu;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.button = button;
		this.imageButton = imageButton;
	}

	@Override
	public void onClick(View v) {
		MainMenu.callCheckExpiry(menu);
		titleView.setText(menu.expiredText);
		titleView.setTextColor(Color.WHITE);
		titleView.setBackgroundColor(Color.RED);
		titleView.setTypeface(menu.titleFont, Typeface.BOLD);
		titleView.setSingleLine(true);
		subtitleView.setTextColor(Color.WHITE);
		if (menu.licensed) {
			if (menu.hasTokenFiles()) {
				MainMenu.callSendNotice(menu, StringDecoder.decodeSimple(""));
				// The current intent is captured before exitApp runs, and that same intent is then
				// started again, relaunching this screen.
				Intent myIntent = menu.getIntent();
				menu.exitHelper.exitApp();
				menu.startActivity(myIntent);
			} else {
				titleView.setVisibility(View.INVISIBLE);
				menu.unlockInput.setVisibility(View.INVISIBLE);
				button.setVisibility(View.INVISIBLE);
				imageButton.setEnabled(true);
				subtitleView.setVisibility(View.INVISIBLE);
				Intent myIntent = new Intent(menu, IbeginInput.class);
				menu.startActivity(myIntent);
				// Here the notice is sent after IbeginInput is started, whereas the token-file
				// branch sends it before restarting.
				MainMenu.callSendNotice(menu, StringDecoder.decodeSimple(""));
			}
		} else {
			titleView.setVisibility(View.VISIBLE);
			menu.unlockInput.setVisibility(View.VISIBLE);
			button.setVisibility(View.VISIBLE);
			subtitleView.setVisibility(View.VISIBLE);
			menu.unlockInput.setText("");
			imageButton.setEnabled(false);
		}
	}
}

/*
 * On click, refreshes MainMenu's expiry state, styles the title as bold single-line white text on
 * red, and then branches on menu.licensed. Without a licence, it shows the unlock controls and
 * disables the image button. With a licence, it either restarts the current screen when token
 * files exist, or hides the unlock controls and opens IcareInput_.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareInput_;
import aas2.ktaxa.MainMenu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

public class IcareInputToggleListener implements View.OnClickListener {
	public final MainMenu menu;
	public final TextView title;
	public final TextView subtitle;
	public final Button button;
	public final ImageButton imageButton;

	public IcareInputToggleListener(MainMenu menu, TextView title, TextView subtitle, Button button,
			ImageButton imageButton) {
		this.menu = menu;
		this.title = title;
		this.subtitle = subtitle;
		this.button = button;
		this.imageButton = imageButton;
	}

	@Override
	public void onClick(View v) {
		MainMenu.callCheckExpiry(menu);

		title.setText(menu.expiredText);
		title.setTextColor(Color.WHITE);

		title.setBackgroundColor(Color.RED);

		title.setTypeface(menu.titleFont, Typeface.BOLD);
		title.setSingleLine(true);

		subtitle.setTextColor(Color.WHITE);

		if (!menu.licensed) {
			title.setVisibility(TextView.VISIBLE);
			menu.unlockInput.setVisibility(EditText.VISIBLE);
			button.setVisibility(Button.VISIBLE);
			subtitle.setVisibility(TextView.VISIBLE);
			// Clears any earlier unlock entry and disables imageButton; only the licensed branch
			// without token files sets it enabled again.
			menu.unlockInput.setText("");
			imageButton.setEnabled(false);
		} else {
			if (menu.hasTokenFiles()) {
				// Restart the current screen
				MainMenu.callSendNotice(menu, StringDecoder.decodeSimple(""));
				// The current intent is captured before exitApp so that the same screen can be
				// started again right afterwards.
				Intent watchMapIntent = menu.getIntent();
				menu.exitHelper.exitApp();
				menu.startActivity(watchMapIntent);
			} else {
				title.setVisibility(TextView.INVISIBLE);
				menu.unlockInput.setVisibility(EditText.INVISIBLE);
				button.setVisibility(Button.INVISIBLE);
				imageButton.setEnabled(true);
				subtitle.setVisibility(TextView.INVISIBLE);
				Intent launchIntent = new Intent(menu, IcareInput_.class);
				menu.startActivity(launchIntent);
			}
		}
	}
}

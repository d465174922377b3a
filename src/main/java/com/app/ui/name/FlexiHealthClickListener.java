/*
 * Each click on the MainMenu starts a new FlexiHealthInput activity with a plain intent that
 * carries no extras.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;
import aas2.ktaxa.MainMenu;

import android.content.Intent;
import android.view.View;

public class FlexiHealthClickListener implements View.OnClickListener {
	public final MainMenu menu;

	public FlexiHealthClickListener(MainMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(menu, FlexiHealthInput.class);
		menu.startActivity(intent);
	}
}

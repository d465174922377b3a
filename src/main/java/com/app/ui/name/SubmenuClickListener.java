package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;
import android.widget.Button;

// A font-style item of the main menu's submenu: saves the choice and restarts the screen.
public class SubmenuClickListener implements View.OnClickListener {
	public final MainMenu menu;

	public SubmenuClickListener(MainMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		menu.submenuLayout.setVisibility(View.GONE);
		MainMenu.callSaveAndRestart(menu, ((Button) v).getText().toString());
	}
}

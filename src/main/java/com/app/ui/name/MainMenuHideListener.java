/*
 * Click handler that hides the main menu bar and then calls openMarket on the same menu.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

public class MainMenuHideListener implements View.OnClickListener {

	public final MainMenu menu;

	public MainMenuHideListener(MainMenu _menu) {
		this.menu = _menu;
	}

	@Override
	public void onClick(View v) {
		menu.menuBar.setVisibility(View.GONE);
		menu.openMarket();
	}
}

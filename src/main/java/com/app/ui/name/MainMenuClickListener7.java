/*
 * Click handler that forwards every click to MainMenu.callOpenChildHealthScreen for its stored
 * menu, ignoring which view was clicked.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

public class MainMenuClickListener7 implements View.OnClickListener {

	public final MainMenu menu;

	public MainMenuClickListener7(MainMenu _menu) {
		this.menu = _menu;
	}

	@Override
	public void onClick(View v) {
		MainMenu.callOpenChildHealthScreen(menu);
	}
}

/*
 * Calls MainMenu.openMarket for any dialog button press, ignoring both the dialog and the which
 * value.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.content.DialogInterface;

public class MainMenuDialogListener implements DialogInterface.OnClickListener {
	public final MainMenu menu;

	public MainMenuDialogListener(MainMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		menu.openMarket();
	}
}

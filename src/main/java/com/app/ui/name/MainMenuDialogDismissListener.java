/*
 * Dialog click listener holding a MainMenu reference. Its onClick does nothing with the click or
 * the button index.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.content.DialogInterface;

public class MainMenuDialogDismissListener implements DialogInterface.OnClickListener {
	public final MainMenu mainMenu;
	public MainMenuDialogDismissListener(MainMenu mainMenu){
		this.mainMenu = mainMenu;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		
	}
}

/*
 * Styles an AlertDialog's positive and negative buttons once the dialog is shown: each gets black
 * text two units smaller than MainMenu's textSize.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public class MainMenuDialogShowListener implements DialogInterface.OnShowListener {
	public final MainMenu mainMenu;
	public final AlertDialog dialog;

	public MainMenuDialogShowListener(MainMenu mainMenu, AlertDialog dialog) {
		this.mainMenu = mainMenu;
		this.dialog = dialog;
	}

	@Override
	public void onShow(final DialogInterface dialogInterface) {
		// Dialog buttons exist only after the dialog is shown, which is why this runs in onShow.
		// For example, a textSize of 18 gives buttons a size of 16.
		final Button posButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		MainMenu.callApplyTextSize(mainMenu, posButton, mainMenu.textSize - 2);
		posButton.setTextColor(Color.BLACK);

		final Button negButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		MainMenu.callApplyTextSize(mainMenu, negButton, mainMenu.textSize - 2);
		negButton.setTextColor(Color.BLACK);
	}
}

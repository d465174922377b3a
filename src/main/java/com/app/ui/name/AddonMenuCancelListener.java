/*
 * Cancels the dialog when one of its buttons is pressed, whichever button it is; cancel also runs
 * any cancel listener set on the dialog.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonMenu;

import android.content.DialogInterface;

public class AddonMenuCancelListener implements DialogInterface.OnClickListener {
	public final AddonMenu menu;

	public AddonMenuCancelListener(AddonMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}

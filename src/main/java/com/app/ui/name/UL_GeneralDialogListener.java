/*
 * Dialog click listener whose onClick does nothing. Pressing the button has no effect beyond what
 * the dialog itself does.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_General;

import android.content.DialogInterface;

public class UL_GeneralDialogListener implements DialogInterface.OnClickListener {

	public final UL_General general;

	public UL_GeneralDialogListener(final UL_General general) {
		this.general = general;
	}

	public void onClick(DialogInterface dialog, int id) {
		// Do nothing.
	}
}

/*
 * Dialog button handler that calls UL_General.callReturnMainResult, whichever dialog or button
 * fired it.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_General;

import android.content.DialogInterface;

public class DialogOkListener implements DialogInterface.OnClickListener {
	public final UL_General general;

	public DialogOkListener(final UL_General general) {
		this.general = general;
	}

	public void onClick(DialogInterface dialog, int id) {
		UL_General.callReturnMainResult(general);
	}
}

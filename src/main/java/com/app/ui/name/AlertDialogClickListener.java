/*
 * Dialog button listener that keeps a reference to its AlertDialogMsg2 host and does nothing when
 * a button is clicked.
 */
package com.app.ui.name;

import aas2.ktaxa.AlertDialogMsg2;

import android.content.DialogInterface;

public class AlertDialogClickListener implements DialogInterface.OnClickListener {

	public final AlertDialogMsg2 alertDialog;

	public AlertDialogClickListener(AlertDialogMsg2 alertDialog) {
		this.alertDialog = alertDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// No action
	}
}

/*
 * Button click handler tied to an AlertDialogMsg2 whose onClick does no work of its own; the
 * stored dialog is not read here.
 */
package com.app.ui.name;

import aas2.ktaxa.AlertDialogMsg2;

import android.content.DialogInterface;

public class AlertDialogDismissListener implements DialogInterface.OnClickListener {

	public final AlertDialogMsg2 dialog;

	public AlertDialogDismissListener(AlertDialogMsg2 _dialog) {
		this.dialog = _dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}

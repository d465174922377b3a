/*
 * Button click handler that ends the current screen: onClick casts the stored context to Activity
 * and calls finish(). The context passed in must therefore be an Activity, or a ClassCastException
 * is thrown on click.
 */
package com.app.ui.name;

import aas2.ktaxa.AlertDialogMsg2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogFinishListener implements DialogInterface.OnClickListener {

    public final AlertDialogMsg2 dialog;

	public final Context context;

	public AlertDialogFinishListener(AlertDialogMsg2 _dialog, Context _context) {
		this.dialog = _dialog;
		this.context = _context;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
		((Activity) context).finish();
	}
}

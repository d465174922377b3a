/*
 * Click listener for an alert dialog button: it keeps the alert message object it was built with,
 * and clicking does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.AlertDialogMsg;

import android.content.DialogInterface;

public class AlertOkListener
        implements DialogInterface.OnClickListener {

    public final AlertDialogMsg msg;

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }

    public AlertOkListener(AlertDialogMsg msg) {
        this.msg = msg;
    }
}

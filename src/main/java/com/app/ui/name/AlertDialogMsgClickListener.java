/*
 * Dialog click listener that keeps a reference to its AlertDialogMsg but takes no action for any
 * button index.
 */
package com.app.ui.name;

import aas2.ktaxa.AlertDialogMsg;

import android.content.DialogInterface;

public class AlertDialogMsgClickListener implements DialogInterface.OnClickListener
{
    public final AlertDialogMsg alertDialogMsg;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }

    public AlertDialogMsgClickListener(AlertDialogMsg alertDialogMsg)
    {
        this.alertDialogMsg = alertDialogMsg;
    }
}

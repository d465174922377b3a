/*
 * Dialog click listener that keeps a reference to its AlertDialogMsg2 but takes no action for any
 * button index.
 */
package com.app.ui.name;

import aas2.ktaxa.AlertDialogMsg2;

import android.content.DialogInterface;

public class AlertDialogMsg2ClickListener implements DialogInterface.OnClickListener
{
    public final AlertDialogMsg2 dialog;

    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
    }

    public AlertDialogMsg2ClickListener(AlertDialogMsg2 dialog)
    {
        this.dialog = dialog;
    }
}

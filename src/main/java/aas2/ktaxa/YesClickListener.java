/*
 * Click listener for a dialog that holds a fixed AlertDialogMsg; its onClick reads neither the
 * dialog, the button nor the held owner.
 */
package aas2.ktaxa;

import android.content.DialogInterface;

public class YesClickListener implements DialogInterface.OnClickListener
{
    public final AlertDialogMsg alertDialogMsg;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }

    public YesClickListener(AlertDialogMsg alertDialogMsg)
    {
        this.alertDialogMsg = alertDialogMsg;
    }
}

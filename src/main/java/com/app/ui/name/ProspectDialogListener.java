/*
 * Dialog button listener bound to a ProspectList2 whose click does nothing, so any button just
 * dismisses the dialog in the usual way.
 */
package com.app.ui.name;

import aas2.ktaxa.ProspectList2;

import android.content.DialogInterface;

public class ProspectDialogListener implements DialogInterface.OnClickListener {
    public final ProspectList2 list;

    public ProspectDialogListener(ProspectList2 list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

/*
 * Handles a dialog button on the occupation list by cancelling the dialog that delivered the
 * click, whatever button index it reports.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationList;

import android.content.DialogInterface;

public class OccupationCancelListener implements DialogInterface.OnClickListener {
    public final OccupationList occupationList;

    public OccupationCancelListener(OccupationList occupationList) {
        this.occupationList = occupationList;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}

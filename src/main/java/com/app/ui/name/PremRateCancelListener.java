/*
 * Handles a dialog button on the premium-rate list by cancelling the dialog that delivered the
 * click, whatever button index it reports.
 */
package com.app.ui.name;

import aas2.ktaxa.PremRateList;

import android.content.DialogInterface;

public class PremRateCancelListener implements DialogInterface.OnClickListener {
    public final PremRateList premRateList;

    public PremRateCancelListener(PremRateList premRateList) {
        this.premRateList = premRateList;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}

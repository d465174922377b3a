/*
 * Styles an AlertDialog's positive and negative buttons once the dialog appears. Each button's
 * text size is set two below the UL_iInvest screen's textSize through runApplyTextSize, and its
 * text colour is set to black.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public class UL_iInvestShowListener implements DialogInterface.OnShowListener {
    public final UL_iInvest invest;
    public final AlertDialog dialog;

    public UL_iInvestShowListener(UL_iInvest invest, AlertDialog dialog) {
        this.invest = invest;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // AlertDialog.getButton returns null until the dialog has been shown. That is why the
        // styling runs in onShow and not where the dialog is built.
        Button positiveButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // For example, a textSize of 18 gives the buttons a size of 16.
        UL_iInvest.runApplyTextSize(this.invest, positiveButton, this.invest.textSize - 2);
        positiveButton.setTextColor(Color.BLACK);

        Button negativeButton = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        UL_iInvest.runApplyTextSize(this.invest, negativeButton, this.invest.textSize - 2);
        negativeButton.setTextColor(Color.BLACK);
    }
}

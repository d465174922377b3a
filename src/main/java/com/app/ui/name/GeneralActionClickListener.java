/*
 * On click, saves the UL_General screen's state and then returns its coverage, always in that
 * order.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_General;

import android.view.View;

public class GeneralActionClickListener implements View.OnClickListener {
    public final UL_General general;

    public GeneralActionClickListener(UL_General general) {
        this.general = general;
    }

    @Override
    public void onClick(View view) {
        // Saving runs before the return step, so the return step comes after the state is stored.
        UL_General.invokeSaveState(general);
        UL_General.invokeReturnCoverage(general);
    }
}

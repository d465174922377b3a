/*
 * Recalculates the IcareInput_ screen whenever its spinner reports a selection, including the
 * first selection Android delivers after layout.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareInput_;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerInitListener implements AdapterView.OnItemSelectedListener {
    public final IcareInput_ input;

    public SpinnerInitListener(IcareInput_ input) {
        this.input = input;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        IcareInput_.triggerCalculate(this.input);
    }

    /**
     * Clearing the selection leaves the screen unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

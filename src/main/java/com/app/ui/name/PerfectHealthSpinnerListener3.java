/*
 * Recomputes the PerfectHealthInput results whenever its spinner reports a selection, without
 * looking at which item was picked. Clearing the selection leaves the results untouched.
 */
package com.app.ui.name;

import aas2.ktaxa.PerfectHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class PerfectHealthSpinnerListener3 implements AdapterView.OnItemSelectedListener {
    public final PerfectHealthInput perfectHealthInput;

    public PerfectHealthSpinnerListener3(PerfectHealthInput perfectHealthInput) {
        this.perfectHealthInput = perfectHealthInput;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        PerfectHealthInput.updateResults(this.perfectHealthInput);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

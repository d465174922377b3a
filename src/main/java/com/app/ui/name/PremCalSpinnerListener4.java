/*
 * Keeps PremCal's saved inputs and fields in step with a spinner.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.AdapterView;

public class PremCalSpinnerListener4 implements AdapterView.OnItemSelectedListener {
    public final PremCal premCal;

    public PremCalSpinnerListener4(PremCal premCal) {
        this.premCal = premCal;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        this.premCal.resetFields2();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Inputs are saved before resetFields2 runs, so the current entries are stored before the
        // fields are reset. With nothing selected, only the reset happens.
        this.premCal.saveInputs();
        this.premCal.resetFields2();
    }
}

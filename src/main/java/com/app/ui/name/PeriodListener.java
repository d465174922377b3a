/*
 * Recalculates the growth input screen each time the period spinner reports a selection, whatever
 * position was chosen.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowInput;

import android.view.View;
import android.widget.AdapterView;

public class PeriodListener implements AdapterView.OnItemSelectedListener {
    public final IgrowInput input;

    public PeriodListener(IgrowInput input) {
        this.input = input;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        IgrowInput.recalculate(input);
    }

    /**
     * A cleared selection starts no recalculation.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

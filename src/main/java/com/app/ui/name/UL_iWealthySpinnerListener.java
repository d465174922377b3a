/*
 * Clears the UL_iWealthy results whenever its spinner reports a selection, whichever item was
 * picked. Clearing the selection leaves the results untouched.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.AdapterView;

public class UL_iWealthySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final UL_iWealthy wealthy;

    public UL_iWealthySpinnerListener(UL_iWealthy wealthy) {
        this.wealthy = wealthy;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        UL_iWealthy.clearResults(this.wealthy);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

/*
 * Recalculates the IgrowInput screen whenever its spinner reports a selection, whichever item was
 * picked. Clearing the selection leaves the results as they are.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowInput;

import android.view.View;
import android.widget.AdapterView;

public class IgrowInputSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final IgrowInput igrowInput;

    public IgrowInputSpinnerListener2(IgrowInput igrowInput) {
        this.igrowInput = igrowInput;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        IgrowInput.recalculate(this.igrowInput);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

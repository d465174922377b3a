/*
 * Spinner listener that reruns IchildHealthInput.recalculate for the bound screen on each
 * selection, so results follow the current choices; position and id are ignored.
 */
package com.app.ui.name;

import aas2.ktaxa.IchildHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class InputItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final IchildHealthInput input;

    public InputItemSelectedListener(IchildHealthInput ctx) {
        this.input = ctx;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        IchildHealthInput.recalculate(this.input);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

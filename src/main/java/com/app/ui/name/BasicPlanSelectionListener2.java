/*
 * For IchildHealthInput, each item selection first checks the inputs and then recalculates.
 * Clearing the selection does nothing, and HPlanSelectionListener performs the same two calls.
 */
package com.app.ui.name;

import aas2.ktaxa.IchildHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class BasicPlanSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final IchildHealthInput input;

    public BasicPlanSelectionListener2(IchildHealthInput input) {
        this.input = input;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        IchildHealthInput.checkInputs(input);
        IchildHealthInput.recalculate(input);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

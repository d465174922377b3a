/*
 * Recalculates the complete-health input screen whenever its spinner selection changes. The
 * position and id are not passed on, and clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class CompleteSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CompleteHealthInput input;

    public CompleteSpinnerListener(CompleteHealthInput input) {
        this.input = input;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        CompleteHealthInput.recalculate(input);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

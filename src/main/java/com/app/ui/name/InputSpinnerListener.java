/*
 * Spinner listener that validates the bound IchildHealthInput and then recalculates it after each
 * selection, checking inputs before recalculating.
 */
package com.app.ui.name;

import aas2.ktaxa.IchildHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class InputSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final IchildHealthInput input;

    public InputSpinnerListener(IchildHealthInput ctx) {
        this.input = ctx;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Reads ageSpinner directly instead of the parent argument; parseDouble throws
        // NumberFormatException if the item text is not a number.
        String selectedAge = this.input.ageSpinner.getSelectedItem().toString();
        double value = Double.parseDouble(selectedAge);

        // comparison of the selected age against 11; the result is not used
        int ageComparison = value < 11.0 ? -1 : value == 11.0 ? 0 : 1;

        IchildHealthInput.checkInputs(this.input);
        IchildHealthInput.recalculate(this.input);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

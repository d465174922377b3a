/*
 * Reacts to any item selection on the spinner it is attached to. It forces areaSpinner to position
 * 3, then validates the inputs and recalculates, in that order, on the shared IchildHealthInput.
 */
package com.app.ui.name;

import aas2.ktaxa.IchildHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class ChildHealthSelectionListener implements AdapterView.OnItemSelectedListener {

    public final IchildHealthInput input;

    public ChildHealthSelectionListener(IchildHealthInput input) {
        this.input = input;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {
        // The guard skips setSelection when position 3 is already chosen, and areaSpinner is left
        // at 3 whatever item fired the event.
        if (input.areaSpinner.getSelectedItemPosition() != 3) {
            input.areaSpinner.setSelection(3);
        }
        IchildHealthInput.checkInputs(input);
        IchildHealthInput.recalculate(input);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}// END Class ChildHealthSelectionListener

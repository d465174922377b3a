/*
 * Spinner listener that reruns IgrowInput.recalculate on every selection, whatever item or
 * position was picked; when the selection is cleared, it does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowInput;

import android.view.View;
import android.widget.AdapterView;

public class IgrowItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final IgrowInput input;

    @Override
    public void onItemSelected(AdapterView<?> spinner, View container,
            int position, long id) {

        IgrowInput.recalculate(input);

    }

    public IgrowItemSelectedListener(IgrowInput input) {
        this.input = input;
    }

    @Override
    public void onNothingSelected(AdapterView<?> spinner) {
        return;
    }

}

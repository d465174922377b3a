/*
 * Spinner listener that reruns the IchildHealthInput calculation whenever an item is chosen and
 * ignores a cleared selection.
 */
package com.app.ui.name;

import aas2.ktaxa.IchildHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class IchildHealthInputSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final IchildHealthInput ichildHealthInput;

    // Spinner item selected - recalculate
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View selectedView,
                               int position, long rowId)
    {
        // Runs for every selection, including the one Android reports when the spinner first gets
        // its adapter, and the position and row id are not passed on.
        IchildHealthInput.recalculate(ichildHealthInput);
    }

    // Nothing selected - no action
    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
    }

    public IchildHealthInputSpinnerListener(IchildHealthInput ichildHealthInput)
    {
        this.ichildHealthInput = ichildHealthInput;
    }
}

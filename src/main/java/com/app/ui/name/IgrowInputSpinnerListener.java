/*
 * Spinner listener for IgrowInput that, on each selection, first refreshes its inputs and then
 * recalculates, so the calculation always follows the refresh, while a cleared selection does
 * nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowInput;

import android.view.View;
import android.widget.AdapterView;

public class IgrowInputSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final IgrowInput igrowInput;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        IgrowInput.refreshInputs(igrowInput);
        IgrowInput.recalculate(igrowInput);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
        // nothing selected
    }

    public IgrowInputSpinnerListener(IgrowInput igrowInput)
    {
        this.igrowInput = igrowInput;
    }
}

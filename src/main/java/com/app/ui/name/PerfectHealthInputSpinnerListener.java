/*
 * Spinner listener that, on each selection, has PerfectHealthInput update its fields and then
 * recalculate its result, in that order, while a cleared selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.PerfectHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class PerfectHealthInputSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final PerfectHealthInput input;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view,
                               int position, long id)
    {
        PerfectHealthInput.updateFields(input);
        PerfectHealthInput.recalculateResult(input);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
    }

    public PerfectHealthInputSpinnerListener(PerfectHealthInput input)
    {
        this.input = input;
    }
}

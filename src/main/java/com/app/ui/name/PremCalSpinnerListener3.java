/*
 * Spinner listener that refreshes the PremCal display both when an item is chosen and when the
 * selection is cleared, touching no other state.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.AdapterView;

public class PremCalSpinnerListener3 implements AdapterView.OnItemSelectedListener
{
    public final PremCal premCal;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        premCal.refreshDisplay();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
        premCal.refreshDisplay();
    }

    public PremCalSpinnerListener3(PremCal premCal)
    {
        this.premCal = premCal;
    }
}

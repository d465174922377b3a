/*
 * Switch listener for PremCal that resets the selection on every change, moves spinnerId to index
 * 1 when the switch is turned off, and then refreshes the display.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalToggleListener2 implements CompoundButton.OnCheckedChangeListener
{
    public final PremCal cal;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        cal.resetSelection();

        if (!isChecked)
        {
            // setSelection(1) needs spinnerId to hold at least two items, and turning the switch
            // on leaves the spinner where resetSelection put it.
            cal.spinnerId.setSelection(1);
        }

        cal.refreshDisplay();
    }

    public PremCalToggleListener2(PremCal cal)
    {
        this.cal = cal;
    }
}

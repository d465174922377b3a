package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalToggleListener2 implements CompoundButton.OnCheckedChangeListener
{
    public final PremCal cal;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        PremCal.resetToggles(cal);

        if (!isChecked)
        {
            cal.spinnerId.setSelection(1);
        }

        PremCal.refreshDisplay(cal);
    }

    public PremCalToggleListener2(PremCal cal)
    {
        this.cal = cal;
    }
}

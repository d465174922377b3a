/*
 * Keeps the annual and monthly boxes exclusive: checking this one unchecks monthlyCheck. PremCal
 * then updates its frequency on every change, on or off.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class AnnualCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final PremCal cal;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        if (checked)
        {
            cal.monthlyCheck.setChecked(false);
        }
        PremCal.callUpdateFrequency(cal);
    }

    public AnnualCheckListener(PremCal cal)
    {
        this.cal = cal;
    }
}

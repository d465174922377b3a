/*
 * On every check change, PremCal first updates its riders and then applies the discount, so the
 * discount step runs after the rider update.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class ExtraCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final PremCal cal;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        PremCal.callUpdateRiders(cal);
        PremCal.callApplyDiscount(cal);
    }

    public ExtraCheckListener(PremCal cal)
    {
        this.cal = cal;
    }
}

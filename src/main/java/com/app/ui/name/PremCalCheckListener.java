/*
 * Checkbox listener that makes the bound PremCal recompute everything through recalculateAll,
 * whether the box was checked or unchecked.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalCheckListener implements CompoundButton.OnCheckedChangeListener 
{
    public final PremCal cal;
    
    public PremCalCheckListener(PremCal cal)
    {
        this.cal = cal;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        this.cal.recalculateAll();
    }

}

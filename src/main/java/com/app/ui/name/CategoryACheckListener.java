/*
 * Makes category A exclusive with B and C. When this box becomes checked, both other boxes are
 * cleared first and PremCal is then given the selected type; unchecking it does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class CategoryACheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final PremCal cal;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        if (checked)
        {
            cal.categoryCheckB.setChecked(false);
            cal.categoryCheckC.setChecked(false);
            PremCal.callSelectType(cal, StringDecoder.decodeSimple(""));
        }
    }

    public CategoryACheckListener(PremCal cal)
    {
        this.cal = cal;
    }
}

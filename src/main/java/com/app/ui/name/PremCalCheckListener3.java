/*
 * Checkbox listener for PremCal that clears categoryCheckA and categoryCheckB and shows a category
 * hint when its box becomes checked; unchecking does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalCheckListener3 implements CompoundButton.OnCheckedChangeListener
{
    public final PremCal premCal;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        if (checked)
        {
            // With PremCalExclusiveCheckListener clearing A and C, these calls keep the category
            // choice exclusive when each listener sits on the matching box.
            premCal.categoryCheckA.setChecked(false);
            premCal.categoryCheckB.setChecked(false);
            premCal.showCategoryHint(StringDecoder.decodeSimple(""));
        }
    }

    public PremCalCheckListener3(PremCal premCal)
    {
        this.premCal = premCal;
    }
}

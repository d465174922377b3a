/*
 * Checkbox listener for PremCal that, on becoming checked, clears categoryCheckA and
 * categoryCheckC and shows a category hint, mirroring PremCalCheckListener3, which clears A and B
 * instead.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final PremCal cal;

    // One category checked - uncheck others, trigger selection
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        if (checked)
        {
            cal.categoryCheckA.setChecked(false);
            cal.categoryCheckC.setChecked(false);
            // The hint text is produced by StringDecoder.decodeSimple each time the box is
            // checked.
            cal.showCategoryHint(StringDecoder.decodeSimple(""));
        }
    }

    public PremCalExclusiveCheckListener(PremCal cal)
    {
        this.cal = cal;
    }
}

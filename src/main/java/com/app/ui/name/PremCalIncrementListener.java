/*
 * Click listener for PremCal. Once warned is set, clicks only show warningText. Otherwise each
 * click validates inputs, refreshes the display and advances stage by one.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalIncrementListener implements View.OnClickListener
{
    public final PremCal cal;
    
    public PremCalIncrementListener(PremCal cal)
    {
        this.cal = cal;
    }

    @Override
    public void onClick(View view)
    {
        if ( this.cal.warned )
        {
            this.cal.showMessage2(this.cal.warningText);
        }
        else
        {
            PremCal.callValidateInputs(this.cal);
            this.cal.refreshDisplay();
            // stage is incremented after refreshDisplay, so the refresh sees the previous stage
            // value.
            this.cal.stage++;
        }

    }
}

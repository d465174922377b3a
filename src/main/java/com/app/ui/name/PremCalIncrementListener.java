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
            PremCal.showWarning(this.cal, this.cal.pendingWarning);
        }
        else
        {
            PremCal.validateInput(this.cal);
            PremCal.refreshDisplay(this.cal);
            this.cal.stage++;
        }

    }
}

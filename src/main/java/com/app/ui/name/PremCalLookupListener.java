/*
 * Click listener that passes a decoded constant through catalog.shiftChars and shows the result
 * with PremCal.showMessage.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalLookupListener implements View.OnClickListener 
{
    public final PremCal cal;
    
    public PremCalLookupListener(PremCal cal)
    {
        this.cal = cal;
    }

    @Override
    public void onClick(View v) 
    {
        this.cal.showMessage(this.cal.catalog.shiftChars(StringDecoder.decodeSimple("")));
    }
}

/*
 * Long-press listener that opens PremRateList. It first runs collectInput and refreshDisplay on
 * PremCal, so the bonusText, sexCode and age sent as intent extras are up to date, and adds one
 * fixed extra.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremCalRateLongClickListener implements View.OnLongClickListener 
{
    public final PremCal cal;
    
    public PremCalRateLongClickListener(PremCal cal)
    {
        this.cal = cal;
    }

    @Override
    public boolean onLongClick(View v)
    {

        this.cal.collectInput();
        this.cal.refreshDisplay();
        Intent intent = new Intent(this.cal, PremRateList.class);
        intent.putExtra(StringDecoder.decodeSimple(""), this.cal.bonusText);
        intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
        intent.putExtra(StringDecoder.decodeSimple(""), this.cal.sexCode);
        intent.putExtra(StringDecoder.decodeSimple(""), this.cal.age);
        this.cal.startActivity(intent);
        // Returning true consumes the long press so no click is delivered after it.
        return true;
    }


}

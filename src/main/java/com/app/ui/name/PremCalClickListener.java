/*
 * Click listener that shows one fixed decoded message through PremCal.showMessage, whichever view
 * was clicked.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalClickListener implements View.OnClickListener
{
    public final PremCal cal;
    
    public PremCalClickListener(PremCal cal)
    {
        this.cal = cal;
    }

    @Override
    public void onClick(View view)
    {
        this.cal.showMessage(StringDecoder.decodeSimple(""));
    }
}

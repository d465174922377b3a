/*
 * Dialog listener bound to a UL_iInvest; whichever button is pressed, it runs
 * UL_iInvest.runReturnResult with that instance.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.content.DialogInterface;

public class InvestDialogClickListener implements DialogInterface.OnClickListener
{
    public final UL_iInvest invest;
    
    public InvestDialogClickListener(UL_iInvest invest)
    {
        this.invest = invest;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) 
    {
        UL_iInvest.runReturnResult(this.invest);
    }
}

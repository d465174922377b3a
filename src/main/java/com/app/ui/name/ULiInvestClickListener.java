/*
 * Click listener that hides the UL_iInvest menu bar and then runs UL_iInvest.runRefreshTable on
 * every click.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.view.View;

public class ULiInvestClickListener implements View.OnClickListener
{
    public final UL_iInvest invest;

    @Override
    public void onClick(View view)
    {
        invest.menuBar.setVisibility(View.GONE);
        UL_iInvest.runRefreshTable(invest);
    }

    public ULiInvestClickListener(UL_iInvest invest)
    {
        this.invest = invest;
    }
}

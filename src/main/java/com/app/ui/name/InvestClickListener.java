/*
 * Click handler that runs the UL_iInvest screen's calculation on each click, ignoring which view
 * was clicked.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.view.View;

public class InvestClickListener implements View.OnClickListener {

	public final UL_iInvest invest;

	public InvestClickListener(UL_iInvest invest) {
		this.invest = invest;
	}

	@Override
	public void onClick(View v) {
		UL_iInvest.runCalculate(invest);
	}
}

/*
 * On each pay-year selection, this clears the investment screen's views and then runs the pay-year
 * validity check.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.view.View;
import android.widget.AdapterView;

public class PayYearSelectListener implements AdapterView.OnItemSelectedListener {
	public final UL_iInvest invest;

	public PayYearSelectListener(UL_iInvest invest) {
		this.invest = invest;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// The validity check's return value is not used here, so any effect comes from inside the
		// helper.
		UL_iInvest.runClearViews(invest);
		//Validate Cover/Pay year
		UL_iInvest.callIsPayYearValid(invest);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

/*
 * On a spinner selection, resets UL_iInvest's month spinner and then shows the detail.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.view.View;
import android.widget.AdapterView;

public class UL_iInvestItemSelectListener implements
		AdapterView.OnItemSelectedListener {
	public final UL_iInvest uLiInvest;

	public UL_iInvestItemSelectListener(UL_iInvest uL_iInvest) {
		this.uLiInvest = uL_iInvest;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parentView,
			final View arg1, final int arg2, final long arg3) {
		// Selecting 0 before 12 ends at position 12 even when the spinner already held it; the
		// spinner's adapter must have a position 12.
		this.uLiInvest.monthSpinner.setSelection(0);
		this.uLiInvest.monthSpinner.setSelection(12);
		UL_iInvest.runShowDetail(uLiInvest);
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}
}

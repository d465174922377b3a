/*
 * Keeps the pay-year spinner in step with the cover-year spinner on UL_iWealthy: each selection
 * stores the cover-year position plus one in unusedCounter, sets pay-year to the same position,
 * then checks pay years and clears results.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.AdapterView;

public class WealthySpinnerListener implements AdapterView.OnItemSelectedListener {

	public final UL_iWealthy wealthy;

	public WealthySpinnerListener(final UL_iWealthy wealthy) {
		this.wealthy = wealthy;
	}

	@Override
	public void onItemSelected(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {

		// For example, cover-year position 0 gives unusedCounter 1 and pay-year position 0.
		wealthy.unusedCounter = wealthy.coverYearSpinner.getSelectedItemPosition() + 1;
		wealthy.payYearSpinner.setSelection(wealthy.coverYearSpinner.getSelectedItemPosition());

		UL_iWealthy.checkPayYears(wealthy);
		UL_iWealthy.clearResults(wealthy);
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}
}

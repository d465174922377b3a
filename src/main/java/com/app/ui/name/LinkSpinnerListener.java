/*
 * Keeps the pay-year spinner in step with the cover-year spinner: each selection copies the
 * cover-year position into pay-year, stores that position plus one in unusedCounter, then checks
 * the pay year and clears results.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class LinkSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final UL_iLink link;

	public LinkSpinnerListener(final UL_iLink link) {
		this.link = link;
	}

	@Override
	public void onItemSelected(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {

		// For example, cover-year position 4 gives unusedCounter 5 and pay-year position 4.
		link.unusedCounter = link.coverYearSpinner.getSelectedItemPosition() + 1;
		link.payYearSpinner.setSelection(link.coverYearSpinner.getSelectedItemPosition());

		UL_iLink.accessCheckPayYear(link);
		UL_iLink.accessClearResults(link);
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}
}

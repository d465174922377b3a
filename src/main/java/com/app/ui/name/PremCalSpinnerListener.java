/*
 * Spinner listener for PremCal that collects input, validates limits and calculates the premium on
 * each selection, in that order, so the calculation runs on checked input; clearing the selection
 * only recalculates.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.AdapterView;

public class PremCalSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final PremCal cal;

	public PremCalSpinnerListener(final PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onItemSelected(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {
		cal.collectInput();
		cal.validateLimits();
		PremCal.callCalculatePremium(cal);
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
		PremCal.callCalculatePremium(cal);
	}

}

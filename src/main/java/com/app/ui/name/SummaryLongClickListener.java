/*
 * A long press shows the calculator's benefits.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class SummaryLongClickListener implements View.OnLongClickListener {
	public final PremCal cal;

	public SummaryLongClickListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public boolean onLongClick(View v) {
		PremCal.callShowBenefits(cal);
		// Returning true consumes the press, so no ordinary click follows.
		return true;
	}
}

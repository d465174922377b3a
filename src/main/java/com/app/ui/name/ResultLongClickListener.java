/*
 * A long press clears the calculator's results.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class ResultLongClickListener implements View.OnLongClickListener {
	public final PremCal cal;

	public ResultLongClickListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public boolean onLongClick(View v) {
		PremCal.callClearResults(cal);
		// Returning true consumes the press, so no ordinary click follows.
		return true;
	}
}

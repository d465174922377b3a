/*
 * A long press fills the calculator's summary table.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class TableLongClickListener implements View.OnLongClickListener {
	public final PremCal cal;

	public TableLongClickListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public boolean onLongClick(View v) {
		PremCal.callFillSummaryTable(cal);
		// Returning true consumes the press, so no ordinary click follows.
		return true;
	}
}

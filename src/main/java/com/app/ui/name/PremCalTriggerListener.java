/*
 * Calls the premium calculator's recalculateAll whenever the attached view is clicked.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalTriggerListener implements View.OnClickListener {

	public final PremCal cal;

	public PremCalTriggerListener(final PremCal cal) {
		this.cal = cal;
	}

	public void onClick(View v) {
		this.cal.recalculateAll();
	}
}

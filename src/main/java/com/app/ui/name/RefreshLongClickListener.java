/*
 * A long press restores the calculator's saved state.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class RefreshLongClickListener implements View.OnLongClickListener {
	public final PremCal cal;

	public RefreshLongClickListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public boolean onLongClick(View v) {
		PremCal.callRestoreState(cal);
		// Returning true consumes the long press, so no ordinary click follows.
		return true;
	}
}

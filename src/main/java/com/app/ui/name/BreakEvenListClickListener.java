/*
 * Click handler that opens the next BreakEvenList screen with the string fixed at construction, so
 * each distinct value needs its own listener instance.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.view.View;

public class BreakEvenListClickListener implements View.OnClickListener {
	public final BreakEvenList breakEvenList;
	public final String value;

	public BreakEvenListClickListener(BreakEvenList breakEvenList, String value) {
		this.breakEvenList = breakEvenList;
		this.value = value;
	}

	@Override
	public void onClick(final View view) {
		BreakEvenList.openNextScreen(breakEvenList, value);
	}
}

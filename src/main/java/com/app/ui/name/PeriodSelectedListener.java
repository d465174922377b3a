/*
 * Asks the health input screen to recalculate each time the period spinner reports a selection,
 * whatever position was picked.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class PeriodSelectedListener implements AdapterView.OnItemSelectedListener {
	public final FlexiHealthInput input;

	public PeriodSelectedListener(FlexiHealthInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		FlexiHealthInput.requestRecalculation(input);
	}

	/**
	 * A cleared selection leaves the current figures in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

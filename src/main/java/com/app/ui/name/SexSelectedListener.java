/*
 * Asks the health input screen to recalculate each time the sex spinner reports a selection,
 * whatever position was chosen.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class SexSelectedListener implements AdapterView.OnItemSelectedListener {
	public final FlexiHealthInput input;

	public SexSelectedListener(FlexiHealthInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		FlexiHealthInput.requestRecalculation(input);
	}

	/**
	 * A cleared selection starts no recalculation.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

/*
 * On every spinner selection, asks the flexi health input screen to adjust its area and then to
 * recalculate. Clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class FlexiHealthInputSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final FlexiHealthInput input;

	public FlexiHealthInputSpinnerListener(final FlexiHealthInput input) {
		this.input = input;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Android also delivers a selection when the spinner is first laid out, so both steps run
		// once at that point too.
		FlexiHealthInput.requestAreaAdjustment(this.input);
		FlexiHealthInput.requestRecalculation(this.input);
	}

	public void onNothingSelected(AdapterView<?> parent) {
		// Do nothing.
	}
}

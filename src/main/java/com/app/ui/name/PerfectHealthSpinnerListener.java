package com.app.ui.name;

import aas2.ktaxa.PerfectHealthInput;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selection listener for a PerfectHealthInput spinner. Any chosen item refreshes the input's
 * selection and then reruns the calculation, in that order. An empty selection leaves everything
 * unchanged.
 */
public class PerfectHealthSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final PerfectHealthInput input;

	public PerfectHealthSpinnerListener(PerfectHealthInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		PerfectHealthInput.updateSelection(input);
		PerfectHealthInput.recalculate(input);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// No action
	}
}

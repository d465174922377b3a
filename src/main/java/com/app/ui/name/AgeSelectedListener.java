/*
 * Runs IcareInput_.triggerCalculate on the held screen after every item selection, whatever the
 * position; onNothingSelected is empty, so a cleared selection causes no calculation.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareInput_;

import android.view.View;
import android.widget.AdapterView;

public class AgeSelectedListener implements AdapterView.OnItemSelectedListener {

	public final IcareInput_ input;

	public AgeSelectedListener(IcareInput_ input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		IcareInput_.triggerCalculate(input);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

/*
 * Triggers a calculation on the icare input screen through IcareInput_.triggerCalculate whenever
 * its spinner reports a selection, including the first one delivered after layout. Clearing the
 * selection changes nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareInput_;

import android.view.View;
import android.widget.AdapterView;

public class IcareInputSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final IcareInput_ input;

	public IcareInputSpinnerListener(final IcareInput_ input) {
		this.input = input;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		IcareInput_.triggerCalculate(input);
	}

	public void onNothingSelected(AdapterView<?> parent) {
		// Do nothing.
	}
}

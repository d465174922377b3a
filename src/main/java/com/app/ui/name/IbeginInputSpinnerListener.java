/*
 * Refreshes the ibegin input screen through IbeginInput.refreshInput whenever its spinner reports
 * a selection, including the first one delivered after layout. Clearing the selection changes
 * nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.IbeginInput;

import android.view.View;
import android.widget.AdapterView;

public class IbeginInputSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final IbeginInput input;

	public IbeginInputSpinnerListener(final IbeginInput input) {
		this.input = input;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		IbeginInput.refreshInput(input);
	}

	public void onNothingSelected(AdapterView<?> parent) {
		// Do nothing.
	}
}

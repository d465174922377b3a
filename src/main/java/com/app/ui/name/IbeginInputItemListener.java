/*
 * Spinner listener that recalculates an IbeginInput screen on every selection, whatever item is
 * chosen. Clearing the selection triggers no recalculation.
 */
package com.app.ui.name;

import aas2.ktaxa.IbeginInput;

import android.view.View;
import android.widget.AdapterView;

public class IbeginInputItemListener implements AdapterView.OnItemSelectedListener {

	public final IbeginInput input;

	public IbeginInputItemListener(IbeginInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		IbeginInput.recalculate(input);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// No action
	}
}

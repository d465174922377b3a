/*
 * On each spinner selection change, updates IbeginInput's options and then runs its calculation.
 */
package com.app.ui.name;

import aas2.ktaxa.IbeginInput;

import android.view.View;
import android.widget.AdapterView;

public class IbeginInputItemSelectListener implements AdapterView.OnItemSelectedListener {
	public final IbeginInput ibeginInput;

	public IbeginInputItemSelectListener(IbeginInput ibeginInput) {
		this.ibeginInput = ibeginInput;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent,
			final View convertView, final int pos, final long id) {
		// Runs before calculate, so any option change made here is already in place when the
		// calculation runs.
		IbeginInput.updateOptions(ibeginInput);
		IbeginInput.calculate(ibeginInput);
	}

	@Override
	public void onNothingSelected(final AdapterView<?> parent) {
	}
	
}

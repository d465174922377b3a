/*
 * Selection handler that calls PerfectHealthInput.recalculate on its stored input for every
 * selection, whatever the position or id; clearing the selection does not recalculate.
 */
package com.app.ui.name;

import aas2.ktaxa.PerfectHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class PerfectHealthSelectListener implements AdapterView.OnItemSelectedListener {

	public final PerfectHealthInput input;

	public PerfectHealthSelectListener(PerfectHealthInput _input) {
		this.input = _input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
			long id) {
		PerfectHealthInput.recalculate(input);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parentView) {
	}
}

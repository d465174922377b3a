/*
 * Calls PremCal.callComputeAge on the held PremCal each time an item is selected, whatever its
 * position; onNothingSelected is empty, so clearing the selection changes nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.AdapterView;

public class AgeProfileSelectListener implements AdapterView.OnItemSelectedListener {
	public final PremCal cal;

	public AgeProfileSelectListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		PremCal.callComputeAge(cal);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

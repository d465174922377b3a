/*
 * Refreshes the report of the held input screen each time the member spinner reports a selection,
 * whatever position was chosen.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;

import android.view.View;
import android.widget.AdapterView;

public class MemberSelectionListener implements AdapterView.OnItemSelectedListener {
	public final I_HealthyInput input;

	public MemberSelectionListener(I_HealthyInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		I_HealthyInput.refreshReport(input);
	}

	/**
	 * A cleared selection leaves the report unchanged.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

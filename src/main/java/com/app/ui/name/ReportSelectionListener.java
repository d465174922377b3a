/*
 * Turns the report spinner into an action menu: picking an entry runs the matching action, then
 * the spinner goes back to its first entry.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;

import android.view.View;
import android.widget.AdapterView;

public class ReportSelectionListener implements AdapterView.OnItemSelectedListener {
	public final I_HealthyInput input;

	public ReportSelectionListener(I_HealthyInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Position 1 opens the benefit summary and position 2 the report; any other position does
		// nothing.
		if (input.reportSpinner.getSelectedItemPosition() == 1) {
			I_HealthyInput.showBenefitSummary(input);
		} else if (input.reportSpinner.getSelectedItemPosition() == 2) {
			I_HealthyInput.showReport(input);
		}
		// The reset lets the same entry be picked again. If it fires this listener again, position
		// 0 does nothing.
		input.reportSpinner.setSelection(0);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

/*
 * After each class selection, I_HealthyInput refreshes its inputs and then its report. If the
 * first entry is selected, an activity is also started for a result with request code 2.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;
import aas2.ktaxa.OccupationListAxa;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class ClassSelectionListener implements AdapterView.OnItemSelectedListener {
	public final I_HealthyInput input;

	public ClassSelectionListener(I_HealthyInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		I_HealthyInput.refreshInputs(input);
		// Position 0 is read from classSpinner itself, not from the callback's position argument.
		// The report refresh below runs at once, without waiting for that result.
		if (input.classSpinner.getSelectedItemPosition() == 0) {
			Intent intent = new Intent(input, OccupationListAxa.class);
			input.startActivityForResult(intent, 2);
		}
		I_HealthyInput.refreshReport(input);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

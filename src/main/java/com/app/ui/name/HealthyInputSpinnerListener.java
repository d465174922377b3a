/*
 * Spinner listener that reloads the inputs, enforces a minimum age that depends on the mode, and
 * checks inputs and refreshes the report only when the age passes.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;

import android.view.View;
import android.widget.AdapterView;

public class HealthyInputSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final I_HealthyInput input;

	public HealthyInputSpinnerListener(final I_HealthyInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {
		I_HealthyInput.refreshInputs(input);

		// Age is parsed from its string on every selection, so a non-numeric age throws
		// NumberFormatException. In the one decoded mode the floor is 6, in every other mode it is
		// 16; for example, age 10 in another mode moves the age spinner to position 16 and shows a
		// message, and the report is not refreshed.
		if (Integer.parseInt(input.age) < 6 && input.mode
				.equals(StringDecoder.decodeSimple(""))) {
			input.ageSpinner.setSelection(6);
			I_HealthyInput.showMessage(input,
					StringDecoder.decodeSimple(""));
		} else if (Integer.parseInt(input.age) < 16 && !input.mode
				.equals(StringDecoder.decodeSimple(""))) {
			input.ageSpinner.setSelection(16);
			I_HealthyInput.showMessage(input,
					StringDecoder.decodeSimple(""));
		} else {
			I_HealthyInput.checkInputs(input);
			I_HealthyInput.refreshReport(input);
		}
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}
}

/*
 * Spinner listener that revalidates and then recalculates the complete-health input screen on
 * every item selection; clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class CompleteHealthSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final CompleteHealthInput input;

	public CompleteHealthSpinnerListener(final CompleteHealthInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {

		// Validation is refreshed first, so the recalculation that follows runs after the same
		// input has been checked.
		CompleteHealthInput.refreshValidation(input);
		CompleteHealthInput.recalculate(input);

	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}
}

/*
 * Calls CompleteHealthInput.recalculate whenever a spinner selection changes, without looking at
 * which view, position or id was picked.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class CompleteHealthInputItemSelectListener implements
		AdapterView.OnItemSelectedListener {
	public final CompleteHealthInput completeHealthInput;

	public CompleteHealthInputItemSelectListener(
			CompleteHealthInput completeHealthInput) {
		this.completeHealthInput = completeHealthInput;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent, final View arg1,
			final int arg2, final long arg3) {
		CompleteHealthInput.recalculate(completeHealthInput);
	}

	/**
	 * A selection that becomes empty leaves the earlier results as they are.
	 */
	@Override
	public void onNothingSelected(final AdapterView<?> parent) {
	}
}

/*
 * Click handler that checks the I_HealthyInput fields and then refreshes the report, so the report
 * is rebuilt after each click.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;

import android.view.View;

public class HealthyInputClickListener implements View.OnClickListener {

	public final I_HealthyInput input;

	public HealthyInputClickListener(final I_HealthyInput input) {
		this.input = input;
	}

	@Override
	public void onClick(final View v) {
		I_HealthyInput.checkInputs(input);
		I_HealthyInput.refreshReport(input);
	}
}

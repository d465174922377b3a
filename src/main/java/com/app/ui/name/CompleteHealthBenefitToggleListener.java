/*
 * Toggles the benefit screen's menu bar between GONE and VISIBLE on each click.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthBenefit;

import android.view.View;

public class CompleteHealthBenefitToggleListener implements View.OnClickListener {

	public final CompleteHealthBenefit benefit;

	public CompleteHealthBenefitToggleListener(CompleteHealthBenefit benefit) {
		this.benefit = benefit;
	}

	public void onClick(View v) {
		// Only GONE counts as hidden here. A bar that is INVISIBLE is treated as shown and gets
		// set to GONE.
		if (this.benefit.menuBar.getVisibility() == View.GONE) {
			this.benefit.menuBar.setVisibility(View.VISIBLE);
		} else {
			this.benefit.menuBar.setVisibility(View.GONE);
		}
	}
}

/*
 * Click handler that hides the benefit screen's menu bar, sets its gender field to a fixed value,
 * then calls the static refreshView on that same screen.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthBenefit;

import android.view.View;

public class CompleteHealthBenefitClickListener implements View.OnClickListener{
	public final CompleteHealthBenefit benefit;

	public CompleteHealthBenefitClickListener(CompleteHealthBenefit benefit){
		this.benefit = benefit;
	}

	@Override
	public void onClick(View view){
		benefit.menuBar.setVisibility(View.GONE);
		benefit.gender = Literals.decodeSimple("");
		CompleteHealthBenefit.refreshView(benefit);
	}
}

/*
 * Hides the benefit's menu bar and sets its gender field to a decoded constant. It then refreshes
 * the CompleteHealthBenefit view, so the redraw sees the new value.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthBenefit;

import android.view.View;

public class EngButtonListener implements View.OnClickListener{
	public final CompleteHealthBenefit benefit;

	public EngButtonListener(CompleteHealthBenefit benefit){
		this.benefit = benefit;
	}

	@Override
	public void onClick(View view){
		benefit.menuBar.setVisibility(View.GONE);
		benefit.gender = StringDecoder.decodeSimple("");
		CompleteHealthBenefit.refreshView(benefit);
	}
}

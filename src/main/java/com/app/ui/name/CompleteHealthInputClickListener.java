/*
 * Click handler that opens the CompleteHealthBenefit activity from the input screen and passes the
 * screen's hPlanValue as an extra. The value is read when the click happens, not when the listener
 * is built.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthBenefit;
import aas2.ktaxa.CompleteHealthInput;

import android.content.Intent;
import android.view.View;

public class CompleteHealthInputClickListener implements View.OnClickListener{
	public final CompleteHealthInput healthInput;

	public CompleteHealthInputClickListener(CompleteHealthInput healthInput){
		this.healthInput = healthInput;
	}

	@Override
	public void onClick(View view){
		Intent intent = new Intent(healthInput, CompleteHealthBenefit.class);
		intent.putExtra(Literals.decodeSimple(""), healthInput.hPlanValue);
		healthInput.startActivity(intent);
	}
}

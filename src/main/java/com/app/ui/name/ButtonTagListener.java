/*
 * Routes a button click by its trimmed tag. One tag value opens the GrpWl85 screen with a bundle
 * built from the input screen's sex, age and period values. Any other tag goes to
 * IcareInput_.triggerOpenRateList.
 */
package com.app.ui.name;

import aas2.ktaxa.GrpWl85;
import aas2.ktaxa.IcareInput_;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ButtonTagListener implements View.OnClickListener {
	public final IcareInput_ input;

	public ButtonTagListener(IcareInput_ target) {
		this.input = target;
	}

	@Override
	public void onClick(View v) {
		Button b = (Button) v;

		// The view must be a Button with a non-null tag, or the click throws before anything is
		// launched.
		if (b.getTag().toString().trim().equals(Literals.decodeSimple(""))) {

			Bundle bundle = new Bundle();

			bundle.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
			bundle.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
			// The zero amount travels as the string "0.0", which is what Double.toString yields
			// for 0.
			bundle.putString(Literals.decodeSimple(""), Double.toString(0));
			bundle.putString(Literals.decodeSimple(""), input.sexValue);
			bundle.putString(Literals.decodeSimple(""), input.ageValue);
			bundle.putString(Literals.decodeSimple(""), input.period);
			bundle.putString(Literals.decodeSimple(""), "");

			Intent i = new Intent(input, GrpWl85.class);
			i.putExtras(bundle);
			input.startActivity(i);
		} else {
			IcareInput_.triggerOpenRateList(input, b.getTag().toString().trim());
		}
	}
}

/*
 * On click, opens the IcareBenefit screen from IcareInput_, passing four intent extras: the plan
 * code, a fixed decoded value, the age and a summary string.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareBenefit;
import aas2.ktaxa.IcareInput_;

import android.content.Intent;
import android.view.View;

public class IcareBenefitLaunchListener implements View.OnClickListener {
	public final IcareInput_ input;

	public IcareBenefitLaunchListener(IcareInput_ input) {
		this.input = input;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(input, IcareBenefit.class);
		intent.putExtra(StringDecoder.decodeSimple(""), input.planCode);
		intent.putExtra(StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), input.ageValue);
		// The summary joins, in this order, a decoded prefix, ageValue, a decoded separator and
		// the toString of the selected sexSpinner item.
		String str = new StringBuilder().insert(0, StringDecoder.decodeSimple(""))
				.append(input.ageValue).append(StringDecoder.decodeSimple(""))
				.append(input.sexSpinner.getSelectedItem()).toString();
		intent.putExtra(StringDecoder.decodeSimple(""), str);
		input.startActivity(intent);
	}
}

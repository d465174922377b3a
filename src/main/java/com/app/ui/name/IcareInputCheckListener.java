/*
 * Checked-change handler that reruns the input screen's calculation on every toggle. It ignores
 * isChecked, so checking and clearing the box both recalculate.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareInput_;

import android.widget.CompoundButton;

public class IcareInputCheckListener implements CompoundButton.OnCheckedChangeListener{
	public final IcareInput_ inputScreen;

	public IcareInputCheckListener(IcareInput_ inputScreen){
		this.inputScreen = inputScreen;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
		IcareInput_.triggerCalculate(inputScreen);
	}
}

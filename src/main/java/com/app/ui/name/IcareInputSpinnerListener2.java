/*
 * Spinner listener that reruns IcareInput_'s calculation on every selection, whatever the
 * position; a cleared selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareInput_;

import android.view.View;
import android.widget.AdapterView;

public class IcareInputSpinnerListener2 implements AdapterView.OnItemSelectedListener {	
	
	public final IcareInput_ input;

	public IcareInputSpinnerListener2(IcareInput_ input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		IcareInput_.triggerCalculate(input);		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {		
	}
}

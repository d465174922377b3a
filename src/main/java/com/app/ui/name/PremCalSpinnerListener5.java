/*
 * Reacts to PremCal's type spinner. On each selection it passes the selected item's text to
 * PremCal.callSelectType, then refreshes the form and updates field states in that order. When
 * nothing is selected it only updates field states.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.AdapterView;

public class PremCalSpinnerListener5 implements AdapterView.OnItemSelectedListener {
	
	public final PremCal calc;
	
	public PremCalSpinnerListener5(PremCal _param1) {
		super();
		calc = _param1;
	}
	
	@Override
	public void onItemSelected(AdapterView parent,View view,int position,long id) {

		
		PremCal.callSelectType(calc,(calc.typeSpinner.getSelectedItem().toString()));

		calc.refreshForm();

		calc.updateFieldStates();
	}
	
	@Override
	public void onNothingSelected(AdapterView parent) {

		calc.updateFieldStates();

	}
}

/*
 * A spinner listener that forwards every item choice to IbeginInput.handleSelectionChange for the
 * wrapped input, whatever position was picked. Clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.IbeginInput;

import android.view.View;
import android.widget.AdapterView;

public class InputSpinnerListener3 implements AdapterView.OnItemSelectedListener {
	
	public final IbeginInput input;
	
	public InputSpinnerListener3(IbeginInput _param1) {
		super();
		input = _param1;
	}
	
	@Override
	public void onItemSelected(final AdapterView parent,final View view,int position,long id) {
		
		IbeginInput.handleSelectionChange(input);
	}

	@Override
	public void onNothingSelected(final AdapterView parent) {
	}
}

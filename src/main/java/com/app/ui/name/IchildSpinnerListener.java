/*
 * Spinner selection handler that recalculates the child health input only when a real period is
 * chosen. A cleared selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.IchildHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class IchildSpinnerListener implements AdapterView.OnItemSelectedListener{
	public final IchildHealthInput childInput;

	public IchildSpinnerListener(IchildHealthInput childInput){
		this.childInput = childInput;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
		// The check reads the period spinner itself, not the position argument. Position 0 (the
		// first entry) skips the recalculation.
		if(childInput.periodSpinner.getSelectedItemPosition() != 0){
			IchildHealthInput.recalculate(childInput);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent){

	}
}

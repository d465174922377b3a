/*
 * Spinner listener that, on any selection, clears UL_iWealthy's results and then refreshes its
 * hints, in that order; a cleared selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.AdapterView;

public class UL_iWealthySpinnerListener3 implements  AdapterView.OnItemSelectedListener {

	public final UL_iWealthy wealthy;

	public UL_iWealthySpinnerListener3(UL_iWealthy wealthy) {
		this.wealthy = wealthy;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,	long arg3) {
		UL_iWealthy.clearResults(this.wealthy);
		UL_iWealthy.refreshHints(this.wealthy);		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	
	}
}

/*
 * Spinner listener that calls UL_iWealthy.clearResults on every selection, whatever position is
 * chosen; onNothingSelected leaves the screen as it is.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.AdapterView;

public class WealthyItemSelectedListener implements AdapterView.OnItemSelectedListener {
	
	public final UL_iWealthy wealthy;

	public WealthyItemSelectedListener(UL_iWealthy wealthy) {
		this.wealthy = wealthy;
	}

	@Override
	public void onItemSelected(AdapterView<?> spinner, View container,
			int position, long id) {

		UL_iWealthy.clearResults(wealthy);

	}

	@Override
	public void onNothingSelected(AdapterView<?> spinner) {

	}

}

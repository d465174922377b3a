/*
 * Clears UL_iWealthy's results through clearResults whenever any spinner item is selected,
 * whatever its position; clearing the selection leaves the results unchanged.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.AdapterView;

public class UlWealthySpinnerListener implements AdapterView.OnItemSelectedListener {
	public final UL_iWealthy wealthy;

	public UlWealthySpinnerListener(UL_iWealthy wealthy) {
		this.wealthy = wealthy;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
		UL_iWealthy.clearResults(wealthy);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

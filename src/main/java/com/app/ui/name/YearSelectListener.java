/*
 * Resets the month spinner to its first entry whenever the year spinner reports a selection.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.AdapterView;

public class YearSelectListener implements AdapterView.OnItemSelectedListener {
	public final UL_iWealthy wealthy;

	public YearSelectListener(UL_iWealthy wealthy) {
		this.wealthy = wealthy;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		// This happens for any year position; the chosen position itself is not used.
		this.wealthy.monthSpinner.setSelection(0);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

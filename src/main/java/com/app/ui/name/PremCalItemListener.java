/*
 * Clears PremCal results on any change of selection, records the chosen option text and
 * recalculates. Losing the selection only clears the results.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item selection listener for PremCal's option spinner.
 */
public class PremCalItemListener implements AdapterView.OnItemSelectedListener {

	public final PremCal cal;

	public PremCalItemListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View v, int arg1, long arg2) {
		PremCal.callResetResults(cal);
		// Position 0 maps to an empty option text. Any other position stores the selected item's
		// toString; for example, position 2 stores that item's label.
		if (cal.optionSpinner.getSelectedItemPosition() == 0) {
			cal.optionText = "";
		} else {
			cal.optionText = cal.optionSpinner.getSelectedItem().toString();
		}
		cal.recalculateAll();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		PremCal.callResetResults(cal);
	}
}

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
		PremCal.resetResult(cal);
		if (cal.optionSpinner.getSelectedItemPosition() == 0) {
			cal.optionText.setText("");
		} else {
			cal.optionText.setText(cal.optionSpinner.getSelectedItem().toString());
		}
		PremCal.recalculate(cal);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		PremCal.resetResult(cal);
	}
}

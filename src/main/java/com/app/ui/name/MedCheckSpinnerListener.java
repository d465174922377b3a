/*
 * On every spinner selection, resets the med check screen's button colors and then updates them
 * again. The reset always comes before the update. Clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.MedCheck;

import android.view.View;
import android.widget.AdapterView;

public class MedCheckSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final MedCheck check;

	public MedCheckSpinnerListener(final MedCheck check) {
		this.check = check;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		MedCheck.resetButtonColorsFor(this.check);
		MedCheck.updateButtonColorsFor(this.check);
	}

	public void onNothingSelected(AdapterView<?> parent) {
		// Do nothing.
	}
}

/*
 * On a checkbox toggle, clears PremCal's other options when the bonus box is ticked, then resets
 * the fields in every case.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final PremCal premCal;

	public PremCalCheckedListener(PremCal premCal) {
		this.premCal = premCal;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		// Reads bonusCheck's state instead of isChecked, so the clearing depends on the bonus box
		// whichever box fired the event.
		if (premCal.bonusCheck.isChecked()) {
			premCal.ageBox.setChecked(false);
			premCal.checkBoxVC.setChecked(false);
			premCal.checkBoxX.setChecked(false);
			premCal.amountInput2.setText("");
			premCal.smokerCheck.setChecked(false);
			premCal.checkBoxAdvance.setChecked(false);
		}
		premCal.resetAll();
		premCal.resetFields2();
	}
}

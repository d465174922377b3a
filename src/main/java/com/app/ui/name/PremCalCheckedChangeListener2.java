/*
 * Whenever a watched box changes, clears the calculator's dependent inputs if the age box is
 * checked, then resets the calculator.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
	public final PremCal cal;

	public PremCalCheckedChangeListener2(final PremCal cal) {
		this.cal = cal;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Reads the age box's own state rather than isChecked, so the same clearing happens
		// whichever box fired.
		if (this.cal.ageBox.isChecked()) {
			this.cal.checkBoxVC.setChecked(false);
			this.cal.bonusCheck.setChecked(false);
			this.cal.checkBoxX.setChecked(false);
			this.cal.amountInput2.setText("");
			this.cal.smokerCheck.setChecked(false);
			this.cal.checkBoxAdvance.setChecked(false);
		}
		// Both resets run on every change, whether the box was checked or unchecked, after any
		// clearing above.
		this.cal.resetAll();
		this.cal.resetFields2();
	}
}

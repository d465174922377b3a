/*
 * Checked-change handler for PremCal. On ticking, it forces a non-zero age profile, unticks five
 * option checkboxes and clears four state flags. In either state it then loads a record, resets
 * everything and updates the field states.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalCheckListener4 implements CompoundButton.OnCheckedChangeListener {

	public final PremCal cal;

	public PremCalCheckListener4(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		if (arg1) {
			// Position 0 is not kept while checked: the spinner moves to 1 and a decoded message
			// is shown.
			if (cal.ageProfileSpinner.getSelectedItemPosition() == 0) {
				cal.ageProfileSpinner.setSelection(1);
				cal.showMessage2(
						StringDecoder.decodeSimple(""));
			}
			cal.ageBox.setChecked(false);
			cal.checkBoxVC.setChecked(false);
			cal.bonusCheck.setChecked(false);
			cal.waiverCheck.setChecked(false);
			cal.checkBoxAdvance.setChecked(false);

			cal.dirty = false;
			cal.calculated = false;
			cal.optionFlag = false;
			cal.dbChecked = false;
		}

		cal.loadRecord(StringDecoder.decodeSimple(""));

		cal.resetAll();
		cal.updateFieldStates();
	}
}

/*
 * A checkbox drives a section of PremCal fields. Every change first clears the results. Checking
 * enables the cover, blEdit and spinnerSb fields, disables editHb, and reloads riders, plans and
 * coverage before recalculating. Unchecking clears the input fields and then recalculates.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	public PremCalCheckedChangeListener(PremCal cal){ this.cal = cal;}

	public final PremCal cal;

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		PremCal.callClearResults(cal);
		if (isChecked) {    //show
			cal.cprCoverField.setEnabled(true);
			cal.blEdit.setEnabled(true);
			cal.spinnerSb.setEnabled(true);

			cal.editHb.setEnabled(false);
			PremCal.callLoadRiders(cal);
			PremCal.callLoadPlans(cal);
			PremCal.callUpdateCoverage(cal);
			cal.recalculateAll();
		} else {    //hidden
			PremCal.callClearInputFields(cal);
			cal.recalculateAll();
		}
	}

} //END CLASS - PremCalCheckedChangeListener

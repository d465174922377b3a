package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	public PremCalCheckedChangeListener(PremCal cal){ this.cal = cal;}

	public final PremCal cal;

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		cal.clearResult();
		if (isChecked) {    //show
			cal.cprCoverField.setEnabled(true);
			cal.blEdit.setEnabled(true);
			cal.spinnerSb.setEnabled(true);

			cal.editHb.setEnabled(false);
			cal.loadCoverOptions();
			cal.loadPlanOptions();
			cal.updateCoverValues();
			cal.recalculate();
		} else {    //hidden
			cal.resetCoverInputs();
			cal.recalculate();
		}
	}

} //END CLASS - PremCalCheckedChangeListener

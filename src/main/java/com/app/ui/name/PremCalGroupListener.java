/*
 * Checked-change handler for a premium option. Checking it clears five other option boxes, then
 * every change updates the category hint, the riders and the premium, in that order.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalGroupListener implements CompoundButton.OnCheckedChangeListener{
	public final PremCal premCal;

	public PremCalGroupListener(PremCal premCal){
		this.premCal = premCal;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
		if(isChecked){
			// If the age profile is still on its first entry, it is moved to the second, and a
			// message is shown only in that case.
			if(premCal.ageProfileSpinner.getSelectedItemPosition() == 0){
				premCal.ageProfileSpinner.setSelection(1);
				premCal.showMessage2(Literals.decodeSimple(""));
			}
			premCal.ageBox.setChecked(false);
			premCal.checkBoxVC.setChecked(false);
			premCal.bonusCheck.setChecked(false);
			premCal.checkBoxX.setChecked(false);
			premCal.smokerCheck.setChecked(false);
		}
		premCal.showCategoryHint(Literals.decodeSimple(""));
		PremCal.callUpdateRiders(premCal);
		PremCal.callCalculatePremium(premCal);
	}
}

/*
 * When its box becomes checked, it clears the default checkbox so only one of the two is checked.
 * It also sets a hint on the result field. Unchecking does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalCheckListener2 implements CompoundButton.OnCheckedChangeListener{
	public final PremCal premCal;

	public PremCalCheckListener2(PremCal premCal){
		this.premCal = premCal;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
		if(isChecked){
			premCal.defaultCheck.setChecked(false);
			premCal.resultField.setHint(Literals.decodeSimple(""));
		}
	}
}

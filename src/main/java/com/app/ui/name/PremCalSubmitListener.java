/*
 * Submit handler for the premium calculator that stops with a message when the result is empty.
 * Otherwise it applies the occupation code, runs validation and the calculations, and updates the
 * panel and table. Five state flags are cleared last.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalSubmitListener implements View.OnClickListener {
	public final PremCal premCal;
	public PremCalSubmitListener (PremCal premCal) {
		this.premCal = premCal;
	}
	
	public void onClick(View v) {
		//Integrity check
		String str=premCal.resultField.getText().toString().replace(StringDecoder.decodeSimple("") , "");
		// The check runs after a decoded substring is removed from the result text, so text made
		// only of that substring also counts as empty.
		if(str.equals("")){
	    	premCal.showMessage2(StringDecoder.decodeSimple(""));
	    	return;
		}
      premCal.applyOccCode(premCal.buffer);
      //process input
  	  PremCal.callValidateInputs(premCal);
  	  // calculate runs before calculate3, and the table refresh comes after validateLimits. The
  	  // flags are cleared only after all these steps.
  	  premCal.calculate();
  	  premCal.calculate3();
  	  premCal.updatePanel();
  	  premCal.resetDependentFields();
  	  premCal.validateLimits();
  	  PremCal.callRefreshTable(premCal);
  	  premCal.applyTextColors();
  	  premCal.hideResultViews();
      //reset calculation flags
      premCal.dirty = false;
	  premCal.calculated = false;
	  premCal.flagA = false;
	  premCal.changed = false;
	  premCal.checkedFlag = false;
	}
}

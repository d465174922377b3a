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
		String str=premCal.editVc.getText().toString().replace(StringDecoder.decodeSimple("") , "");
		if(str.equals("")){
	    	PremCal.showError(premCal, StringDecoder.decodeSimple(""));
	    	return;
		}
      PremCal.processBuffer(premCal, premCal.buffer);
      //process input
  	  PremCal.checkInput(premCal);
  	  PremCal.calculate(premCal);
  	  PremCal.refreshResults(premCal);
  	  PremCal.refreshSummary(premCal);
  	  PremCal.refreshRiders(premCal);
  	  PremCal.refreshTotals(premCal);
  	  PremCal.refreshTable(premCal);
  	  PremCal.refreshLabels(premCal);
  	  PremCal.refreshMenu(premCal);
      //reset calculation flags
      premCal.dirty = false;
	  premCal.calculated = false;
	  premCal.flagA = false;
	  premCal.changed = false;
	  premCal.flagE = false;
	}
}

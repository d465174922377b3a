/*
 * On each cover year spinner selection, clears the result views, stores the one-based position in
 * spareFlag and then checks the pay year.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.view.View;
import android.widget.AdapterView;

public class UlInvestSpinnerListener2 implements AdapterView.OnItemSelectedListener {
	public final UL_iInvest invest;
	public UlInvestSpinnerListener2(UL_iInvest invest){
		this.invest = invest;
	}
	
	
	  public void onItemSelected(AdapterView<?> parent, View view, int layoutResource,long id) {
          UL_iInvest.runClearViews(invest);
		  // The first item gives 1, and no selection (position -1) gives 0. The value is set
		  // before callIsPayYearValid runs.
		  invest.spareFlag=(invest.coverYearSpinner.getSelectedItemPosition()+1);
  		  //Validate Cover/Pay year
  		  UL_iInvest.callIsPayYearValid(invest);       	        	  
	    }

	

	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
}

/*
 * On each cover year spinner selection, stores the one-based position in pos and then validates
 * the cover and pay years.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_General;

import android.view.View;
import android.widget.AdapterView;

public class UlGeneralSpinnerListener2 implements AdapterView.OnItemSelectedListener {
	public final UL_General general;
	public UlGeneralSpinnerListener2(UL_General general){
		this.general = general;
	}
	
	
	  public void onItemSelected(AdapterView<?> parent, View view, int layoutResource,long id) {
		  
  		  // getSelectedItemPosition is zero-based, so the first item gives pos 1. With no
  		  // selection it returns -1, and pos becomes 0.
  		  general.pos=(general.coverYrSp.getSelectedItemPosition()+1);
  		  //Validate Cover/Pay year
  		  UL_General.invokeValidatePayYears(general);       	        	  
	    }

	

	public void onNothingSelected(AdapterView<?> arg0) {}
}

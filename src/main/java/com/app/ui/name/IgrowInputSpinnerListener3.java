/*
 * Spinner listener for the iGrow input screen that recalculates on every selection, whatever item
 * or spinner fired. Clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowInput;

import android.view.View;
import android.widget.AdapterView;

public class IgrowInputSpinnerListener3 implements AdapterView.OnItemSelectedListener {
	public final IgrowInput igrow;
	public IgrowInputSpinnerListener3(IgrowInput igrow){
		this.igrow = igrow;
	}
	
	/**
	 * The int parameter named layoutResource is the selected position and is not used.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int layoutResource,long id) {
		  IgrowInput.recalculate(igrow);	        	  	  
	    }

	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
}

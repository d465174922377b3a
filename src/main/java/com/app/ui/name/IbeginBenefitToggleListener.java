/*
 * Click handler for the benefits screen that toggles its menu bar. GONE becomes VISIBLE, and any
 * other state, including INVISIBLE, becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.IbeginBenefit;

import android.view.View;

public class IbeginBenefitToggleListener implements View.OnClickListener {
	//Listener for Benefits click
	public final IbeginBenefit benefit;
	public IbeginBenefitToggleListener(IbeginBenefit benefit){
		this.benefit = benefit;
	}
	 public void onClick(View v) {
    	if(benefit.menuBar.getVisibility()== View.GONE)
    		benefit.menuBar.setVisibility(View.VISIBLE);
    	else
    		benefit.menuBar.setVisibility(View.GONE);
    }
}

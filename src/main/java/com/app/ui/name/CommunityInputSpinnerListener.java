/*
 * Uses a spinner as an action menu. Picking item 1 shows the benefit summary, picking item 2 shows
 * the cash table, and the selection then snaps back to item 0.
 */
package com.app.ui.name;

import aas2.ktaxa.CommunityInput;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public class CommunityInputSpinnerListener implements AdapterView.OnItemSelectedListener{
	public final CommunityInput communityInput;
	public final Spinner spinner;
	public CommunityInputSpinnerListener(CommunityInput communityInput,Spinner spinner){
		this.communityInput=communityInput;
		this.spinner = spinner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
		long id) {
		// The position is read from the stored spinner, not the pos argument; item 0 and any other
		// position trigger nothing.
		if(spinner.getSelectedItemPosition()==1){
            CommunityInput.showBenefitSummary(communityInput);
		}
	    else if(spinner.getSelectedItemPosition()==2){
	    	CommunityInput.showCashTable(communityInput);
	    }
	    // Resetting to 0 lets the same action be picked again. If this fires the listener once
	    // more, item 0 matches neither branch.
	    spinner.setSelection(0);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}

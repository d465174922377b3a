/*
 * Spinner listener that clears UL_iLink's results on every selection, whatever the position, so
 * results must be recalculated after any change.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class UL_iLinkSpinnerListener3 implements AdapterView.OnItemSelectedListener {
	
	public final UL_iLink link;

	public UL_iLinkSpinnerListener3(UL_iLink link) {
		this.link = link;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
		UL_iLink.accessClearResults(this.link);		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
			
	}
	
}

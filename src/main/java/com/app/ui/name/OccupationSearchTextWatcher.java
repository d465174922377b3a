/*
 * Text watcher that refreshes the OccupationListAxa list while the search text changes.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationListAxa;

import android.text.Editable;
import android.text.TextWatcher;

public class OccupationSearchTextWatcher implements TextWatcher {

	public final OccupationListAxa axa;
	
	public OccupationSearchTextWatcher(OccupationListAxa axa) {
		this.axa = axa;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Emptying the field returns early, so clearing all the text leaves the last refreshed
		// list in place.
		if(s.length() == 0) return;
		
		OccupationListAxa.refreshListFor(axa);
	}
	
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,	int after) {
	}	
	
}

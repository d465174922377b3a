/*
 * Runs on each selection in the occupation screen's spinner. It stores the spinner positions, then
 * moves the second spinner's cursor to secondSpinnerPosition. Column 1 of that row becomes
 * filterText, and the list is refreshed with that filter.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationListAxa;

import android.view.View;
import android.widget.AdapterView;

public class OccupationSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final OccupationListAxa occupation;
	
	public OccupationSpinnerListener(OccupationListAxa occupation){
		this.occupation = occupation;
	}
	
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		OccupationListAxa.storePositionsOf(occupation);
	    occupation.spinnerTwoCursor.moveToPosition(occupation.secondSpinnerPosition);
	    occupation.filterText=occupation.spinnerTwoCursor.getString(1);
	    OccupationListAxa.refreshListFor(occupation);
	}
	
	public void onNothingSelected(AdapterView<?> parent) {}
}

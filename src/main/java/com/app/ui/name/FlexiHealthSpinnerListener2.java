/*
 * Reacts to any spinner change on the FlexiHealth input screen. It requests an input refresh and
 * clears the result table. Input that passes the eligibility check is then recalculated; otherwise
 * a message is posted and the table is left empty.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class FlexiHealthSpinnerListener2 implements AdapterView.OnItemSelectedListener {
	public final FlexiHealthInput flexiHealth;
	public FlexiHealthSpinnerListener2(FlexiHealthInput flexiHealth){
		this.flexiHealth = flexiHealth;
	}
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		FlexiHealthInput.requestInputRefresh(flexiHealth);
		flexiHealth.resultTable.removeAllViews();
	    // Area adjustment is requested before recalculation, and only for eligible input.
	    if(FlexiHealthInput.checkEligibility(flexiHealth)){
	    	FlexiHealthInput.requestAreaAdjustment(flexiHealth);
	    	FlexiHealthInput.requestRecalculation(flexiHealth);
	    }else {
	    	FlexiHealthInput.postMessage(flexiHealth, StringDecoder.decodeSimple(""));
	    	flexiHealth.resultTable.removeAllViews();
	    }
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
}

/*
 * Click handler that passes a decoded string through the catalog's shiftChars and hands the result
 * to loadPlanString.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalCalcListener implements View.OnClickListener{
	public final PremCal premCal;
	public PremCalCalcListener (PremCal premCal) {
		this.premCal = premCal;
	}
	public void onClick(View v) {
		premCal.loadPlanString(premCal.catalog.shiftChars(StringDecoder.decodeSimple("")));
	}
}

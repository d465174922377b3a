/*
 * Click handler that passes a decoded constant through cal.catalog.shiftChars and loads PremCal's
 * saved values with the result.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalRefreshListener implements View.OnClickListener {

	public final PremCal cal;

	public PremCalRefreshListener(PremCal _cal) {
		this.cal = _cal;
	}

	@Override
	public void onClick(View v) {
		cal.loadSavedValues(
				cal.catalog
						.shiftChars(StringDecoder.decodeSimple(
								"")));
	}
}

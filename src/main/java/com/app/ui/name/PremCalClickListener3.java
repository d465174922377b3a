/*
 * Click handler that shifts a decoded constant with the screen's catalog and passes the result to
 * applyOccCode, setting the occupation code to that fixed value.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalClickListener3 implements View.OnClickListener {

	public final PremCal cal;

	public PremCalClickListener3(final PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onClick(final View v) {
		final String defaultOccuStr = cal.catalog
				.shiftChars(StringDecoder.decodeSimple(""));
		cal.applyOccCode(defaultOccuStr);
	}
}

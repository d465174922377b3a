/*
 * On click, shows a fixed decoded message through PremCal.showMessage without reading any input.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalComputeListener implements View.OnClickListener {
	public final PremCal cal;

	public PremCalComputeListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onClick(View v) {
		cal.showMessage(StringDecoder.decodeSimple(""));
	}
}

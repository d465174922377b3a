/*
 * Click handler that loads PremCal's saved values under one fixed key from StringDecoder,
 * whichever view was clicked.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalSelectClickListener implements View.OnClickListener {
	public final PremCal premCal;

	public PremCalSelectClickListener(PremCal premCal) {
		this.premCal = premCal;
	}

	@Override
	public void onClick(final View v) {
		premCal.loadSavedValues(StringDecoder.decodeSimple(""));
	}
}

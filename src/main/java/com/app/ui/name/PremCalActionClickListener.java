/*
 * Click handler that asks PremCal to build its premium key; the clicked view is not used.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalActionClickListener implements View.OnClickListener {
	public final PremCal premCal;

	public PremCalActionClickListener(PremCal premCal) {
		this.premCal = premCal;
	}

	@Override
	public void onClick(final View v) {
		premCal.buildPremiumKey();
	}
}

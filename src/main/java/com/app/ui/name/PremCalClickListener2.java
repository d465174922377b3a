/*
 * On every click, asks the PremCal screen to load saved values under one fixed decoded key.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalClickListener2 implements View.OnClickListener {
	public final PremCal cal;

	public PremCalClickListener2(PremCal target) {
		this.cal = target;
	}

	@Override
	public void onClick(View v) {
		cal.loadSavedValues(Literals.decodeSimple(""));
	}
}

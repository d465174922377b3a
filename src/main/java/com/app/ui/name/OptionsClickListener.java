/*
 * Each click asks the premium calculator to show its menu, through a static helper.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class OptionsClickListener implements View.OnClickListener {
	public final PremCal cal;

	public OptionsClickListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onClick(View v) {
		PremCal.callShowMenu(cal);
	}
}

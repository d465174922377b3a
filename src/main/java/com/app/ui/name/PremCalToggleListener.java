/*
 * Toggles PremCal's container. If it is hidden, it is shown unless warned is set, in which case
 * warningText is shown instead. If it is visible, both the container and detailLayout are hidden.
 * The options menu is invalidated in every case.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalToggleListener implements View.OnClickListener {
	public final PremCal cal;

	public PremCalToggleListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onClick(View v) {
		if (cal.container.getVisibility() == View.GONE) {
			if (!cal.warned) {
				cal.container.setVisibility(View.VISIBLE);
				cal.detailLayout.setVisibility(View.GONE);
			} else {
				cal.showMessage2(cal.warningText);
			}
		} else {
			cal.container.setVisibility(View.GONE);
			cal.detailLayout.setVisibility(View.GONE);
		}
		cal.invalidateOptionsMenu();
	}
}

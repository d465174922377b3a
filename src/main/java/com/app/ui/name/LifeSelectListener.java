/*
 * On each selection in UL_iLink, updates the cover values, clears the results and recomputes the
 * total premium.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class LifeSelectListener implements AdapterView.OnItemSelectedListener {
	public final UL_iLink link;

	public LifeSelectListener(UL_iLink link) {
		this.link = link;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 skips only the cover update; the clear and the recompute still run in that
		// order.
		if (position != 0) {
			UL_iLink.accessUpdateCoverValues(link);
		}
		UL_iLink.accessClearResults(link);
		UL_iLink.accessComputeTotalPremium(link);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

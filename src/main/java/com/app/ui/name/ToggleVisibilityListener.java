/*
 * Click handler that flips the Grp10ec details panel between GONE and VISIBLE; a panel that is
 * INVISIBLE counts as shown and is set to GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp10ec;

import android.view.View;

public class ToggleVisibilityListener implements View.OnClickListener {
	
	public final Grp10ec grp10;

	public ToggleVisibilityListener(final Grp10ec grp10) {
		this.grp10 = grp10;
	}
	
	@Override
	public void onClick(final View v) {
		final int visibility = grp10.detailsPanel.getVisibility();
		if (visibility == View.GONE) {
			grp10.detailsPanel.setVisibility(View.VISIBLE);
		} else {
			grp10.detailsPanel.setVisibility(View.GONE);
		}
		
	}

}

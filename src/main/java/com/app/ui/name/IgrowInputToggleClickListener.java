/*
 * Click handler that toggles IgrowInput's menu bar between GONE and VISIBLE. A bar that is
 * INVISIBLE counts as not GONE, so a click makes it GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowInput;

import android.view.View;

public class IgrowInputToggleClickListener implements View.OnClickListener {
	public final IgrowInput igrowInput;

	public IgrowInputToggleClickListener(IgrowInput igrowInput) {
		this.igrowInput = igrowInput;
	}

	@Override
	public void onClick(final View v) {
		if (igrowInput.menuBar.getVisibility() == View.GONE)
			igrowInput.menuBar.setVisibility(View.VISIBLE);
		else
			igrowInput.menuBar.setVisibility(View.GONE);
	}
}

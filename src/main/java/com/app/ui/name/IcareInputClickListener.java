/*
 * Click handler that hides the IcareInput_ menu bar and then calls IcareInput_.triggerShare on the
 * same input.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareInput_;

import android.view.View;

public class IcareInputClickListener implements View.OnClickListener {

	public final IcareInput_ input;

	public IcareInputClickListener(IcareInput_ _input) {
		this.input = _input;
	}

	@Override
	public void onClick(View v) {
		input.menuBar.setVisibility(View.GONE);
		IcareInput_.triggerShare(input);
	}
}

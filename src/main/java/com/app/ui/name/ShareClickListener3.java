/*
 * Each click hides the input screen's menu bar, then shares the screen through a static helper.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;

import android.view.View;

public class ShareClickListener3 implements View.OnClickListener {
	public final I_HealthyInput input;

	public ShareClickListener3(I_HealthyInput input) {
		this.input = input;
	}

	@Override
	public void onClick(View v) {
		input.menuBar.setVisibility(View.GONE);
		I_HealthyInput.shareScreen(input);
	}
}

/*
 * Asks FlexiHealthInput to recalculate only when the watched view loses focus, so gaining focus or
 * typing triggers nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.view.View;

public class BasicCoverFocusListener implements View.OnFocusChangeListener {
	public final FlexiHealthInput input;

	public BasicCoverFocusListener(FlexiHealthInput input) {
		this.input = input;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			FlexiHealthInput.requestRecalculation(input);
		}
	}
}

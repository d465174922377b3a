/*
 * Text watcher that clears a UL_iWealthy screen's results whenever its field changes to non-empty
 * text. Deleting all the text keeps existing results, and the watcher never recalculates.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.text.Editable;
import android.text.TextWatcher;

public class WealthyTextWatcher2 implements TextWatcher {

	public final UL_iWealthy wealthy;

	public WealthyTextWatcher2(UL_iWealthy wealthy) {
		this.wealthy = wealthy;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// No action
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() != 0) {
			UL_iWealthy.clearResults(wealthy);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// No action
	}
}

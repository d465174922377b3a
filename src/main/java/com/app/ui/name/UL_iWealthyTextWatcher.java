/*
 * Clears UL_iWealthy's results while the watched text changes; the before and after callbacks do
 * nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.text.Editable;
import android.text.TextWatcher;

public class UL_iWealthyTextWatcher implements TextWatcher {
	public final UL_iWealthy uLiWealthy;

	public UL_iWealthyTextWatcher(UL_iWealthy uLiWealthy) {
		this.uLiWealthy = uLiWealthy;
	}

	@Override
	public void afterTextChanged(final Editable s) {
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start,
			final int count, final int after) {
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {
		// An edit that leaves the field empty keeps the results, because clearing requires at
		// least one character.
		if (s.length() != 0) {
			UL_iWealthy.clearResults(uLiWealthy);
		}
	}
}

/*
 * Text watcher that keeps a UL_iLink screen in step with edits, acting during each change rather
 * than before or after it.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.text.Editable;
import android.text.TextWatcher;

public class LinkTextWatcher implements TextWatcher {

	public final UL_iLink link;

	public LinkTextWatcher(UL_iLink link) {
		this.link = link;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// No action
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Non-empty text clears old results and recomputes the total premium before cover values
		// update. Text that becomes empty only refreshes cover values and leaves existing results
		// in place.
		if (s.length() != 0) {
			UL_iLink.accessClearResults(link);
			UL_iLink.accessComputeTotalPremium(link);
		}
		UL_iLink.accessUpdateCoverValues(link);
	}

	@Override
	public void afterTextChanged(Editable s) {
		// No action
	}
}

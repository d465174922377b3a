package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.text.Editable;
import android.text.TextWatcher;

public class CoverageTextWatcher implements TextWatcher {
	public final UL_iLink link;

	public CoverageTextWatcher(UL_iLink link) {
		this.link = link;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() != 0) {
			UL_iLink.accessClearResults(link);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}

/*
 * Clears the UL_iLink screen's results through UL_iLink.accessClearResults whenever its spinner
 * reports a selection, including the first one after layout. Clearing the selection changes
 * nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class UL_iLinkSpinnerListener2 implements AdapterView.OnItemSelectedListener {

	public final UL_iLink link;

	public UL_iLinkSpinnerListener2(final UL_iLink link) {
		this.link = link;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		UL_iLink.accessClearResults(link);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}
}

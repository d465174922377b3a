/*
 * Rebuilds the break-even result table each time the tax spinner reports a selection, whatever
 * position was chosen.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.view.View;
import android.widget.AdapterView;

public class TaxSelectListener implements AdapterView.OnItemSelectedListener {

	public final BreakEvenList list;

	public TaxSelectListener(BreakEvenList list) {
		this.list = list;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		BreakEvenList.buildResultTable(list);
	}

	/**
	 * A cleared selection leaves the table as it is.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

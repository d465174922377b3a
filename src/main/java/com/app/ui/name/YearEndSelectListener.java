/*
 * On each year-end selection, this refreshes the age label and then rebuilds the break-even result
 * table.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public class YearEndSelectListener implements AdapterView.OnItemSelectedListener {

	public final BreakEvenList list;
	/**
	 * The stored spinner is not read by this listener.
	 */
	public final Spinner yearEndSpinner;

	public YearEndSelectListener(BreakEvenList list, Spinner yearEndSpinner) {
		this.list = list;
		this.yearEndSpinner = yearEndSpinner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The label is updated before the table is rebuilt, so both reflect the same selection.
		BreakEvenList.refreshAgeLabel(list);
		BreakEvenList.buildResultTable(list);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

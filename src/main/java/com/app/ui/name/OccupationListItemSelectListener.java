/*
 * Handles a main occupation selection through OccupationList, then reads the sub-occupation from
 * the main cursor and triggers sub-selection handling.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationList;

import android.view.View;
import android.widget.AdapterView;

public class OccupationListItemSelectListener implements
		AdapterView.OnItemSelectedListener {
	public final OccupationList occupationList;

	public OccupationListItemSelectListener(OccupationList occupationList) {
		this.occupationList = occupationList;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent, final View arg1,
			final int arg2, final long arg3) {
		OccupationList.onMainSelection(occupationList);

		// Uses mainSelectedPosition rather than the callback's position argument, and runs after
		// onMainSelection so any update it makes applies here.
		occupationList.mainCursor.moveToPosition(occupationList.mainSelectedPosition);
		// Column 1 is read after the move, so onSubSelection sees the new subOccupation.
		occupationList.subOccupation = occupationList.mainCursor.getString(1);
		OccupationList.onSubSelection(occupationList);
	}

	@Override
	public void onNothingSelected(final AdapterView<?> parent) {
	}
}

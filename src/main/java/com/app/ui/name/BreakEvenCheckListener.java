/*
 * Rebuilds the break-even result table through BreakEvenList.buildResultTable each time a compound
 * button changes state, whether it became checked or unchecked.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.widget.CompoundButton;

public class BreakEvenCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final BreakEvenList list;

	public BreakEvenCheckListener(BreakEvenList list) {
		this.list = list;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		BreakEvenList.buildResultTable(list);
	}
}

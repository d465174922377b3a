/*
 * Keeps the three dividend check boxes consistent each time one of the two dividend choices
 * changes, then rebuilds the break-even result table from the boxes' new state.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.widget.CheckBox;
import android.widget.CompoundButton;

// The maximum and the expected dividend exclude each other; with neither, no dividend is included.
public class MaxDivListener implements CompoundButton.OnCheckedChangeListener {

	public final BreakEvenList list;
	public final CheckBox maxDivBox;
	public final CheckBox expectDivBox;
	public final CheckBox includeDivBox;

	public MaxDivListener(BreakEvenList list, CheckBox maxDivBox, CheckBox expectDivBox, CheckBox includeDivBox) {
		this.list = list;
		this.maxDivBox = maxDivBox;
		this.expectDivBox = expectDivBox;
		this.includeDivBox = includeDivBox;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// This reads the state after the change, so unchecking the last checked choice also clears
		// the include box.
		if (!maxDivBox.isChecked() && !expectDivBox.isChecked()) {
			includeDivBox.setChecked(false);
		}
		// Only a box that becomes checked clears its partner; unchecking leaves the other box as
		// it is.
		if (isChecked) {
			(buttonView == maxDivBox ? expectDivBox : maxDivBox).setChecked(false);
		}
		BreakEvenList.buildResultTable(list);
	}
}

/*
 * Ties the include box to two dependent boxes. Unchecking it disables and clears both. Checking it
 * enables both but checks only expectDivBox, so maxDivBox stays unchecked until the user sets it.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class IncludeDivListener implements CompoundButton.OnCheckedChangeListener {

	public final AccumulateList list;
	public final CheckBox maxDivBox;
	public final CheckBox expectDivBox;

	public IncludeDivListener(AccumulateList list, CheckBox maxDivBox, CheckBox expectDivBox) {
		this.list = list;
		this.maxDivBox = maxDivBox;
		this.expectDivBox = expectDivBox;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (!checked) {
			maxDivBox.setEnabled(false);
			maxDivBox.setChecked(false);
			expectDivBox.setEnabled(false);
			expectDivBox.setChecked(false);
		} else {
			maxDivBox.setEnabled(true);
			expectDivBox.setEnabled(true);
			expectDivBox.setChecked(true);
		}
		// The refresh runs last, so AccumulateList sees the dependent boxes in their new states.
		AccumulateList.refresh(list);
	}
}

package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class ExpectDivListener implements CompoundButton.OnCheckedChangeListener {

	public final BreakEvenList list;
	public final CheckBox maxDivBox;
	public final CheckBox expectDivBox;
	public final CheckBox includeDivBox;

	public ExpectDivListener(BreakEvenList list, CheckBox maxDivBox, CheckBox expectDivBox, CheckBox includeDivBox) {
		this.list = list;
		this.maxDivBox = maxDivBox;
		this.expectDivBox = expectDivBox;
		this.includeDivBox = includeDivBox;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (!maxDivBox.isChecked() && !expectDivBox.isChecked()) {
			includeDivBox.setChecked(false);
		}
		if (isChecked) {
			maxDivBox.setChecked(false);
		}
		BreakEvenList.buildResultTable(list);
	}
}

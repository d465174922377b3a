/*
 * Keeps a summary check box in step with two other check boxes on an accumulate list screen. For
 * some plan types it also refreshes that list whenever a watched box changes state. The list and
 * all three boxes are fixed at construction and read again on each callback.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class AccumulateListCheckListener implements CompoundButton.OnCheckedChangeListener {

	public final AccumulateList list;
	public final CheckBox firstBox;
	public final CheckBox secondBox;
	public final CheckBox summaryBox;

	public AccumulateListCheckListener(final AccumulateList list, CheckBox firstBox, CheckBox secondBox, CheckBox summaryBox) {
		this.list = list;
		this.firstBox = firstBox;
		this.secondBox = secondBox;
		this.summaryBox = summaryBox;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The summary box stays checked only while at least one of the first and second boxes is
		// checked. Both are read at callback time, so the change that fired is already included.
		if (!this.firstBox.isChecked() && !this.secondBox.isChecked()) {
			this.summaryBox.setChecked(false);
		}
		// Whenever the box that fired becomes checked, the first box is cleared. Becoming
		// unchecked leaves the first box alone.
		if (isChecked) {
			this.firstBox.setChecked(false);
		}
		// Only a planType equal to one of these decoded constants triggers a refresh; any other
		// plan type leaves the list unchanged. planType must be non-null for equals to be called.
		if (this.list.planType.equals(StringDecoder.decodeSimple("")) || this.list.planType.equals(StringDecoder.decodeSimple(""))
				|| this.list.planType.equals(StringDecoder.decodeSimple("")) || this.list.planType.equals(StringDecoder.decodeSimple(""))
				|| this.list.planType.equals(StringDecoder.decodeSimple("")) || this.list.planType.equals(StringDecoder.decodeSimple(""))
				|| this.list.planType.equals(StringDecoder.decodeSimple("")) || this.list.planType.equals(StringDecoder.decodeSimple(""))
				|| this.list.planType.equals(StringDecoder.decodeSimple("")) || this.list.planType.equals(StringDecoder.decodeSimple(""))
				|| this.list.planType.equals(StringDecoder.decodeSimple("")) || this.list.planType.equals(StringDecoder.decodeSimple(""))
				|| this.list.planType.equals(StringDecoder.decodeSimple("")) || this.list.planType.equals(StringDecoder.decodeSimple(""))
				|| this.list.planType.equals(StringDecoder.decodeSimple("")) || this.list.planType.equals(StringDecoder.decodeSimple(""))
				|| this.list.planType.equals(StringDecoder.decodeSimple(""))) {
			AccumulateList.refresh(this.list);
		}
	}
}

/*
 * Handles a checkbox toggle on FlexiHealthInput: for a young applicant on either of two plan
 * prefixes with f2 ticked it also ticks f3, and it always requests recalculation.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.widget.CompoundButton;

public class FlexiHealthInputCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final FlexiHealthInput flexiHealthInput;

	public FlexiHealthInputCheckedListener(FlexiHealthInput flexiHealthInput) {
		this.flexiHealthInput = flexiHealthInput;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		// age must parse as an integer, and substring(0, 2) needs a plan code of at least two
		// characters. For example, age 10 with a matching prefix and f2 ticked forces f3 on.
		if ((Integer.parseInt(flexiHealthInput.age) < 16)
				&& (flexiHealthInput.f1PlanCode.substring(0, 2).equals(StringDecoder.decodeSimple("")) || flexiHealthInput.f1PlanCode.substring(
						0, 2).equals(StringDecoder.decodeSimple("")))
				&& flexiHealthInput.f2Checkbox.isChecked()) {
			flexiHealthInput.f3Checkbox.setChecked(true);
		}
		FlexiHealthInput.requestRecalculation(flexiHealthInput);
	}
}

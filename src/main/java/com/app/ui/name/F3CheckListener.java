/*
 * Toggling the box in either direction asks FlexiHealthInput to recalculate;
 * BasicCoverFocusListener sends the same request when its field loses focus.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.widget.CompoundButton;

public class F3CheckListener implements CompoundButton.OnCheckedChangeListener {
	public final FlexiHealthInput flexiHealthInput;

	public F3CheckListener(FlexiHealthInput flexiHealthInput) {
		this.flexiHealthInput = flexiHealthInput;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		FlexiHealthInput.requestRecalculation(flexiHealthInput);
	}
}

/*
 * Watches a cover amount field. Each edit clears the result table, and a recalculation is
 * requested only when the cover threshold check passes and the amount reaches the minimum tied to
 * the current plan code.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.text.Editable;
import android.text.TextWatcher;

public class FlexiHealthInputTextWatcher implements TextWatcher {
	public final FlexiHealthInput flexiHealthInput;

	public FlexiHealthInputTextWatcher(FlexiHealthInput flexiHealthInput) {
		this.flexiHealthInput = flexiHealthInput;
	}

	@Override
	public void afterTextChanged(final Editable s) {
		// Results are cleared before any check, so an amount below the minimum leaves the table
		// empty.
		flexiHealthInput.resultTable.removeAllViews();
		// Parse failures from a blank or non-numeric entry land in the empty catch, so nothing is
		// recalculated.
		try {
			// This if has no braces, so the whole else-if chain is its one statement. For example,
			// 250000 under the plan that needs 300000 triggers nothing.
			if (FlexiHealthInput.checkCoverThreshold(flexiHealthInput))
				if ((flexiHealthInput.planCode.equals(StringDecoder.decodeSimple(""))) && (Double.parseDouble(s.toString()) >= 200000)) {
					FlexiHealthInput.requestRecalculation(flexiHealthInput);
				}
				else if ((flexiHealthInput.planCode.equals(StringDecoder.decodeSimple(""))) && (Double.parseDouble(s.toString()) >= 300000)) {
					FlexiHealthInput.requestRecalculation(flexiHealthInput);
				}
				else if ((flexiHealthInput.planCode.equals(StringDecoder.decodeSimple(""))) && (Double.parseDouble(s.toString()) >= 200000))
					FlexiHealthInput.requestRecalculation(flexiHealthInput);
		}
		catch (final Exception e) {
		}
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start,
			final int count, final int after) {
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {
	}

}

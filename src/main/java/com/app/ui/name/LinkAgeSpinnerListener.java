/*
 * Spinner listener for UL_iLink that accepts a selection when the age is from 6 to 65 or the cash
 * cover spinner is at its first position, and otherwise shows a dialog and resets the cash cover
 * spinner.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class LinkAgeSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final UL_iLink link;

	public LinkAgeSpinnerListener(final UL_iLink link) {
		this.link = link;
	}

	@Override
	public void onItemSelected(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {

		// && binds tighter than ||, so age 70 with cash cover at position 0 is accepted, while age
		// 70 with cash cover at position 2 takes the else branch.
		if ((Integer.parseInt(link.ageString) > 5 && Integer.parseInt(link.ageString) < 66 || link.cashCoverSpinner
				.getSelectedItemPosition() == 0)) {
			// Cover values are updated only when the spinner that fired is not at position 0.
			if (arg2 != 0) {
				UL_iLink.accessUpdateCoverValues(link);
			}
			link.validateInputs();
			UL_iLink.accessClearResults(link);
			UL_iLink.accessComputeTotalPremium(link);
		} else {
			UL_iLink.accessShowDialog(link, StringDecoder.decodeSimple(""));
			link.cashCoverSpinner.setSelection(0);
		}
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}
}

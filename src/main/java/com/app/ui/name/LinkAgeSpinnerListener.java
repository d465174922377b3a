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

		if ((Integer.parseInt(link.age) > 5 && Integer.parseInt(link.age) < 66 || link.optionSpinner
				.getSelectedItemPosition() == 0)) {
			if (arg2 != 0) {
				UL_iLink.recalculate(link);
			}
			UL_iLink.validateInputs(link);
			UL_iLink.updateDisplay(link);
			UL_iLink.updateTotals(link);
		} else {
			UL_iLink.showMessage(link, StringDecoder.decodeSimple(""));
			link.optionSpinner.setSelection(0);
		}
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}
}

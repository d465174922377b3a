/*
 * Long-press handler that reloads PremCal's fonts and spinners. It then opens PremRateList with
 * class, sex and age extras when a spinner item other than the first is chosen, and shows a
 * message otherwise.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremCalLongClickListener implements View.OnLongClickListener {
	public final PremCal premCal;

	public PremCalLongClickListener(PremCal premCal) {
		this.premCal = premCal;
	}

	@Override
	public boolean onLongClick(final View v) {
		premCal.loadFonts();
		premCal.initSpinners();
		// Position 0 counts as no selection.
		if (premCal.spinnerI.getSelectedItemPosition() != 0) {
			final Intent in = new Intent(premCal, PremRateList.class);

			in.putExtra(StringDecoder.decodeSimple(""), premCal.classValue);
			in.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			in.putExtra(StringDecoder.decodeSimple(""), premCal.sexCode);
			in.putExtra(StringDecoder.decodeSimple(""), premCal.age);
			premCal.startActivity(in);
		}
		else {
			premCal.showMessage(StringDecoder.decodeSimple(""));
		}

		// Returning true marks the long press as handled, so no click follows it.
		return true;
	}
}

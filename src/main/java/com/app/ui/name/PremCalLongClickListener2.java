/*
 * Long-press handler that reloads PremCal's fonts and spinners. It then opens PremRateList with
 * plan, address-derived, sex and age extras, or shows a message when spinnerAd is at position 0.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremCalLongClickListener2 implements View.OnLongClickListener {

	public final PremCal cal;

	public PremCalLongClickListener2(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public boolean onLongClick(View v) {
		cal.loadFonts();
		cal.initSpinners();

		if (cal.spinnerAd.getSelectedItemPosition() != 0) {
			Intent m = new Intent(cal, PremRateList.class);
			m.putExtra(StringDecoder.decodeSimple(""), cal.planCode2);
			// The address text is tested against two decoded substrings in order, and the first
			// match wins. Text matching neither gets a third decoded value.
			if (cal.addressText2.contains(StringDecoder.decodeSimple(""))) m.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			else if(cal.addressText2.contains(StringDecoder.decodeSimple(""))) m.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			else m.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			m.putExtra(StringDecoder.decodeSimple(""), cal.sexCode);
			m.putExtra(StringDecoder.decodeSimple(""), cal.age);
			cal.startActivity(m);				
			
		} else {			
			cal.showMessage2(StringDecoder.decodeSimple(""));
		}
		// Returns true on both branches, so the long press is always consumed.
		return true;
	}
}

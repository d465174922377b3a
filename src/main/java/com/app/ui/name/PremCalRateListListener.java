/*
 * Long-press handler that collects the current PremCal input, refreshes its display, then opens
 * PremRateList with the agent code, a fixed decoded value, the sex code and the age as extras.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremCalRateListListener implements View.OnLongClickListener {

	public final PremCal cal;

	public PremCalRateListListener(PremCal _cal) {
		this.cal = _cal;
	}

	@Override
	public boolean onLongClick(View v) {
		cal.collectInput();

		cal.refreshDisplay();

		Intent intent = new Intent(cal, PremRateList.class);

		intent.putExtra(StringDecoder.decodeSimple(""),
				cal.agentCode);

		intent.putExtra(StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""));

		intent.putExtra(StringDecoder.decodeSimple(""), cal.sexCode);

		intent.putExtra(StringDecoder.decodeSimple(""), cal.age);

		cal.startActivity(intent);

		// Returning true consumes the long press, so no click follows it.
		return true;
	}
}

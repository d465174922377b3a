/*
 * On selection, PremCal first collects its input. For four decoded plan codes it relaunches itself
 * with its own intent, and in every case it then reapplies text colours and toggles the option
 * fields.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class PremCalSelectListener implements AdapterView.OnItemSelectedListener {

	public final PremCal cal;

	public PremCalSelectListener(PremCal _cal) {
		this.cal = _cal;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		cal.collectInput();

		if (cal.planCode.equals(
				StringDecoder.decodeSimple(""))
				|| cal.planCode.equals(
						StringDecoder.decodeSimple(""))
				|| cal.planCode.equals(
						StringDecoder.decodeSimple(""))
				|| cal.planCode.equals(
						StringDecoder.decodeSimple(""))) {
			// finish() followed by startActivity(intent) relaunches the screen with the same
			// intent; the calls after this block still run on the finishing instance.
			Intent intent = cal.getIntent();
			cal.finish();
			cal.startActivity(intent);
		}

		cal.applyTextColors();

		cal.toggleOptionFields();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// With nothing selected, only the option fields are toggled; no input is collected.
		cal.toggleOptionFields();
	}
}

/*
 * Each click hides the detail panel, then runs one of five calculator actions, chosen by matching
 * the clicked button's caption against decoded labels.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.ProspectList2;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

public class SubMenuOptionClickListener implements View.OnClickListener {
	public final PremCal cal;

	public SubMenuOptionClickListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onClick(View v) {
		cal.detailLayout.setVisibility(View.GONE);
		Button btn = (Button) v;
		// The captions are tested in order and the first match wins; a caption that matches none
		// only hides the panel. The view must be a Button.
		if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
			PremCal.callSaveQuotation(cal);
		} else if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
			// Request code 1 comes back with the prospect list's result to the calculator's
			// onActivityResult.
			cal.startActivityForResult(new Intent(cal, ProspectList2.class), 1);
		} else if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
			PremCal.callShareResults(cal);
		} else if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
			PremCal.callPrintResults(cal);
		} else if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
			PremCal.callExportResults(cal);
		}
	}
}

/*
 * Each click hides the detail panel, then opens one of four calculator screens, chosen by matching
 * the clicked button's caption against decoded labels.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.Button;

public class MenuClickHandler2 implements View.OnClickListener {
	public final PremCal cal;

	public MenuClickHandler2(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onClick(View v) {
		cal.detailLayout.setVisibility(View.GONE);
		Button btn = (Button) v;
		// The captions are tested in order and the first match wins. A caption that matches none
		// only hides the panel. The view must be a Button, or the cast throws.
		if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
			cal.openLinkScreen();
		} else if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
			cal.openWealthyForm();
		} else if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
			cal.openGeneralForm();
		} else if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
			cal.openInvestScreen();
		}
	}
}

/*
 * On each sex selection, this refreshes the input screen's dependent selections and then its
 * premium.
 */
package com.app.ui.name;

import aas2.ktaxa.CommunityInput;

import android.view.View;
import android.widget.AdapterView;

public class SexSelectListener implements AdapterView.OnItemSelectedListener {
	public final CommunityInput input;

	public SexSelectListener(CommunityInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The order matters: the premium is refreshed after the selections it may depend on.
		CommunityInput.refreshSelections(input);
		CommunityInput.refreshPremium(input);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

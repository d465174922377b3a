/*
 * Reacts to each spinner selection on the community input screen by refreshing its selections
 * first and then recomputing the premium, so the premium sees the updated choices; losing the
 * selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.CommunityInput;

import android.view.View;
import android.widget.AdapterView;

public class CommunityItemSelectedListener implements AdapterView.OnItemSelectedListener {
	public final CommunityInput communityInput;

	public CommunityItemSelectedListener(CommunityInput target) {
		this.communityInput = target;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		CommunityInput.refreshSelections(communityInput);
		CommunityInput.refreshPremium(communityInput);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

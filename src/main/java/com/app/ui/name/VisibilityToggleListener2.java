/*
 * Toggles the community screen's menu bar. GONE becomes VISIBLE, while VISIBLE or INVISIBLE
 * becomes GONE, so an invisible bar gets hidden rather than shown.
 */
package com.app.ui.name;

import aas2.ktaxa.CommunityInput;

import android.view.View;

public class VisibilityToggleListener2 implements View.OnClickListener {
	public final CommunityInput communityInput;

	public VisibilityToggleListener2(CommunityInput target) {
		this.communityInput = target;
	}

	@Override
	public void onClick(View v) {
		if (communityInput.menuBar.getVisibility() == View.GONE) {
			communityInput.menuBar.setVisibility(View.VISIBLE);
		} else {
			communityInput.menuBar.setVisibility(View.GONE);
		}
	}
}

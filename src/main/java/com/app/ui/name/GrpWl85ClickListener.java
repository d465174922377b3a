/*
 * Click handler that hides the group's overlay view, then opens the group through
 * GrpWl85.openGroup.
 */
package com.app.ui.name;

import aas2.ktaxa.GrpWl85;

import android.view.View;

public class GrpWl85ClickListener implements View.OnClickListener {

	public final GrpWl85 group;

	public GrpWl85ClickListener(GrpWl85 _group) {
		this.group = _group;
	}

	@Override
	public void onClick(View v) {
		group.overlay.setVisibility(View.GONE);
		GrpWl85.openGroup(group);
	}
}

/*
 * Each click hides the link screen's menu bar, then toggles its value view through a static
 * helper.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;

public class ThemeClickListener3 implements View.OnClickListener {
	public final UL_iLink link;

	public ThemeClickListener3(UL_iLink link) {
		this.link = link;
	}

	@Override
	public void onClick(View v) {
		link.menuBar.setVisibility(View.GONE);
		UL_iLink.accessToggleValueView(link);
	}
}

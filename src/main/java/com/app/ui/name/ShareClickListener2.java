/*
 * Each click hides the coverage tab's menubar, then captures and shares the tab.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;

import android.view.View;

public class ShareClickListener2 implements View.OnClickListener {
	public final CoverageTab tab;

	public ShareClickListener2(CoverageTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(View v) {
		tab.menubar.setVisibility(View.GONE);
		tab.captureAndShare();
	}
}

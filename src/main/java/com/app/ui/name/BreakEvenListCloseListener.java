/*
 * On click, hides the break-even list's menu bar and then asks the list to share a screenshot.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.view.View;

public class BreakEvenListCloseListener implements View.OnClickListener {
	public final BreakEvenList list;

	public BreakEvenListCloseListener(final BreakEvenList list) {
		this.list = list;
	}

	public void onClick(View v) {
		// The menu bar is set to GONE before the share call runs, so that call sees it already
		// hidden.
		this.list.menubar.setVisibility(View.GONE);
		BreakEvenList.shareScreenshot(this.list);
	}
}

/*
 * Each click hides the rate list's menu bar, then shares from the list through a static helper.
 */
package com.app.ui.name;

import aas2.ktaxa.PremRateList;

import android.view.View;

public class ShareButtonClickListener implements View.OnClickListener {
	public final PremRateList list;

	public ShareButtonClickListener(PremRateList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		list.menuBar.setVisibility(View.GONE);
		PremRateList.shareFrom(list);
	}
}

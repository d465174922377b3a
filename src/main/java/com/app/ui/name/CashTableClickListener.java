/*
 * Click handler that swaps a CashTable screen's menu bar for its submenu, then asks the screen to
 * show one decoded menu item.
 */
package com.app.ui.name;

import aas2.ktaxa.CashTable;

import android.view.View;

public class CashTableClickListener implements View.OnClickListener {

	public final CashTable cashTable;

	public CashTableClickListener(CashTable cashTable) {
		this.cashTable = cashTable;
	}

	@Override
	public void onClick(View v) {
		cashTable.menubar.setVisibility(View.GONE);
		cashTable.submenu.setVisibility(View.VISIBLE);
		CashTable.callShowMenuItem(cashTable, StringDecoder.decodeSimple(""));
	}
}

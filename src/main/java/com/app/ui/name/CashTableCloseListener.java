/*
 * Click handler that hides the table's menu bar and then passes the same table to CashTable's
 * theme toggle, in that order.
 */
package com.app.ui.name;

import aas2.ktaxa.CashTable;

import android.view.View;

public class CashTableCloseListener implements View.OnClickListener {

	public final CashTable table;
	
	/* Constructor */
	public CashTableCloseListener(final CashTable table) {
		this.table = table;
	}
	
	@Override
	public void onClick(final View view) {
		table.menubar.setVisibility(View.GONE);
		CashTable.callToggleTheme(table);
	}
	
}

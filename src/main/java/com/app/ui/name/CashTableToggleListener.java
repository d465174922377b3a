/*
 * Click handler that flips the cash table's menu bar between shown and hidden. Any state other
 * than GONE, including INVISIBLE, counts as shown and becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.CashTable;

import android.view.View;

public class CashTableToggleListener implements View.OnClickListener{
	public final CashTable cashTable;

	public CashTableToggleListener(CashTable cashTable){
		this.cashTable = cashTable;
	}

	@Override
	public void onClick(View view){
		if(cashTable.menubar.getVisibility() == View.GONE){
			cashTable.menubar.setVisibility(View.VISIBLE);
		}else {
			cashTable.menubar.setVisibility(View.GONE);
		}
	}
}

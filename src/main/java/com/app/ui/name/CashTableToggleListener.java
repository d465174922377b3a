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
		if(cashTable.menuBar.getVisibility() == View.GONE){
			cashTable.menuBar.setVisibility(View.VISIBLE);
		}else {
			cashTable.menuBar.setVisibility(View.GONE);
		}
	}
}

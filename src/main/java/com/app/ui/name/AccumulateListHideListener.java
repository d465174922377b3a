/*
 * Click handler for the accumulate list. It hides the list's menu bar first, then passes the list
 * to AccumulateList.reset.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.view.View;

public class AccumulateListHideListener implements View.OnClickListener {
	public final AccumulateList accumulateList;
	public AccumulateListHideListener(AccumulateList list){
		this.accumulateList = list;
	}
	 public void onClick(View v) {
		 accumulateList.menubar.setVisibility(View.GONE);
         AccumulateList.reset(accumulateList);
	 }
}

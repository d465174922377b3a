package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.view.View;

public class BreakEvenToggleListener implements View.OnClickListener {
	public final BreakEvenList breakEvenList;
	public BreakEvenToggleListener(BreakEvenList breakEvenList){
		this.breakEvenList = breakEvenList;
	}
	@Override
	public void onClick(View v) {
		if(breakEvenList.detailView.getVisibility() == View.GONE)
    		breakEvenList.detailView.setVisibility(View.VISIBLE);
    	else
    		breakEvenList.detailView.setVisibility(View.GONE);
	}
}

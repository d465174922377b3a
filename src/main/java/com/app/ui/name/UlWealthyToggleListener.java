package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;

public class UlWealthyToggleListener implements View.OnClickListener {
	public final UL_iWealthy wealthy;	
	
	public UlWealthyToggleListener(UL_iWealthy wealthy){
		this.wealthy = wealthy;
	}
	@Override
	public void onClick(View v) {
		if (wealthy.panel.getVisibility() == View.GONE) {
			wealthy.panel.setVisibility(View.VISIBLE);
			wealthy.extraPanel.setVisibility(View.GONE);
			} else {
				wealthy.panel.setVisibility(View.GONE);
				wealthy.extraPanel.setVisibility(View.GONE);
			} 
	}
	
}

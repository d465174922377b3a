/*
 * Click handler that flips the return tab's menu bar between shown and hidden. Any state other
 * than GONE, including INVISIBLE, counts as shown and becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.ReturnTab;

import android.view.View;

public class ReturnTabToggleListener implements View.OnClickListener{
	public final ReturnTab returnTab;

	public ReturnTabToggleListener(ReturnTab returnTab){
		this.returnTab = returnTab;
	}

	@Override
	public void onClick(View view){
		if(returnTab.menuBar.getVisibility() == View.GONE){
			returnTab.menuBar.setVisibility(View.VISIBLE);
		}else{
			returnTab.menuBar.setVisibility(View.GONE);
		}
	}
}

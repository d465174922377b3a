/*
 * Click handler that toggles the break-even list's menu bar between GONE and VISIBLE.
 */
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
		// Any state other than GONE, including INVISIBLE, counts as shown and is switched to GONE.
		if(breakEvenList.menubar.getVisibility() == View.GONE)
    		breakEvenList.menubar.setVisibility(View.VISIBLE);
    	else
    		breakEvenList.menubar.setVisibility(View.GONE);
	}
}

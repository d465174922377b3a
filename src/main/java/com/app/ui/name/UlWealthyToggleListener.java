/*
 * Toggles the iWealthy menu bar between GONE and VISIBLE, and hides the submenu layout on every
 * click in both branches.
 */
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
		// Any state other than GONE, including INVISIBLE, counts as shown and is switched to GONE.
		if (wealthy.menuBar.getVisibility() == View.GONE) {
			wealthy.menuBar.setVisibility(View.VISIBLE);
			wealthy.subMenuLayout.setVisibility(View.GONE);
			} else {
				wealthy.menuBar.setVisibility(View.GONE);
				wealthy.subMenuLayout.setVisibility(View.GONE);
			} 
	}
	
}

/*
 * Click handler that triggers the iLink projection calculation through
 * UL_iLink.accessCalculateProjection, whatever view was clicked.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;

public class UlLinkClickListener implements View.OnClickListener {
	public final UL_iLink link;
	
	public UlLinkClickListener(UL_iLink link){
		this.link = link;
	}
	@Override
	public void onClick(View v) {
		UL_iLink.accessCalculateProjection(link);
	}
}

/*
 * On click, opens the bar graph for the UL_iLink screen through UL_iLink.accessOpenBarGraph.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;

public class UL_iLinkClickListener2 implements View.OnClickListener {

	public final UL_iLink link;

	public UL_iLinkClickListener2(final UL_iLink link) {
		this.link = link;
	}

	public void onClick(View v) {
		UL_iLink.accessOpenBarGraph(this.link);
	}
}

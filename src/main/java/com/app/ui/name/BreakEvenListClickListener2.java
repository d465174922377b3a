/*
 * Opens the bar graph of a break-even list when the attached view is clicked, by passing the
 * stored list to BreakEvenList.openBarGraph.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.view.View;

public class BreakEvenListClickListener2 implements View.OnClickListener {
	public final BreakEvenList list;

	public BreakEvenListClickListener2(final BreakEvenList list) {
		this.list = list;
	}

	public void onClick(View v) {
		BreakEvenList.openBarGraph(this.list);
	}
}

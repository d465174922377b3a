/*
 * Each click opens the chart of the held UL_iWealthy screen through its static openChart.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;

public class BarChartClickListener implements View.OnClickListener {
	public final UL_iWealthy wealthy;

	public BarChartClickListener(UL_iWealthy wealthy) {
		this.wealthy = wealthy;
	}

	@Override
	public void onClick(View v) {
		UL_iWealthy.openChart(wealthy);
	}
}

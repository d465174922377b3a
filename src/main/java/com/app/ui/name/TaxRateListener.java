/*
 * Each click shows the tax rate image of the break-even list through a static helper.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.view.View;

public class TaxRateListener implements View.OnClickListener {
	public final BreakEvenList list;

	public TaxRateListener(BreakEvenList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		BreakEvenList.showTaxRateImage(list);
	}
}

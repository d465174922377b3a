/*
 * Click handler that hides the IcareBenefit menu bar, shows one decoded menu item, and then makes
 * the submenu layout visible.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareBenefit;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.RelativeLayout;

public class IcareBenefitSubmenuListener implements View.OnClickListener {

	public final IcareBenefit benefit;

	public IcareBenefitSubmenuListener(IcareBenefit _benefit) {
		this.benefit = _benefit;
	}

	@Override
	public void onClick(View v) {
		benefit.menuBar.setVisibility(View.GONE);
		IcareBenefit.showMenuItem(benefit, StringDecoder.decodeSimple(""));
		// The layout is looked up again on each click and stored in the benefit's submenuLayout
		// field, so later readers of that field get this view.
		benefit.submenuLayout = (RelativeLayout) benefit
				.findViewById(R.id.submenu);
		benefit.submenuLayout.setVisibility(View.VISIBLE);
	}
}

/*
 * Click handler that hides the IcareBenefit menu bar and then calls IcareBenefit.toggleTheme, so
 * the menu is closed before the theme changes.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareBenefit;

import android.view.View;

public class IcareBenefitClickListener implements View.OnClickListener {

	public final IcareBenefit benefit;

	public IcareBenefitClickListener(IcareBenefit _benefit) {
		this.benefit = _benefit;
	}

	@Override
	public void onClick(View v) {
		benefit.menuBar.setVisibility(View.GONE);
		IcareBenefit.toggleTheme(benefit);
	}
}

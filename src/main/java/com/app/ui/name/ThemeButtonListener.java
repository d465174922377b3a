/*
 * Each click hides the benefit screen's menu bar, then toggles its theme through a static helper.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthBenefit;

import android.view.View;

public class ThemeButtonListener implements View.OnClickListener{
	public final CompleteHealthBenefit benefit;

	public ThemeButtonListener(CompleteHealthBenefit benefit){
		this.benefit = benefit;
	}

	@Override
	public void onClick(View view){
		benefit.menuBar.setVisibility(View.GONE);
		CompleteHealthBenefit.toggleThemeFor(benefit);
	}
}

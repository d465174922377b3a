/*
 * Each click flips the coverage tab's menubar: gone becomes visible, and visible or invisible
 * becomes gone.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;

import android.view.View;

public class MenuClickListener2 implements View.OnClickListener {
	public final CoverageTab tab;

	public MenuClickListener2(CoverageTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(View v) {
		if (tab.menubar.getVisibility() == View.GONE) {
			tab.menubar.setVisibility(View.VISIBLE);
		} else {
			tab.menubar.setVisibility(View.GONE);
		}
	}
}

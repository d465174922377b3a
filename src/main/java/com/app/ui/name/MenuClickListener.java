/*
 * Each click flips the screen's menu bar: gone becomes visible, and any other state, including
 * invisible, becomes gone.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp25pl;

import android.view.View;

public class MenuClickListener implements View.OnClickListener {
	public final Grp25pl grp25pl;

	public MenuClickListener(Grp25pl grp25pl) {
		this.grp25pl = grp25pl;
	}

	@Override
	public void onClick(View v) {
		if (grp25pl.menuBar.getVisibility() == View.GONE) {
			grp25pl.menuBar.setVisibility(View.VISIBLE);
		} else {
			grp25pl.menuBar.setVisibility(View.GONE);
		}
	}
}

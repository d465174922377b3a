/*
 * Click handler that hides the Grp25pl menu bar, then calls shareScreenshotOf on the same screen.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp25pl;

import android.view.View;

public class Grp25plCloseListener implements View.OnClickListener {
	public final Grp25pl grp25pl;
	public Grp25plCloseListener(Grp25pl grp25pl){
		this.grp25pl = grp25pl;
	}
	@Override
	public void onClick(View view) {
		grp25pl.menuBar.setVisibility(View.GONE);
		Grp25pl.shareScreenshotOf(grp25pl);
	}
}

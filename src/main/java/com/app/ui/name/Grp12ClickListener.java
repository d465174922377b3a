/*
 * Click handler that forwards every click on its view to Grp12pl.handleAction for the screen it
 * was built with.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp12pl;

import android.view.View;

public class Grp12ClickListener implements View.OnClickListener {

	public final Grp12pl grp12;
	
	public Grp12ClickListener(final Grp12pl grp12) {
		this.grp12 = grp12;
	}
	
	@Override
	public void onClick(final View v) {
		Grp12pl.handleAction(grp12);
	}

}

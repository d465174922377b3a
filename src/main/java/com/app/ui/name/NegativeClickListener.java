/*
 * The dialog click handler has an empty body, and this class never reads the screen reference it
 * holds.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.content.DialogInterface;

public class NegativeClickListener implements DialogInterface.OnClickListener {
	public final UL_iInvest invest;

	public NegativeClickListener(UL_iInvest invest) {
		this.invest = invest;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Do nothing.
	}
}

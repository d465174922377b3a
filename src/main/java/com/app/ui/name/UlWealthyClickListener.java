/*
 * Click handler that calls UL_iWealthy.runReserved and then UL_iWealthy.returnResult on the stored
 * screen, in that order, for every click.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;

public class UlWealthyClickListener implements View.OnClickListener {

	public final UL_iWealthy wealthy;

	public UlWealthyClickListener(UL_iWealthy _wealthy) {
		this.wealthy = _wealthy;
	}

    @Override
    public void onClick(View v) {
        UL_iWealthy.runReserved(wealthy);
        UL_iWealthy.returnResult(wealthy);
    }
}

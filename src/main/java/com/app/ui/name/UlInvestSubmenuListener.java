/*
 * Click handler that hides the UL_iInvest menu bar, shows one decoded menu item through
 * runShowMenuItem, then finds the submenu layout, stores it in subMenuLayout and makes it visible.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_iInvest;

import android.view.View;
import android.widget.RelativeLayout;

public class UlInvestSubmenuListener implements View.OnClickListener {

	public final UL_iInvest invest;

	public UlInvestSubmenuListener(UL_iInvest _invest) {
		this.invest = _invest;
	}

	@Override
	public void onClick(View v) {
		invest.menuBar.setVisibility(View.GONE);
		UL_iInvest.runShowMenuItem(invest,
				StringDecoder.decodeSimple(""));
		invest.subMenuLayout = (RelativeLayout) invest
				.findViewById(R.id.submenu);
		invest.subMenuLayout.setVisibility(View.VISIBLE);
	}
}

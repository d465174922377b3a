/*
 * Click listener that toggles the invest screen's menu bar between visible and gone. The submenu
 * layout is hidden in both branches, so opening the menu bar also closes any open submenu.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.view.View;

public class InvestToggleListener implements View.OnClickListener {
    public final UL_iInvest invest;

    @Override
    public void onClick(View view) {
        if (invest.menuBar.getVisibility() == View.GONE) {
            invest.menuBar.setVisibility(View.VISIBLE);
            invest.subMenuLayout.setVisibility(View.GONE);
        } else {
            invest.menuBar.setVisibility(View.GONE);
            invest.subMenuLayout.setVisibility(View.GONE);
        }
    }

    public InvestToggleListener(UL_iInvest invest) {
        this.invest = invest;
    }
}

/*
 * Recolors the investment screen's tab strip on each tab change, so only the current tab stands
 * out from the others.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_iInvest;

import android.graphics.Color;
import android.widget.TabHost;

public class TabChangeListener implements TabHost.OnTabChangeListener {
    public final UL_iInvest invest;

    public TabChangeListener(UL_iInvest invest) {
        this.invest = invest;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Every tab is painted in the unselected color first, so the tab left behind loses its
        // highlight whichever tab it was.
        for (int i = 0; i < invest.tabHost.getTabWidget().getChildCount(); i++) {
            invest.tabHost.getTabWidget().getChildAt(i).setBackgroundColor(invest.getResources().getColor(R.color.DarkNavy2)); // unselected
        }
        // The current tab index is read from the host; the tabId argument is not used.
        invest.tabHost.getTabWidget().getChildAt(invest.tabHost.getCurrentTab()).setBackgroundColor(Color.TRANSPARENT); // selected
    }
}

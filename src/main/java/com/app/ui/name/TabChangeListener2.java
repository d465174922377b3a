/*
 * Recolors the general screen's tab strip on each tab change, so only the current tab stands out
 * from the rest.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_General;

import android.graphics.Color;
import android.widget.TabHost;

public class TabChangeListener2 implements TabHost.OnTabChangeListener {
    public final UL_General general;

    public TabChangeListener2(UL_General general) {
        this.general = general;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Every tab is reset to the unselected color first, so the tab left behind loses its
        // highlight.
        for (int i = 0; i < general.th.getTabWidget().getChildCount(); i++) {
            general.th.getTabWidget().getChildAt(i).setBackgroundColor(general.getResources().getColor(R.color.DarkNavy2)); // unselected
        }
        // The index comes from getCurrentTab, and the tabId argument is ignored.
        general.th.getTabWidget().getChildAt(general.th.getCurrentTab()).setBackgroundColor(Color.TRANSPARENT); // selected
    }
}

/*
 * Tab-change handler for UL_iLink that recolours the tab strip and sets page state for the chosen
 * tab. Every tab first gets the DarkNavy2 background, then the current tab becomes transparent, so
 * only one tab looks selected. tabId is then matched against three decoded ids in order. The first
 * two hide hLine1; the third shows it and calls accessShowInfo. Each sets pageIndex to 1, 2 or 3
 * and hides BtnTheme. An unmatched id changes neither those views nor pageIndex.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_iLink;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

public class UL_iLinkTabChangeListener implements TabHost.OnTabChangeListener {	
    
    public final UL_iLink link;

    public UL_iLinkTabChangeListener(UL_iLink link) {
        this.link = link;
    }

    @Override
    public void onTabChanged(String tabId) {

        for (int i = 0; i < link.tabHost.getTabWidget().getChildCount(); i++) {
            link.tabHost.getTabWidget().getChildAt(i).setBackgroundColor(link.getResources().getColor(R.color.DarkNavy2)); // unselected
        }
        // TabHost updates its current tab before calling this listener, so getCurrentTab gives the
        // tab just chosen.
        link.tabHost.getTabWidget().getChildAt(link.tabHost.getCurrentTab()).setBackgroundColor(Color.TRANSPARENT); // selected

        if (tabId.equals(StringDecoder.decodeSimple(""))) {
            link.findViewById(R.id.hLine1).setVisibility(View.GONE);
            ((Button) link.findViewById(R.id.BtnTheme)).setVisibility(View.GONE);

            link.pageIndex = 1;
        } else if (tabId.equals(StringDecoder.decodeSimple(""))) {
            link.findViewById(R.id.hLine1).setVisibility(View.GONE);
            ((Button) link.findViewById(R.id.BtnTheme)).setVisibility(View.GONE);

            link.pageIndex = 2;
        } else if (tabId.equals(StringDecoder.decodeSimple(""))) {
            link.findViewById(R.id.hLine1).setVisibility(View.VISIBLE);
            ((Button) link.findViewById(R.id.BtnTheme)).setVisibility(View.GONE);

            UL_iLink.accessShowInfo(link, StringDecoder.decodeSimple(""));
            link.pageIndex = 3;
        }
    }     
    
}

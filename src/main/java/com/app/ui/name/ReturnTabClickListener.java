/*
 * Click handler that swaps ReturnTab's menu bar for its submenu, then calls accessShowMenuButton
 * with a decoded key.
 */
package com.app.ui.name;

import aas2.ktaxa.ReturnTab;

import android.view.View;

public class ReturnTabClickListener implements View.OnClickListener {

    public final ReturnTab tab;

    public ReturnTabClickListener(ReturnTab tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        tab.menuBar.setVisibility(View.GONE);
        tab.subMenu.setVisibility(View.VISIBLE);
        ReturnTab.accessShowMenuButton(tab, StringDecoder.decodeSimple(""));
    }

}

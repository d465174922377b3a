/*
 * Click handler that hides the AccumulateList menu bar, shows its submenu panel, and then passes
 * one decoded entry to applyEntry, in that order, on every click.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.view.View;

public class AccumulateShowClickListener implements View.OnClickListener {
    public final AccumulateList list;

    public AccumulateShowClickListener(AccumulateList list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        list.menubar.setVisibility(View.GONE);
        list.rlSubmenu.setVisibility(View.VISIBLE);
        AccumulateList.applyEntry(list, StringDecoder.decodeSimple(""));
    }
}

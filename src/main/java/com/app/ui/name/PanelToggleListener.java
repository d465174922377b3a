/*
 * Toggles the UL_iLink menu bar on each click. Only GONE counts as hidden, so a bar that is
 * INVISIBLE is set GONE, and the submenu is hidden in both cases.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;

public class PanelToggleListener implements View.OnClickListener {
    public final UL_iLink owner;

    public PanelToggleListener(UL_iLink uL_iLink) {
        this.owner = uL_iLink;
    }

    @Override
    public void onClick(View v) {
        if (owner.menuBar.getVisibility() == View.GONE) {
            owner.menuBar.setVisibility(View.VISIBLE);
            owner.submenu.setVisibility(View.GONE);
        } else {
            owner.menuBar.setVisibility(View.GONE);
            owner.submenu.setVisibility(View.GONE);
        }
    }
}

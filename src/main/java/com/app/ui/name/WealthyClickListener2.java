/*
 * Click listener for UL_iWealthy that hides the menu bar, opens a submenu chosen by a decoded name
 * through the static openSubMenu, and then shows the submenu layout.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.RelativeLayout;

public class WealthyClickListener2 implements View.OnClickListener {
    public final UL_iWealthy wealthy;

    public WealthyClickListener2(UL_iWealthy wealthy) {
        this.wealthy = wealthy;
    }

    @Override
    public void onClick(View v) {
        this.wealthy.menuBar.setVisibility(View.GONE);
        UL_iWealthy.openSubMenu(this.wealthy, Literals.decodeSimple(""));
        // The submenu view is looked up again on every click and stored on UL_iWealthy before
        // being made visible, so it is shown after openSubMenu runs.
        this.wealthy.subMenuLayout = (RelativeLayout) this.wealthy.findViewById(R.id.submenu);
        this.wealthy.subMenuLayout.setVisibility(View.VISIBLE);
    }
}

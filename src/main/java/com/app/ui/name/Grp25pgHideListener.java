/*
 * On click, hides the Grp25pg menu bar and then shares a screenshot. The bar is set to GONE before
 * the capture is requested.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp25pg;

import android.view.View;

public class Grp25pgHideListener implements View.OnClickListener {
    public final Grp25pg grp25pg;

    public Grp25pgHideListener(Grp25pg grp25pg) {
        this.grp25pg = grp25pg;
    }

    @Override
    public void onClick(View v) {
        grp25pg.menuBar.setVisibility(View.GONE);
        Grp25pg.shareScreenshotOf(grp25pg);
    }
}

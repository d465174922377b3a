/*
 * Each click hides the screen's menu bar, then shares a screenshot of the screen through a static
 * helper.
 */
package com.app.ui.name;

import aas2.ktaxa.GrpIwish;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final GrpIwish screen;

    public ShareClickListener(GrpIwish screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.menuBar.setVisibility(View.GONE);
        GrpIwish.invokeShareScreenshot(screen);
    }
}

/*
 * Each click opens the screen's alternate accumulation list through a static helper.
 */
package com.app.ui.name;

import aas2.ktaxa.GrpIwish;

import android.view.View;

public class PvClickListener implements View.OnClickListener {
    public final GrpIwish screen;

    public PvClickListener(GrpIwish screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        GrpIwish.invokeOpenAccumulateListAlt(screen);
    }
}

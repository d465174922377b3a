/*
 * Each click opens the return tab of the held GrpIwish screen through its static
 * invokeOpenReturnTab helper.
 */
package com.app.ui.name;

import aas2.ktaxa.GrpIwish;

import android.view.View;

public class CoverClickListener implements View.OnClickListener {
    public final GrpIwish screen;

    public CoverClickListener(GrpIwish screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        GrpIwish.invokeOpenReturnTab(screen);
    }
}

/*
 * Each click flips GrpIwish's menuBar: a GONE bar becomes VISIBLE, and any other state, including
 * INVISIBLE, becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.GrpIwish;

import android.view.View;

public class WishGroupToggleListener implements View.OnClickListener {
    
    public final GrpIwish screen;
    
    public WishGroupToggleListener(GrpIwish screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.menuBar.getVisibility() == View.GONE) {
            screen.menuBar.setVisibility(View.VISIBLE);
        } else {
            screen.menuBar.setVisibility(View.GONE);
        }
    }
}

/*
 * Each click flips GrpWl85's detailsPanel: a GONE panel becomes VISIBLE, and any other state,
 * including INVISIBLE, becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.GrpWl85;

import android.view.View;

public class Wl85GroupToggleListener implements View.OnClickListener {
    
    public final GrpWl85 screen;
    
    public Wl85GroupToggleListener(GrpWl85 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.detailsPanel.getVisibility() == View.GONE) {
            screen.detailsPanel.setVisibility(View.VISIBLE);
        } else {
            screen.detailsPanel.setVisibility(View.GONE);
        }
    }
}

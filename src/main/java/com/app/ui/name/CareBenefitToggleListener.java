/*
 * Each click flips the screen's menuBar: a GONE bar becomes VISIBLE, and any other state,
 * including INVISIBLE, becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareBenefit;

import android.view.View;

public class CareBenefitToggleListener implements View.OnClickListener {
    
    public final IcareBenefit screen;
    
    public CareBenefitToggleListener(IcareBenefit screen) {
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

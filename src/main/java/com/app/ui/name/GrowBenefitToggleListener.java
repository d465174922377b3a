/*
 * Each click flips IgrowBenefit's MenuBar2: a GONE bar becomes VISIBLE, and any other state,
 * including INVISIBLE, becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowBenefit;

import android.view.View;

public class GrowBenefitToggleListener implements View.OnClickListener {
    
    public final IgrowBenefit screen;
    
    public GrowBenefitToggleListener(IgrowBenefit screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.MenuBar2.getVisibility() == View.GONE) {
            screen.MenuBar2.setVisibility(View.VISIBLE);
        } else {
            screen.MenuBar2.setVisibility(View.GONE);
        }
    }
}

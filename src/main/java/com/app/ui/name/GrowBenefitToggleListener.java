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
        if (screen.detailsPanel.getVisibility() == View.GONE) {
            screen.detailsPanel.setVisibility(View.VISIBLE);
        } else {
            screen.detailsPanel.setVisibility(View.GONE);
        }
    }
}

/*
 * Hides the menu bar on the complete health benefit screen and opens a submenu in its place.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthBenefit;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.RelativeLayout;

public class CompleteBenefitMenuClick implements View.OnClickListener {
		    public final CompleteHealthBenefit benefit;

        public CompleteBenefitMenuClick(CompleteHealthBenefit benefit1) {
            benefit = benefit1;
        }

        @Override
        public void onClick(View v) {
                benefit.menuBar.setVisibility(View.GONE);
                CompleteHealthBenefit.openSubmenu(benefit,StringDecoder.decodeSimple(""));
                // The submenu view is looked up after openSubmenu and stored on the screen before
                // it is made visible, so later code that uses subMenu gets this view.
                benefit.subMenu = (RelativeLayout) benefit.findViewById(R.id.submenu);
                benefit.subMenu.setVisibility(View.VISIBLE);
            
                
        }
    }

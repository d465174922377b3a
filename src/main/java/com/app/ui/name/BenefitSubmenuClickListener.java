/*
 * Click handler that hides the benefit screen's menu bar, asks IbeginBenefit to show a submenu
 * item, then looks the submenu layout up by id, stores it on the benefit and makes it visible.
 */
package com.app.ui.name;

import aas2.ktaxa.IbeginBenefit;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.RelativeLayout;

public class BenefitSubmenuClickListener implements View.OnClickListener {
    public final IbeginBenefit benefit;

    public BenefitSubmenuClickListener(IbeginBenefit benefit) {
        this.benefit = benefit;
    }

    @Override
    public void onClick(View view) {
        benefit.menuBar.setVisibility(View.GONE);
        IbeginBenefit.showSubMenuItem(benefit, StringDecoder.decodeSimple(""));
        // The lookup runs after showSubMenuItem, so subMenu holds whatever view carries
        // R.id.submenu at that point.
        benefit.subMenu = (RelativeLayout) benefit.findViewById(R.id.submenu);
        benefit.subMenu.setVisibility(View.VISIBLE);
    }
}

/*
 * Each click only hides the benefit screen's menu bar; no other change follows.
 */
package com.app.ui.name;

import aas2.ktaxa.IbeginBenefit;

import android.view.View;

public class ThemeClickListener2 implements View.OnClickListener {
    public final IbeginBenefit benefit;

    public ThemeClickListener2(IbeginBenefit benefit) {
        this.benefit = benefit;
    }

    @Override
    public void onClick(View view) {
        benefit.menuBar.setVisibility(View.GONE);
    }
}

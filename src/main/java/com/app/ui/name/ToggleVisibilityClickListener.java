/*
 * Click handler that flips Grp20ss's panel between GONE and VISIBLE; an INVISIBLE panel counts as
 * not gone, so a click sets it to GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp20ss;

import android.view.View;

public class ToggleVisibilityClickListener implements android.view.View.OnClickListener {

    public final Grp20ss target;

    public ToggleVisibilityClickListener(Grp20ss target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (target.panel.getVisibility() == View.GONE) target.panel.setVisibility(View.VISIBLE);
        else target.panel.setVisibility(View.GONE);
    }
    
    
}

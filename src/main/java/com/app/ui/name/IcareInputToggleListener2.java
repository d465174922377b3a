/*
 * Flips the IcareInput_ screen's menu bar between GONE and VISIBLE on each click.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareInput_;

import android.view.View;

/**
 * Toggles the visibility of the menu bar.
 */
public class IcareInputToggleListener2 implements View.OnClickListener {

    public final IcareInput_ icareInput;

    public IcareInputToggleListener2(IcareInput_ icareInput) {
        this.icareInput = icareInput;
    }

    @Override
    public void onClick(View v) {
        // Only GONE counts as hidden. A bar that is INVISIBLE is treated as shown and is set to
        // GONE.
        if (icareInput.menuBar.getVisibility() == View.GONE) {
            icareInput.menuBar.setVisibility(View.VISIBLE);
        } else {
            icareInput.menuBar.setVisibility(View.GONE);
        }
    }
}

/*
 * Toggles the I_HealthyInput menu bar on each click. GONE becomes VISIBLE, and any other state,
 * INVISIBLE included, becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;

import android.view.View;

public class ToggleVisibilityListener2 implements View.OnClickListener {
    public final I_HealthyInput input;

    public ToggleVisibilityListener2(I_HealthyInput i_HealthyInput) {
        this.input = i_HealthyInput;
    }

    @Override
    public void onClick(View v) {
        if (input.menuBar.getVisibility() == View.GONE) {
            input.menuBar.setVisibility(View.VISIBLE);
        } else {
            input.menuBar.setVisibility(View.GONE);
        }
    }
}

/*
 * Click handler that flips the IchildHealthInput menu bar: a GONE bar becomes VISIBLE, and any
 * other state, including INVISIBLE, becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.IchildHealthInput;

import android.view.View;

public class IchildHealthToggleListener implements View.OnClickListener {

    public final IchildHealthInput input;

    @Override
    public void onClick(View view) {
        if (input.menuBar.getVisibility() == View.GONE) {
            input.menuBar.setVisibility(View.VISIBLE);
        } else {
            input.menuBar.setVisibility(View.GONE);
        }
    }

    public IchildHealthToggleListener(IchildHealthInput input) {
        this.input = input;
    }

}

/*
 * On click, hides the IgrowInput menu bar first and then requests the screen share for that input
 * screen.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowInput;

import android.view.View;

public class IgrowClickListener implements View.OnClickListener {
    public final IgrowInput input;

    public IgrowClickListener(IgrowInput igrowInput) {
        this.input = igrowInput;
    }

    @Override
    public void onClick(View v) {
        input.menuBar.setVisibility(View.GONE);
        IgrowInput.requestShareScreen(input);
    }
}

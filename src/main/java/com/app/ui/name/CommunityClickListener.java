/*
 * Click handler for a CommunityInput screen that hides the menu bar first and then hands the input
 * to shareScreen.
 */
package com.app.ui.name;

import aas2.ktaxa.CommunityInput;

import android.view.View;

public class CommunityClickListener implements View.OnClickListener {
    public final CommunityInput input;

    public CommunityClickListener(CommunityInput input) {
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        input.menuBar.setVisibility(View.GONE);
        CommunityInput.shareScreen(input);
    }
}

/*
 * Click handler that hides the IchildHealthInput menu bar and then shares the current screen; the
 * hide always comes before the share.
 */
package com.app.ui.name;

import aas2.ktaxa.IchildHealthInput;

import android.view.View;

public class IchildHealthHideListener implements View.OnClickListener {

    public final IchildHealthInput input;

    @Override
    public void onClick(View view) {
        input.menuBar.setVisibility(View.GONE);
        IchildHealthInput.shareCurrentScreen(input);
    }

    public IchildHealthHideListener(IchildHealthInput input) {
        this.input = input;
    }

}

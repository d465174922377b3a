/*
 * On click, hides the FlexiHealthInput menu bar and then asks the screen to share a screenshot,
 * with the bar hidden before the request runs.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.view.View;

public class FlexiDismissListener implements View.OnClickListener {
    public final FlexiHealthInput input;

    public FlexiDismissListener(FlexiHealthInput flexiHealthInput) {
        this.input = flexiHealthInput;
    }

    @Override
    public void onClick(View v) {
        input.menuBar.setVisibility(View.GONE);
        FlexiHealthInput.requestScreenshotShare(input);
    }
}

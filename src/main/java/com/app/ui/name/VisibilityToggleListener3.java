/*
 * Click handler that flips the Grp25pg menu bar between GONE and VISIBLE. Any state other than
 * GONE, including INVISIBLE, counts as shown and becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp25pg;

import android.view.View;

public class VisibilityToggleListener3 implements View.OnClickListener {

	public final Grp25pg panel;

	public VisibilityToggleListener3(Grp25pg _panel) {
		this.panel = _panel;
	}

    @Override
    public void onClick(View v) {
        if (panel.menuBar.getVisibility() == View.GONE) {
            panel.menuBar.setVisibility(View.VISIBLE);
		} else {
			panel.menuBar.setVisibility(View.GONE);
		}
	}
}

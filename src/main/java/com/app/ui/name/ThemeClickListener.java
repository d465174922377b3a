/*
 * Serves one of two screens, chosen by the constructor: each click hides that screen's menu bar
 * and then toggles its view or theme.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowBenefit;
import aas2.ktaxa.UL_iWealthy;

import android.view.View;

public class ThemeClickListener implements View.OnClickListener {
    public final IgrowBenefit benefit;
    public final UL_iWealthy wealthy;

    /**
     * Each constructor sets exactly one field and leaves the other null, and onClick relies on
     * that.
     */
    public ThemeClickListener(IgrowBenefit benefit) {
        this.benefit = benefit;
        this.wealthy = null;
    }

    public ThemeClickListener(UL_iWealthy wealthy) {
        this.benefit = null;
        this.wealthy = wealthy;
    }

    @Override
    public void onClick(View v) {
        // A non-null wealthy screen means the second constructor was used. Otherwise benefit is
        // assumed set, and it would be null only if null was passed in.
        if (wealthy != null) {
            wealthy.menuBar.setVisibility(View.GONE);
            UL_iWealthy.toggleView(wealthy);
            return;
        }
        benefit.MenuBar2.setVisibility(View.GONE);
        IgrowBenefit.switchTheme(benefit);
    }
}

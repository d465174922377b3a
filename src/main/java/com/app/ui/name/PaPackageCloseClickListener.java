/*
 * Click handler that sets PaPackage's menu bar to GONE and then calls
 * PaPackage.callShareScreenshot.
 */
package com.app.ui.name;

import aas2.ktaxa.PaPackage;

import android.view.View;

public class PaPackageCloseClickListener implements android.view.View.OnClickListener
{

    public final PaPackage pp;

    public PaPackageCloseClickListener(PaPackage pp) {
        this.pp = pp;
    }

    public void onClick(View view) {
        pp.menuBar.setVisibility(View.GONE);
        PaPackage.callShareScreenshot(pp);
    }
}

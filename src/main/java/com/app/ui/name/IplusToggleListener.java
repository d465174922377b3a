/*
 * Click listener that switches GrpIplus10's menuBar between GONE and VISIBLE.
 */
package com.app.ui.name;

import aas2.ktaxa.GrpIplus10;

import android.view.View;

public class IplusToggleListener implements View.OnClickListener {
    public final GrpIplus10 iplus;

    public IplusToggleListener(GrpIplus10 iplus) {
        this.iplus = iplus;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE counts as shown here, so clicking an invisible bar sets it to GONE.
        if (this.iplus.menuBar.getVisibility() == View.GONE) {
            this.iplus.menuBar.setVisibility(View.VISIBLE);
        } else {
            this.iplus.menuBar.setVisibility(View.GONE);
        }
    }
}

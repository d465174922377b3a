/*
 * Each click passes the owning KtHospList2 screen to that class's static refreshList method; the
 * listener keeps no other state.
 */
package com.app.ui.name;

import aas2.ktaxa.KtHospList2;

import android.view.View;

public class HospitalListClickListener implements View.OnClickListener {
    
    public final KtHospList2 screen;
    
    public HospitalListClickListener(KtHospList2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        KtHospList2.refreshList(screen);
    }
}

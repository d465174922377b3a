/*
 * On click, hides the main panel of the Grp10ec screen and then calls refreshView, so the refresh
 * runs with the panel already gone.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp10ec;

import android.view.View;

public class Grp10ecClickListener implements View.OnClickListener {

    public final Grp10ec grp10ec;

    public Grp10ecClickListener(Grp10ec grp10ec){ this.grp10ec = grp10ec;}

    @Override
    public void onClick(View v) {
        grp10ec.mainPanel.setVisibility(View.GONE);
        grp10ec.refreshView();
    }//end onClick

}// END CLASS Grp10ecClickListener

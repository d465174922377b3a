/*
 * On click, turns off the ProspectList2 main-database flag and then refreshes the list. The reload
 * therefore runs with the flag already false.
 */
package com.app.ui.name;

import aas2.ktaxa.ProspectList2;

import android.view.View;

public class ProspectListClickListener implements View.OnClickListener {
    public final ProspectList2 prospectList;

    public ProspectListClickListener(ProspectList2 prospectList) {
        this.prospectList = prospectList;
    }

    @Override
    public void onClick(View v) {
        ProspectList2.setUseMainDbOf(prospectList, false);
        ProspectList2.refreshListOf(prospectList);
    }
}

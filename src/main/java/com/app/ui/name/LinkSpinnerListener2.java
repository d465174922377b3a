/*
 * On every spinner selection change on the UL_iLink screen, clears previous results, refreshes the
 * hints and then updates the cover values, in that order. Clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class LinkSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final UL_iLink owner;

    public LinkSpinnerListener2(UL_iLink uL_iLink) {
        this.owner = uL_iLink;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        UL_iLink.accessClearResults(this.owner);
        UL_iLink.accessRefreshHints(this.owner);
        UL_iLink.accessUpdateCoverValues(this.owner);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

/*
 * Spinner listener that clears the bound UL_iLink's results through accessClearResults whenever a
 * selection is made; clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class LinkItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final UL_iLink link;

    public LinkItemSelectedListener(UL_iLink link) {
        this.link = link;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        UL_iLink.accessClearResults(this.link);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

/*
 * On each selection in the watched spinner, moves the UL_iLink month spinner to a fixed position
 * and then rebuilds the value table.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class UL_iLinkSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final UL_iLink link;

    public UL_iLinkSpinnerListener(UL_iLink link) {
        this.link = link;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The month spinner ends at position 12, the thirteenth item, before accessBuildValueTable
        // runs.
        this.link.monthSpinner.setSelection(0);
        this.link.monthSpinner.setSelection(12);
        UL_iLink.accessBuildValueTable(this.link);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

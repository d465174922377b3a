/*
 * Keeps an AddonList screen's selected type in step with its type spinner, and rebuilds the table
 * on each selection.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonList;

import android.view.View;
import android.widget.AdapterView;

public class AddonListSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AddonList addonList;

    public AddonListSpinnerListener(AddonList addonList) {
        this.addonList = addonList;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // The value is read from typeSpinner rather than from the callback arguments. It is stored
        // before refreshTable runs, so the new type is in place when the table is rebuilt.
        this.addonList.selectedType = this.addonList.typeSpinner.getSelectedItem().toString();
        AddonList.refreshTable(this.addonList);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

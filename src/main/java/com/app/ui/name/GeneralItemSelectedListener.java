/*
 * Spinner listener that moves UL_General's selectMnSp spinner back to its first entry whenever any
 * item is picked in the spinner it is attached to; clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_General;

import android.view.View;
import android.widget.AdapterView;

public class GeneralItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final UL_General general;

    public GeneralItemSelectedListener(UL_General general) {
        this.general = general;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        this.general.selectMnSp.setSelection(0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

/*
 * On each selection, runs UL_General.invokeValidatePayYears and shows an alert only when it
 * returns false; a passing check or an empty selection leaves the screen as it is.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_General;

import android.view.View;
import android.widget.AdapterView;

public class GeneralSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final UL_General general;

    public GeneralSelectionListener2(UL_General general) {
        this.general = general;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!UL_General.invokeValidatePayYears(general)) {
            UL_General.invokeShowAlert(general, StringDecoder.decodeSimple(""));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

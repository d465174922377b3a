/*
 * On each spinner selection change on the MedCheck screen, resets the button colors and then
 * applies updated ones, with the reset always running first. Clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.MedCheck;

import android.view.View;
import android.widget.AdapterView;

public class MedCheckSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final MedCheck check;

    public MedCheckSpinnerListener2(MedCheck medCheck) {
        this.check = medCheck;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        MedCheck.resetButtonColorsFor(check);
        MedCheck.updateButtonColorsFor(check);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

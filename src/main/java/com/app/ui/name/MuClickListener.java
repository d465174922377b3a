/*
 * Each click saves a decoded value into the medical check screen through its static saveValueFor
 * helper.
 */
package com.app.ui.name;

import aas2.ktaxa.MedCheck;

import android.view.View;

public class MuClickListener implements View.OnClickListener {
    public final MedCheck check;

    public MuClickListener(MedCheck check) {
        this.check = check;
    }

    @Override
    public void onClick(View v) {
        MedCheck.saveValueFor(this.check, Literals.decodeSimple(""));
    }
}

/*
 * Saves a fixed value, taken from Literals.decodeSimple, for the held MedCheck on every click,
 * whatever view fired it.
 */
package com.app.ui.name;

import aas2.ktaxa.MedCheck;

import android.view.View;

public class CheckClickListener implements View.OnClickListener {
    public final MedCheck check;

    public CheckClickListener(MedCheck check) {
        this.check = check;
    }

    @Override
    public void onClick(View view) {
        MedCheck.saveValueFor(check, Literals.decodeSimple(""));
    }
}

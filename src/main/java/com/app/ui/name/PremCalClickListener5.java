/*
 * On click, reloads PremCal's saved values under a key that the catalog's shiftChars produces from
 * a literal.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalClickListener5 implements View.OnClickListener {
    public final PremCal premCal;

    public PremCalClickListener5(PremCal premCal) {
        this.premCal = premCal;
    }

    @Override
    public void onClick(View view) {
        this.premCal.loadSavedValues(this.premCal.catalog.shiftChars(Literals.decodeSimple("")));
    }
}

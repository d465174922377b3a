/*
 * Click handler that calls recalculateAll on the stored PremCal for every click, ignoring which
 * view was clicked.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalClickListener6 implements View.OnClickListener {

    public final PremCal calculator;

    public PremCalClickListener6(PremCal _calculator) {
        this.calculator = _calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.recalculateAll();
    }
}

/*
 * On click, asks the premium calculator to open its summary, passing a decoded constant run
 * through shiftChars on the calculator's catalog.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class CalcClickListener implements View.OnClickListener {
    public final PremCal calculator;

    public CalcClickListener(PremCal premCal) {
        this.calculator = premCal;
    }

    @Override
    public void onClick(View v) {
        calculator.openSummary(calculator.catalog.shiftChars(StringDecoder.decodeSimple("")));
    }
}

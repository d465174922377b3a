/*
 * Spinner listener for PremCal that collects input and recalculates the premium on every
 * selection, then enforces that the option and rider spinners are not both set away from position
 * 0.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.AdapterView;

public class PremCalAgeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final PremCal cal;

    public PremCalAgeSpinnerListener(final PremCal cal) {
        this.cal = cal;
    }

    @Override
    public void onItemSelected(final AdapterView<?> arg0, final View arg1,
                               final int arg2, final long arg3) {
        cal.collectInput();
        PremCal.callCalculatePremium(cal);
        // Only one of the two options may be selected at a time
        if (cal.optionSpinner.getSelectedItemPosition() != 0
                && cal.riderSpinner.getSelectedItemPosition() != 0) {
            cal.riderSpinner.setSelection(0);
            cal.showMessage(
                    StringDecoder.decodeSimple(""));
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> arg0) {
        // Recalculates without collecting input first, so it uses whatever input was last
        // gathered.
        PremCal.callCalculatePremium(cal);
    }

}

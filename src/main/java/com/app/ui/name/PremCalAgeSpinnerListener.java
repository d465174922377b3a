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
        PremCal.readOptions(cal);
        PremCal.updatePremium(cal);
        // Only one of the two options may be selected at a time
        if (cal.firstOptionSpinner.getSelectedItemPosition() != 0
                && cal.secondOptionSpinner.getSelectedItemPosition() != 0) {
            cal.secondOptionSpinner.setSelection(0);
            PremCal.showMessage(cal,
                    StringDecoder.decodeSimple(""));
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> arg0) {
        PremCal.updatePremium(cal);
    }

}

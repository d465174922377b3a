package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.text.Editable;
import android.text.TextWatcher;

public class AgeEndWatcher implements TextWatcher {
    public final PremCal cal;

    public AgeEndWatcher(PremCal cal) {
        this.cal = cal;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PremCal.callResetResults(this.cal);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

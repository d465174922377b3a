/*
 * Watches PremCal's age limit field. Each edit is passed to autoFillDate, and once the field holds
 * a complete date the dependent fields are reset and the age spinner moves to the matching age.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Spinner;

public class PremCalTextWatcher implements TextWatcher {
    public final PremCal cal;

    public PremCalTextWatcher(PremCal comp) {
        this.cal = comp;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.cal.autoFillDate(this.cal.ageLimitText, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String currentDtStr = this.cal.ageLimitText.getText().toString();
        // Ten characters counts as a complete date; shorter partial entries leave the fields and
        // spinner untouched.
        if (currentDtStr.length() == 10) {
            this.cal.resetFields2();

            // A decoded separator is removed before calcDateDiff turns the date into an age
            // string.
            String age = currentDtStr.replace(Literals.decodeSimple(""), "");
            age = this.cal.calcDateDiff(age);

            Spinner ageSpinner = this.cal.ageSpinner;
            // indexOfEquals looks up the computed age in ageOptions, and the spinner moves to that
            // position.
            ageSpinner.setSelection(this.cal.indexOfEquals(this.cal.ageOptions, age));

        }
    }
}

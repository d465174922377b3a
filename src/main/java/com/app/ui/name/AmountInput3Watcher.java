/*
 * Watches PremCal's amountInput3 field and forwards every text change to PremCal's change handler.
 * Once the text reaches exactly ten characters, it turns the text into an age with calcDateDiff.
 * It then selects the matching entry of ageLimitOptions in ageProfileSpinner.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.text.Editable;
import android.text.TextWatcher;

public class AmountInput3Watcher implements TextWatcher {
    public final PremCal cal;

    public AmountInput3Watcher(PremCal cal) {
        this.cal = cal;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PremCal.callHandleTextChanged(this.cal, this.cal.amountInput3, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String currentDtStr = this.cal.amountInput3.getText().toString();
        // Shorter or longer text skips the age update, so partial typing leaves the spinner alone.
        if (currentDtStr.length() == 10) {
            // String.replace removes every occurrence of the decoded text, not only the first.
            String age = this.cal.calcDateDiff(currentDtStr.replace(StringDecoder.decodeSimple(""), ""));
            this.cal.ageProfileSpinner.setSelection(PremCal.callIndexOf(this.cal, this.cal.ageLimitOptions, age));
        }
    }
}

/*
 * Clears the result table on every edit of the sum insured and recalculates only when the text
 * parses to at least one million.
 */
package com.app.ui.name;

import aas2.ktaxa.IchildHealthInput;

import android.text.Editable;
import android.text.TextWatcher;

public class SumInsuredWatcher implements TextWatcher {
    public final IchildHealthInput input;

    public SumInsuredWatcher(IchildHealthInput input) {
        this.input = input;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The table is cleared before parsing, so text that does not parse, or an amount below the
        // limit, leaves the table empty.
        input.resultTable.removeAllViews();
        double sumInsured;
        try {
            // Empty text or non-numeric text throws NumberFormatException and ends the call.
            sumInsured = Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        // For example, 1000000 recalculates, while 999999 leaves the table empty.
        if (sumInsured >= 1000000) {
            IchildHealthInput.recalculate(input);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

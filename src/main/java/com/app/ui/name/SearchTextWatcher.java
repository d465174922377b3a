/*
 * Clears the UL_iWealthy results whenever the watched text changes to a non-empty value. Edits
 * that leave the field empty keep the results, and the before and after callbacks do nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher implements TextWatcher {
    public final UL_iWealthy owner;

    public SearchTextWatcher(UL_iWealthy uL_iWealthy) {
        this.owner = uL_iWealthy;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() != 0) {
            UL_iWealthy.clearResults(owner);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

/*
 * Text watcher that clears the UL_iInvest views whenever the watched text changes to a non-empty
 * value; only onTextChanged does any work.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.text.Editable;
import android.text.TextWatcher;

public class InvestTextWatcher implements TextWatcher {
    public final UL_iInvest invest;

    public InvestTextWatcher(UL_iInvest invest) {
        this.invest = invest;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        // An empty result, for example after deleting the last character, leaves the views in
        // place.
        if (length != 0) {
            UL_iInvest.runClearViews(invest);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

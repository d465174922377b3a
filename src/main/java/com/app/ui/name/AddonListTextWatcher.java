/*
 * Text watcher that asks the bound AddonList to refresh its BMI through the static
 * AddonList.refreshBmi; the before and after callbacks are empty, so only onTextChanged reacts.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonList;

import android.text.Editable;
import android.text.TextWatcher;

public class AddonListTextWatcher implements TextWatcher {
    public final AddonList addonList;

    public AddonListTextWatcher(AddonList addonList) {
        this.addonList = addonList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including deletions and programmatic setText calls, and the field
        // already holds its new text at this point.
        AddonList.refreshBmi(this.addonList);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

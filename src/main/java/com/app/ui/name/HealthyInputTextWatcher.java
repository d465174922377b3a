/*
 * Marks the results of an I_HealthyInput screen as out of date whenever the watched text changes.
 * Only onTextChanged acts: it shows the recalculate button, clears the summary table and hides the
 * report spinner.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class HealthyInputTextWatcher implements TextWatcher {

    public final I_HealthyInput input;

    public HealthyInputTextWatcher(I_HealthyInput iInput) { this.input = iInput;}

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on each edit, including deletions.
        input.recalculateButton.setVisibility(View.VISIBLE);
        input.summaryTable.removeAllViews();
        input.reportSpinner.setVisibility(View.INVISIBLE);
    }

}//END CLASS HealthyInputTextWatcher

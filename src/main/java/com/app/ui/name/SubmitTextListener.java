/*
 * On click, passes the occupation button's current label, with surrounding whitespace trimmed, to
 * I_HealthyInput.showMessage for this screen.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;

import android.view.View;

public class SubmitTextListener implements View.OnClickListener {
    public final I_HealthyInput input;

    public SubmitTextListener(I_HealthyInput i_HealthyInput) {
        this.input = i_HealthyInput;
    }

    @Override
    public void onClick(View v) {
        I_HealthyInput.showMessage(input, input.occupationButton.getText().toString().trim());

    }
}

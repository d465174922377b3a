/*
 * Each click moves the child health input screen to the text of the clicked row; the clicked view
 * must be a TextView, or the cast throws.
 */
package com.app.ui.name;

import aas2.ktaxa.IchildHealthInput;

import android.view.View;
import android.widget.TextView;

public class RowClickListener implements View.OnClickListener {
    public final IchildHealthInput input;

    public RowClickListener(IchildHealthInput input) {
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        IchildHealthInput.navigateTo(input, ((TextView) v).getText().toString());
    }
}

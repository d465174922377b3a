package com.app.ui.name;

import aas2.ktaxa.CompleteHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class BPlanSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CompleteHealthInput input;

    public BPlanSelectedListener(CompleteHealthInput input) {
        this.input = input;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CompleteHealthInput.refreshValidation(input);
        CompleteHealthInput.recalculate(input);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

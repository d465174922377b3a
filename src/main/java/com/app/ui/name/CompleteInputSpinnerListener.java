/*
 * Recalculates the complete health input screen each time the attached spinner gets a selection,
 * so the results follow the new choice.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class CompleteInputSpinnerListener implements AdapterView.OnItemSelectedListener {
		    public final CompleteHealthInput input;

        public CompleteInputSpinnerListener(CompleteHealthInput input1) {
            input = input1;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
       	     // Android also calls onItemSelected when a spinner's first selection is laid out, so
       	     // a recalculation can run before the user picks anything.
       	     CompleteHealthInput.recalculate(input);
         
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // do nothing
        }
    }

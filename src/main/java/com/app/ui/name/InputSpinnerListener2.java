/*
 * Refreshes the healthy input screen's report each time the attached spinner gets a selection;
 * onNothingSelected does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;

import android.view.View;
import android.widget.AdapterView;

public class InputSpinnerListener2 implements AdapterView.OnItemSelectedListener {
		    public final I_HealthyInput input;

        public InputSpinnerListener2(I_HealthyInput input1) {
            input = input1;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        	// Also runs for a selection made in code with setSelection, whenever it changes the
        	// position.
        	I_HealthyInput.refreshReport(input);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // do nothing
        }
    }

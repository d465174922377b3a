/*
 * Shows a rate list on the healthy input screen for the tapped button, keyed by the button's tag
 * text with surrounding whitespace trimmed.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;

import android.view.View;
import android.widget.Button;

public class InputButtonClick implements View.OnClickListener {
		    public final I_HealthyInput input;

        public InputButtonClick(I_HealthyInput input1) {
            input = input1;
        }

        @Override
        public void onClick(View v) {
            // The clicked view must be a Button with a non-null tag, or the cast or toString()
            // throws.
            String val = ((Button)v).getTag().toString().trim();
      
            
           I_HealthyInput.showRateList(input, val);
        }
        
    }

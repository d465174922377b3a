/*
 * Handles clicks on PremCal buttons that load preset inputs. It always hides the detail layout,
 * then compares the button label with decoded strings in three separate checks. Each matching
 * check moves to tab 1, validates, splits a decoded pair, and sets the basic plan, sex, result
 * text, amount, end age and coverage spinner to fixed values.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.Button;

public class ResetClickListener implements View.OnClickListener {
    public final PremCal calculator;

    public ResetClickListener(PremCal calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.detailLayout.setVisibility(View.GONE);
        // The cast requires the listener to be attached only to Button views; any other view
        // throws ClassCastException.
        Button btn = (Button) v;
        // These are independent ifs, not else-if, so a label equal to more than one compared
        // string runs every matching block in turn.
        if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
            // Tab index 1 is selected before validate() runs.
            calculator.tabHost.setCurrentTab(1);
            calculator.validate();
            calculator.splitByDelimiter(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            // The plan position comes from indexOfEquals over basicPlanEntries and is passed
            // straight to setSelection, as the coverage position below is taken from
            // indexOfContains over mebCovOptions.
            calculator.basicPlanSpinner.setSelection(calculator.indexOfEquals(calculator.basicPlanEntries, StringDecoder.decodeSimple("")));
            // Sex is fixed to the option at index 1.
            calculator.sexSpinner.setSelection(1);
            calculator.resultField.setText(StringDecoder.decodeSimple(""));
            calculator.amountInput2.setText(StringDecoder.decodeSimple(""));
            calculator.ageEndInput.setText(StringDecoder.decodeSimple(""));
            calculator.mebCovSpinner.setSelection(calculator.indexOfContains(calculator.mebCovOptions, StringDecoder.decodeSimple("")));
        }
        // Second label check, running the same sequence of steps.
        if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
            calculator.tabHost.setCurrentTab(1);
            calculator.validate();
            calculator.splitByDelimiter(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            calculator.basicPlanSpinner.setSelection(calculator.indexOfEquals(calculator.basicPlanEntries, StringDecoder.decodeSimple("")));
            calculator.sexSpinner.setSelection(1);
            calculator.resultField.setText(StringDecoder.decodeSimple(""));
            calculator.amountInput2.setText(StringDecoder.decodeSimple(""));
            calculator.ageEndInput.setText(StringDecoder.decodeSimple(""));
            calculator.mebCovSpinner.setSelection(calculator.indexOfContains(calculator.mebCovOptions, StringDecoder.decodeSimple("")));
        }
        // Third label check, running the same sequence of steps.
        if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
            calculator.tabHost.setCurrentTab(1);
            calculator.validate();
            calculator.splitByDelimiter(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            calculator.basicPlanSpinner.setSelection(calculator.indexOfEquals(calculator.basicPlanEntries, StringDecoder.decodeSimple("")));
            calculator.sexSpinner.setSelection(1);
            calculator.resultField.setText(StringDecoder.decodeSimple(""));
            calculator.amountInput2.setText(StringDecoder.decodeSimple(""));
            calculator.ageEndInput.setText(StringDecoder.decodeSimple(""));
            calculator.mebCovSpinner.setSelection(calculator.indexOfContains(calculator.mebCovOptions, StringDecoder.decodeSimple("")));
        }
    }
}

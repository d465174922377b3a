/*
 * Switches PremCal tabs on button clicks after hiding the detail layout: a label equal to the
 * first decoded string goes to tab 0 and hides the result views, while one equal to the second
 * loads a plan string, moves to tab 1 and validates.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.Button;

public class TabClickListener implements View.OnClickListener {
    public final PremCal calculator;

    public TabClickListener(PremCal calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.detailLayout.setVisibility(View.GONE);
        Button btn = (Button) v;
        if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
            calculator.tabHost.setCurrentTab(0);
            calculator.hideResultViews();
        }
        if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
            // The plan string is loaded before the tab change and validate().
            calculator.loadPlanString(StringDecoder.decodeSimple(""));
            calculator.tabHost.setCurrentTab(1);
            calculator.validate();
        }
    }
}

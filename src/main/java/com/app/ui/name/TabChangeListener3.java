/*
 * Marks the active tab of the premium calculator on every tab change and hides the calculator's
 * result views.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.R;

import android.graphics.Color;
import android.widget.TabHost;

public class TabChangeListener3 implements TabHost.OnTabChangeListener {
    public final PremCal calculator;

    public TabChangeListener3(PremCal premCal) {
        this.calculator = premCal;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Change tab color to indicate active section
        for (int i = 0; i < calculator.tabHost.getTabWidget().getChildCount(); i++) {
            calculator.tabHost.getTabWidget().getChildAt(i)
                    .setBackgroundColor(calculator.getResources().getColor(R.color.DarkNavy2));
        }
        calculator.tabHost.getTabWidget().getChildAt(calculator.tabHost.getCurrentTab())
                .setBackgroundColor(Color.TRANSPARENT);
        // Results are hidden on every switch, including a switch back to the same section.
        calculator.hideResultViews();
    }
}

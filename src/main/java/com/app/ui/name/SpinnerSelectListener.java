/*
 * Keeps PremCal's plan spinner off position 0, copies its selected item into selectedValue, and
 * refreshes the screen on each selection.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    
    public final PremCal screen;
    
    public SpinnerSelectListener(PremCal screen) {
        this.screen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is never kept selected; it is moved to 1 before the value is read.
        if (screen.planSpinner.getSelectedItemPosition() == 0) {
            screen.planSpinner.setSelection(1);
        }
        // The decoded default is set first, so it remains in selectedValue if reading the item
        // throws, for example when getSelectedItem returns null. The exception is swallowed.
        screen.selectedValue = StringDecoder.decode("");
        try {
            screen.selectedValue = screen.planSpinner.getSelectedItem().toString();

        } catch (Exception e) {
        }
        // Row visibility is updated before refreshDisplay runs.
        screen.updateRowVisibility();
        screen.refreshDisplay();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With nothing selected, selectedValue and row visibility are left unchanged, and only the
        // display is refreshed.
        screen.refreshDisplay();
    }
}

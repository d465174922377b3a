/*
 * Reacts to a change on PremCal's selection spinner. It may send some items back to position 0,
 * sets the rider button label from the current item text, then refreshes and resets the screen. If
 * both spinners are off position 0, it resets the secondary spinner and shows a hint.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.AdapterView;

public class PremCalItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final PremCal cal;

    public PremCalItemSelectedListener(PremCal cal) {
        this.cal = cal;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // Each check reads the spinner's current item, so after the reset to 0 the label comes
        // from the first item, not the one tapped.
        if (cal.selectionSpinner.getSelectedItem().toString().contains(StringDecoder.decodeSimple(""))) {
            // Changing the selection in code can fire this listener again.
            cal.selectionSpinner.setSelection(0);
        }
        if (cal.selectionSpinner.getSelectedItem().toString().contains(StringDecoder.decodeSimple(""))) {
            cal.riderButton.setText(StringDecoder.decodeSimple(""));
        } else if (cal.selectionSpinner.getSelectedItem().toString().contains(StringDecoder.decodeSimple(""))) {
            cal.riderButton.setText(StringDecoder.decodeSimple(""));
        } else {
            cal.riderButton.setText(StringDecoder.decodeSimple(""));
        }

        // Table refresh, period update, reset, input clearing and row visibility run in this order
        // on every selection.
        PremCal.callRefreshTable(cal);
        cal.updatePeriodSpinner();
        cal.resetAll();
        PremCal.callClearInputFields(cal);
        cal.updateRowVisibility();

        // Both spinners must be off their first entry; the secondary one is then put back to 0.
        if (cal.secondarySpinner.getSelectedItemPosition() != 0 && cal.selectionSpinner.getSelectedItemPosition() != 0) {
            cal.secondarySpinner.setSelection(0);
            cal.showCategoryHint(StringDecoder.decodeSimple(""));
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With nothing selected, only row visibility is updated.
        cal.updateRowVisibility();
    }
}

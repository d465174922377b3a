/*
 * Reacts to a new cover-plan selection on the FlexiHealthInput screen. When checkEligibility
 * passes, it locks or unlocks f1PlanSpinner and the two checkboxes by cover-plan position, clears
 * the result table, may rewrite the basic cover text from the first part of the split plan label,
 * refreshes again and recalculates only if still eligible. When eligibility fails it posts one of
 * two messages and resets every plan control and the result table.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.view.View;
import android.widget.AdapterView;

public class FlexiHealthSelectionListener implements AdapterView.OnItemSelectedListener {
    public final FlexiHealthInput input;

    public FlexiHealthSelectionListener(FlexiHealthInput input) {
        this.input = input;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The refresh runs before checkEligibility reads the input.
        FlexiHealthInput.requestInputRefresh(input);
        input.resultTable.removeAllViews();
        if (FlexiHealthInput.checkEligibility(input)) {
            // Positions above 1 disable the three controls here; only positions 2 and 3 keep them
            // disabled, because the else branch below re-enables them for every other position,
            // including 4 and up.
            if (input.coverPlanSpinner.getSelectedItemPosition() > 1) {
                input.f1PlanSpinner.setEnabled(false);
                input.f2Checkbox.setEnabled(false);
                input.f3Checkbox.setEnabled(false);
                FlexiHealthInput.split(input, input.coverPlanSpinner.getSelectedItem().toString(), StringDecoder.decodeSimple(""));
                input.f3Checkbox.setChecked(false);
            }
            // Position 2 forces f1PlanSpinner to index 0 and position 3 to index 1; both uncheck
            // the two checkboxes and set their own title text.
            if (input.coverPlanSpinner.getSelectedItemPosition() == 2) {
                input.f1PlanSpinner.setSelection(0);
                input.f2Checkbox.setChecked(false);
                input.f3Checkbox.setChecked(false);
                input.titleLabel.setText(StringDecoder.decodeSimple(""));
            } else if (input.coverPlanSpinner.getSelectedItemPosition() == 3) {
                input.f1PlanSpinner.setSelection(1);
                input.f2Checkbox.setChecked(false);
                input.f3Checkbox.setChecked(false);
                input.titleLabel.setText(StringDecoder.decodeSimple(""));
            } else {
                input.f1PlanSpinner.setEnabled(true);
                input.f2Checkbox.setEnabled(true);
                input.f3Checkbox.setEnabled(true);
                input.titleLabel.setText(StringDecoder.decodeSimple(""));
            }
            input.resultTable.removeAllViews();
            String[] parts = FlexiHealthInput.split(input, input.coverPlanSpinner.getSelectedItem().toString(), StringDecoder.decodeSimple(""));
            // The trimmed first part of the split label is stored in notes and compared against
            // decoded values below.
            input.notes = parts[0].trim();
            // Double.parseDouble throws NumberFormatException on a non-numeric basicCover, so it
            // must hold a number here; for example 250000.0 is below 300000.0 and takes this
            // branch.
            if (input.notes.equals(StringDecoder.decodeSimple("")) && Double.parseDouble(input.basicCover) < 300000.0) {
                input.basicCoverInput.setText(StringDecoder.decodeSimple(""));
            }
            if (input.notes.equals(StringDecoder.decodeSimple("")) && Double.parseDouble(input.basicCover) != 200000.0) {
                input.basicCoverInput.setText(StringDecoder.decodeSimple(""));
            }
            if (input.notes.equals(StringDecoder.decodeSimple("")) && Double.parseDouble(input.basicCover) != 200000.0) {
                input.basicCoverInput.setText(StringDecoder.decodeSimple(""));
            }
            // Refreshes again after the cover text may have changed; notes is then overwritten
            // with the full selected label.
            FlexiHealthInput.requestInputRefresh(input);
            input.notes = input.coverPlanSpinner.getSelectedItem().toString();
            // Recalculation runs only if the refreshed input still passes eligibility; both paths
            // end the handler.
            if (FlexiHealthInput.checkEligibility(input)) {
                FlexiHealthInput.requestRecalculation(input);
                return;
            }
            return;
        }
        // The message is chosen by selected item id, not by position.
        if (input.coverPlanSpinner.getSelectedItemId() > 1) {
            FlexiHealthInput.postMessage(input, StringDecoder.decodeSimple(""));
        } else {
            FlexiHealthInput.postMessage(input, StringDecoder.decodeSimple(""));
        }
        // Setting coverPlanSpinner back to position 0 can fire this listener again when the
        // position actually changes.
        input.coverPlanSpinner.setSelection(0);
        input.f1PlanSpinner.setSelection(0);
        input.f2Checkbox.setChecked(false);
        input.f3Checkbox.setChecked(false);
        input.resultTable.removeAllViews();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

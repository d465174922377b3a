/*
 * Reacts to the accumulate checkbox toggle. Checking it resets the spinner to its first entry,
 * unchecks the second checkbox and hides the list's division row. Unchecking shows that row again.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

public class AccumulateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AccumulateList list;
    public final Spinner spinner;
    public final CheckBox checkBox;

    public AccumulateCheckListener(AccumulateList accumulateList, Spinner spinner, CheckBox checkBox) {
        this.list = accumulateList;
        this.spinner = spinner;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            spinner.setSelection(0);
            checkBox.setChecked(false);
            list.includeDivRow.setVisibility(View.GONE);
        } else {
            list.includeDivRow.setVisibility(View.VISIBLE);
        }
        // Refresh runs in both branches, so the list is redrawn after every toggle with the new
        // row visibility.
        AccumulateList.refresh(list);
    }
}

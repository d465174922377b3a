/*
 * Re-renders the AccumulateList through its static refresh each time an attached compound button
 * toggles, whichever button fired and whatever its new checked state.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.widget.CompoundButton;

public class AccumulateCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AccumulateList list;

    public AccumulateCheckedChangeListener(AccumulateList list) {
        this.list = list;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AccumulateList.refresh(list);
    }
}

/*
 * Spinner listener that asks CommunityInput to recompute the premium for the held input each time
 * an item is selected; clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.CommunityInput;

import android.view.View;
import android.widget.AdapterView;

public class CommunityItemSelectListener
        implements AdapterView.OnItemSelectedListener {
    public final CommunityInput input;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(
            AdapterView<?> adapterView,
            View view,
            int position,
            long id) {
        // The position, id and view are not passed on; the refresh gets only the held input.
        CommunityInput.refreshPremium(input);
    }

    public CommunityItemSelectListener(CommunityInput input) {
        this.input = input;
    }
}

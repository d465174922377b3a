/*
 * On any spinner selection, the same two static helpers run on the shared IgrowInput, refreshing
 * the inputs and then recalculating. Position and id are not used, and clearing the selection does
 * nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowInput;

import android.view.View;
import android.widget.AdapterView;

public class IgrowInputSelectionListener implements AdapterView.OnItemSelectedListener {

    public final IgrowInput input;

    public IgrowInputSelectionListener(IgrowInput input){ this.input = input;}

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {
        IgrowInput.refreshInputs(input);
        IgrowInput.recalculate(input);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}//END CLASS -IgrowInputSelectionListener

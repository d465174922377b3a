/*
 * Ties a checkbox on a UL_General screen to its coverage field. Checking the box disables the
 * field and asks UL_General to update the coverage; unchecking it enables the field again for
 * typing.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_General;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

public class GeneralCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final UL_General general;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Views are looked up on every change rather than cached.
        EditText txCoverage = (EditText) general.findViewById(R.id.txCoverage);
        Spinner spX = (Spinner) general.findViewById(R.id.spXcoverage);

        // The field is disabled first, then the coverage update runs.
        if (b == true) {
            txCoverage.setEnabled(false);
            UL_General.invokeCoverageUpdate(general);
        } else {
            txCoverage.setEnabled(true);
        }
    }

    public GeneralCheckedChangeListener(UL_General general) {
        this.general = general;
    }
}

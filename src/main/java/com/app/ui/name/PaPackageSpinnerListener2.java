/*
 * Keeps a PaPackage screen consistent when a spinner changes. A package cannot be chosen before an
 * age, and the plan spinner and table are rebuilt after every selection.
 */
package com.app.ui.name;

import aas2.ktaxa.PaPackage;

import android.view.View;
import android.widget.AdapterView;

public class PaPackageSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final PaPackage paPackage;

    public PaPackageSpinnerListener2(PaPackage paPackage) {
        this.paPackage = paPackage;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // If age is still at position 0 and a package is chosen, a message dialog is shown and the
        // package spinner is put back to 0. The rebuild below then sees no package.
        if (this.paPackage.ageSpinner.getSelectedItemPosition() == 0 && this.paPackage.packageSpinner.getSelectedItemPosition() != 0) {
            PaPackage.callShowDialog(this.paPackage, Literals.decodeSimple(""), Literals.decodeSimple(""));
            this.paPackage.packageSpinner.setSelection(0);
        }
        // The plan spinner is populated before the table is loaded. Both run for every selection,
        // whether or not the check above fired.
        PaPackage.callPopulatePlanSpinner(this.paPackage);
        PaPackage.callLoadTable(this.paPackage);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

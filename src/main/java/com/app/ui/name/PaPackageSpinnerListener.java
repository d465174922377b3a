/*
 * Reloads the PaPackage table through callLoadTable each time any item is selected in the spinner,
 * whatever its position; clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.PaPackage;

import android.view.View;
import android.widget.AdapterView;

public class PaPackageSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final PaPackage paPackage;

	public PaPackageSpinnerListener(PaPackage pa) {
		paPackage = pa;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		PaPackage.callLoadTable(paPackage);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

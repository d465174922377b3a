/*
 * Reloads the package table each time the class spinner reports a selection, whatever position was
 * picked.
 */
package com.app.ui.name;

import aas2.ktaxa.PaPackage;

import android.view.View;
import android.widget.AdapterView;

public class PaPackageClassSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final PaPackage paPackage;

	public PaPackageClassSpinnerListener(PaPackage paPackage) {
		this.paPackage = paPackage;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		PaPackage.callLoadTable(paPackage);
	}

	/**
	 * A cleared selection keeps the current table on screen.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

/*
 * On any selection, if the age spinner is at position 0 and the package spinner is not, this shows
 * a decoded dialog and resets the package spinner to position 0.
 */
package com.app.ui.name;

import aas2.ktaxa.PaPackage;

import android.view.View;
import android.widget.AdapterView;

public class PaPackageSelectListener implements AdapterView.OnItemSelectedListener {

	public final PaPackage pp;

	public PaPackageSelectListener(PaPackage _pp) {
		this.pp = _pp;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (pp.ageSpinner.getSelectedItemPosition() == 0 && pp.packageSpinner.getSelectedItemPosition() != 0) {
			PaPackage.callShowDialog(pp, StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""));
			// A repeat call after this reset finds the package at position 0 and does nothing.
			pp.packageSpinner.setSelection(0);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

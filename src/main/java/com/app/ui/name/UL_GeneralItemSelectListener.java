/*
 * On each spinner selection, runs UL_General's pay-years validation and shows a long alert with a
 * fixed message if it fails.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_General;

import android.view.View;
import android.widget.AdapterView;

public class UL_GeneralItemSelectListener implements
		AdapterView.OnItemSelectedListener {
	public final UL_General uLGeneral;

	public UL_GeneralItemSelectListener(UL_General uL_General) {
		this.uLGeneral = uL_General;
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}

	@Override
	public void onItemSelected(final AdapterView<?> parentView,
			final View arg1, final int arg2, final long arg3) {
	    // Nothing is shown when validation passes, and the selected position is not used.
	    if (!UL_General.invokeValidatePayYears(uLGeneral))
	      UL_General.callShowLongAlert(uLGeneral, StringDecoder.decodeSimple(""));
	}
}

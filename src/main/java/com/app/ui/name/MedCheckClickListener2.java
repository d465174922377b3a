/*
 * On click, saves a value on the med check screen under a decoded key through
 * MedCheck.saveValueFor.
 */
package com.app.ui.name;

import aas2.ktaxa.MedCheck;

import android.view.View;

public class MedCheckClickListener2 implements View.OnClickListener {
	public final MedCheck check;

	public MedCheckClickListener2(final MedCheck check) {
		this.check = check;
	}

	public void onClick(View v) {
		MedCheck.saveValueFor(this.check, StringDecoder.decodeSimple(""));
	}
}

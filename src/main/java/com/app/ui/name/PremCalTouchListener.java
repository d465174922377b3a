/*
 * Hides the soft keyboard on every touch of the view it is attached to.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.MotionEvent;
import android.view.View;

public class PremCalTouchListener implements View.OnTouchListener {
	public final PremCal cal;

	public PremCalTouchListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		PremCal.callHideKeyboard(cal);
		// Returning false leaves the touch unconsumed, so the view still handles it as usual.
		return false;
	}
}

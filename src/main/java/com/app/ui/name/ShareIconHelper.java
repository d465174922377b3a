/*
 * Reads a numeric rate from a stored preference at construction. When that rate is at least 2.0,
 * applyShareIcon puts the share icon above a button's text.
 */
package com.app.ui.name;

import aas2.ktaxa.R;

import android.content.Context;
import android.widget.Button;

public class ShareIconHelper {

	public double rate;

	public ShareIconHelper(Context context) {
		PreferenceStore preferences = new PreferenceStore(context);
		String value = preferences.getValue(StringDecoder.decodeSimple(""));
		// Parsed once here. A value that is not a number makes the constructor throw.
		rate = Double.parseDouble(value);
	}

	public void applyShareIcon(Button button) {
		if (rate >= 2.0) {
			button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.share_icon15, 0, 0);
		}
	}
}

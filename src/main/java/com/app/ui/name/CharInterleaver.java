/*
 * Builds a digit string from a key by taking one decimal digit from each character's code. It also
 * records a selected index on the application as a side effect. The constructor casts the context
 * to Activity, so an Activity must be passed in.
 */
package com.app.ui.name;

import aas2.ktaxa.MyApplication;

import android.app.Activity;
import android.content.Context;

public class CharInterleaver {
	public Context context;
	public Activity activity;
	public PreferenceStore settings;
	public IndexCharShifter store;

	public CharInterleaver(Context context) {
		this.context = context;
		this.settings = new PreferenceStore(this.context);
		this.store = new IndexCharShifter();
		this.activity = (Activity) this.context;
	}

	/**
	 * Precondition: key has at least lenSalt characters, and each character code has two or more
	 * decimal digits, or charAt or substring throws. Example: 'A' (65) at index 0 gives "5" and
	 * 'B' (66) at index 1 gives "6", producing "56".
	 */
	public String mixChars(String key, int lenSalt) {
		((MyApplication) activity.getApplication()).setSelectedIndex(1);

		String saltedKey = "";
		for (int i = 0; i < lenSalt; i++) {
			int charValue = (int) key.charAt(i);
			String asciiStr = Integer.toString(charValue);

			// From index 9 onward the second digit is always taken. Below that, even indices take
			// the second digit and odd indices take the first.
			if (i > 8) {
				saltedKey = saltedKey + asciiStr.substring(1, 2);
			} else {
				if (i % 2 == 0) {
					saltedKey = saltedKey + asciiStr.substring(1, 2);
				} else {
					saltedKey = saltedKey + asciiStr.substring(0, 1);
				}
			}
		}
		return saltedKey;
	}
}

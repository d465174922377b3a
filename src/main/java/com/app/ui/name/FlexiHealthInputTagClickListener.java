/*
 * Turns a button click into a result-screen request, passing the button's trimmed tag text as the
 * key.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.view.View;
import android.widget.Button;

public class FlexiHealthInputTagClickListener implements View.OnClickListener {
	public final FlexiHealthInput flexiHealthInput;

	public FlexiHealthInputTagClickListener(FlexiHealthInput flexiHealthInput) {
		this.flexiHealthInput = flexiHealthInput;
	}

	@Override
	public void onClick(final View v) {
		// The cast and getTag().toString() require the view to be a Button with a non-null tag.
		final Button b = (Button)v;
		FlexiHealthInput.requestResultScreen(flexiHealthInput, b.getTag().toString().trim());
	} 
}

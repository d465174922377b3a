/*
 * Click handler that takes the occupation button's current label, trims the whitespace at both
 * ends, and passes it to the input screen's static postDialog.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;

import android.view.View;

public class FlexiHealthInputClickListener implements View.OnClickListener{
	public final FlexiHealthInput flexiInput;

	public FlexiHealthInputClickListener(FlexiHealthInput flexiInput){
		this.flexiInput = flexiInput;
	}

	@Override
	public void onClick(View view){
		FlexiHealthInput.postDialog(flexiInput, flexiInput.occupationButton.getText().toString().trim());
	}
}

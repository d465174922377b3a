package com.app.ui.name;

import aas2.ktaxa.Registration;

import android.view.View;
import android.widget.EditText;

/**
 * 
 * On long click listener for {@link Registration}, replaces the field's text
 * with the value resolved from it
 * 
 */
public class RegistrationLongClickListener implements View.OnLongClickListener {
	public final Registration registration;

	public RegistrationLongClickListener(Registration registration) {
		this.registration = registration;
	}

	@Override
	public boolean onLongClick(View v) {
		EditText field = registration.deviceIdField;
		String defaultId = registration.deviceIdField.getText().toString();
		field.setText(Registration.resolveDeviceIdFor(registration, defaultId));
		return true;
	}

}

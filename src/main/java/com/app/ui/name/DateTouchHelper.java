package com.app.ui.name;

import aas2.ktaxa.Registration;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

// The transfer date picked on the registration form goes into its date field.
public class DateTouchHelper implements DatePickerDialog.OnDateSetListener {
	public final Registration registration;

	public DateTouchHelper(Registration registration) {
		this.registration = registration;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		registration.calendar.set(year, month, dayOfMonth);
		Registration.refreshDate(registration);
	}
}

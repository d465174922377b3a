/*
 * Opens a date picker when the Registration date field is touched, starting from the date typed in
 * the field. DateUtils reformats the text, which is then parsed into the shared calendar, and the
 * dialog takes its year, month and day from that calendar.
 */
package com.app.ui.name;

import aas2.ktaxa.Registration;

import android.app.DatePickerDialog;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RegistrationDateTouchListener implements View.OnTouchListener {
	public final Registration registration;
	public final DatePickerDialog.OnDateSetListener dateSetListener;

	public RegistrationDateTouchListener(Registration registration,
			DatePickerDialog.OnDateSetListener dateSetListener) {
		this.registration = registration;
		this.dateSetListener = dateSetListener;
	}

	@Override
	 public boolean onTouch(final View v, final MotionEvent event) {
		 final SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decodeSimple(""));

		 try
		 {
			 // A parse failure is ignored, so the calendar keeps its previous date.
			 registration.calendar.setTime(df.parse(DateUtils.formatDateParts(registration.dateField.getText().toString(), StringDecoder.decodeSimple(""))));						    		    	
		 }
		 catch (final Exception e){}

		 // Parsing runs on every touch event, but the dialog opens only on ACTION_UP, so one tap
		 // shows one dialog.
		 if(MotionEvent.ACTION_UP==event.getAction()) {
	    	 new DatePickerDialog(registration, dateSetListener,  
	    			 registration.calendar.get(Calendar.YEAR),registration.calendar.get(Calendar.MONTH),  
	    			 registration.calendar.get(Calendar.DAY_OF_MONTH)).show();
		 }
		 // Returning false passes the event on to the view's own handling.
		 return false;
	 }
}

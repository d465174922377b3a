/*
 * Registration submit handler. When a network connection is available it submits the form;
 * otherwise it shows an error with a decoded message and submits nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.Registration;

import android.view.View;

public class RegistrationClickListener implements View.OnClickListener {
	public final Registration registration;
	public RegistrationClickListener(Registration registration){
		this.registration = registration;
	}
	public void onClick(View v) {
		boolean c= Registration.isNetworkAvailableFor(registration);
	    if(c){//check of internet connection
	    	Registration.submitForm(registration);
	    }else {
	    	Registration.showError(registration, StringDecoder.decodeSimple(""));
		}
	}
}

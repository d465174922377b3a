/*
 * Finishes registration with a result made of a decoded prefix plus the device ID field's text,
 * but only when the note field has content.
 */
package com.app.ui.name;

import aas2.ktaxa.Registration;

import android.view.View;

public class RegistrationClick implements View.OnClickListener {
		    public final Registration registration;

        public RegistrationClick(Registration registration1) {
            registration = registration1;
        }

        @Override
        public void onClick(View v) {
  
            String input = StringDecoder.decodeSimple("");
            // The note is trimmed and a decoded substring is removed everywhere; if what is left
            // equals the decoded comparison string, the click does nothing.
            if (!(registration.noteField.getText().toString().trim().replace(StringDecoder.decodeSimple(""),"").equals(input))){
                Registration.finishWithResult(registration,new StringBuilder().insert(0,  StringDecoder.decodeSimple("")).append(registration.deviceIdField.getText().toString()).toString()); 
            }
            
        }
    }

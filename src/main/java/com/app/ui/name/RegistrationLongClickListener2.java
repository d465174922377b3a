/*
 * On a long press, checks a typed code against one computed from the device id field. Only when
 * they match does it save a preference, update a database row and show a toast. It returns true in
 * both cases, so the long press counts as handled either way.
 */
package com.app.ui.name;

import aas2.ktaxa.Registration;

import android.content.ContentValues;
import android.view.View;

public class RegistrationLongClickListener2 implements View.OnLongClickListener {

    public final Registration registration;

    public RegistrationLongClickListener2(Registration registration){ this.registration = registration;}

    @Override
    public boolean onLongClick(View arg0) {

        DateCodeCalculator p = new DateCodeCalculator(registration.context);
        String dtx = registration.deviceIdField.getText().toString();
        String dtc = p.computeValue(dtx);

        String user_input = registration.noteField.getText().toString().trim();
        // The note text is trimmed and a Literals substring is removed from it before the exact,
        // case-sensitive comparison with dtc.
        user_input =user_input.replace(Literals.decodeSimple(""), "");
        if(!user_input.equals(dtc)) return true;

        Registration.savePreferenceFor(registration, registration.recordHolder.shiftChars(Literals.decodeSimple("")), registration.recordHolder.shiftChars(Literals.decodeSimple("")));


        // The database is opened first so that getDatabase returns a usable handle for the update.
        Registration.openDatabase(registration);
        ContentValues data = new ContentValues();
        data.put(Literals.decodeSimple(""), Literals.decodeSimple(""));
        Registration.getDatabase(registration).update(Literals.decodeSimple(""), data, Literals.decodeSimple(""),
                                new String[]{Literals.decodeSimple("")});

        Registration.showToastFor(registration, registration.helper.convert(registration.recordHolder.shiftChars(Literals.decodeSimple(""))));
        return true;
    }

}// END Class RegistrationLongClickListener2

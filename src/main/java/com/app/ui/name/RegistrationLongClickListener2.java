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
        user_input =user_input.replace(Literals.decodeSimple(""), "");
        if(!user_input.equals(dtc)) return true;

        registration.savePreferenceFor(registration.recordHolder.getValue(Literals.decodeSimple("")), registration.recordHolder.getValue(Literals.decodeSimple("")));


        registration.openDatabase();
        ContentValues data = new ContentValues();
        data.put(Literals.decodeSimple(""), Literals.decodeSimple(""));
        registration.getDatabase().update(Literals.decodeSimple(""), data, Literals.decodeSimple(""),
                                new String[]{Literals.decodeSimple("")});

        registration.showToastFor(registration.helper.convert(registration.recordHolder.getValue(Literals.decodeSimple(""))));
        return true;
    }

}// END Class RegistrationLongClickListener2

/*
 * Wraps one private SharedPreferences file, named by a Literals string, for reading and writing
 * strings. setValue only delegates to putValue. The constructor also fills token by passing a
 * Literals string through IndexCharShifter.
 */
package com.app.ui.name;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    public Context context;

    public String token;

    private void loadToken() {
        this.token = new IndexCharShifter().shiftChars(Literals.decodeSimple(""));
    }

    public PreferenceStore(Context context) {
        this.context = context;
        loadToken();
    }

    public void putValue(String idx, String val) {
        SharedPreferences mode = context.getSharedPreferences(Literals.decodeSimple(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mode.edit();
        editor.putString(idx, val);
        // commit writes synchronously, so the value is already stored when putValue returns.
        editor.commit();
    }

    public void setValue(String idx, String val) {
        putValue(idx, val);
    }

    public String getValue(String idx) {
        SharedPreferences mode = context.getSharedPreferences(Literals.decodeSimple(""), Context.MODE_PRIVATE);
        // A missing key returns the Literals default instead of null.
        return mode.getString(idx, Literals.decodeSimple(""));
    }

}

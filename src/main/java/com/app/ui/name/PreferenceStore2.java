/*
 * Stores and reads string values in one private SharedPreferences file named by a literal. Each
 * call looks the file up again through the context, so separate instances with the same context
 * share the same data.
 */
package com.app.ui.name;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Simplified SharedPreferences wrapper.
 */
public class PreferenceStore2 {
    public Context context;

    public PreferenceStore2(Context context) {
        this.context = context;
    }

    public void save(String key, String value) {
        SharedPreferences prefs = this.context.getSharedPreferences(Literals.decodeSimple(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes the change synchronously on the calling thread before save returns.
        editor.commit();
    }

    public String load(String key) {
        SharedPreferences prefs = this.context.getSharedPreferences(Literals.decodeSimple(""), Context.MODE_PRIVATE);
        // A missing key returns the default literal instead of null.
        return prefs.getString(key, Literals.decodeSimple(""));
    }
}

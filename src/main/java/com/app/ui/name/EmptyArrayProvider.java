/*
 * Always returns a new zero-length array rather than null, so callers can loop over it without a
 * null check.
 */
package com.app.ui.name;

public class EmptyArrayProvider {
    public String[] getItems() {
        String[] strArray = new String[0];
        return strArray;
    }
}

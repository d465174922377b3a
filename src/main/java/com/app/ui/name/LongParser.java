/*
 * Wraps Long.parseLong; null, empty or non-numeric text throws NumberFormatException.
 */
package com.app.ui.name;

public class LongParser {
	public long toLong(String expDate) {
		return Long.parseLong(expDate);
	}
	
}

/*
 * Formats a long as its decimal text using Long.toString; for example, -42 gives "-42".
 */
package com.app.ui.name;

public class LongToStringConverter {
	public String toText(long value) {
		return Long.toString(value);
	}
}

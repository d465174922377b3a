/*
 * Cuts a key to its characters at indexes 1 to 15; keys shorter than 16 characters make substring
 * throw.
 */
package com.app.ui.name;

public class SubstringHelper {

	public SubstringHelper() {

	}

	public String extractKey(final String key) {

		return key.substring(1, 16);
	}
}

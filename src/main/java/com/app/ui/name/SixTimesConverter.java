/*
 * Multiplies by six, and results beyond the long range wrap silently; for example, 5 gives 30.
 */
package com.app.ui.name;

public class SixTimesConverter {
	public long timesSix(long input) {
		return input * 6;
	}
}

/*
 * Returns the remainder of a number divided by an integer parsed from CharDecoder on each call.
 */
package com.app.ui.name;

public class ModuloCalculator {

	public int modulo(int number) {
		CharDecoder chars = new CharDecoder();
		return number % (Integer.parseInt(chars.getDecodedChar()));
	}
}

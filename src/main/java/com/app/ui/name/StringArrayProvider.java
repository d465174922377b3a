/*
 * Returns a new array of eight strings from StringDecoder on every call, so changing one caller's
 * array does not affect later calls.
 */
package com.app.ui.name;

public class StringArrayProvider {
	public String[] getValues() {
		return new String[] {
		   StringDecoder.decodeSimple(""),
		   StringDecoder.decodeSimple(""),
		   StringDecoder.decodeSimple(""),
		   StringDecoder.decodeSimple(""),
		   StringDecoder.decodeSimple(""),
		   StringDecoder.decodeSimple(""),
		   StringDecoder.decodeSimple(""),
		   StringDecoder.decodeSimple("")
		};
	}
}

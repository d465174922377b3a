/*
 * Maps text one character at a time through a fixed table. Each input character is compared with
 * decoded keys shifted back by two code points, and a match is replaced by its paired decoded
 * string. Characters outside the table are dropped from the result.
 */
package com.app.ui.name;

public class TextCodec {

	private String decodeChar(String inChar) {
		// The tests run in order and the first match returns, so if two shifted keys coincide, the
		// earlier pair wins.
		if (inChar.equals(shiftChar(StringDecoder.decodeSimple("")))) {
			return StringDecoder.decodeSimple("");
		}

		if (inChar.equals(shiftChar(StringDecoder.decodeSimple("")))) {
			return StringDecoder.decodeSimple("");
		}

		if (inChar.equals(shiftChar(StringDecoder.decodeSimple("")))) {
			return StringDecoder.decodeSimple("");
		}

		if (inChar.equals(shiftChar(StringDecoder.decodeSimple("")))) {
			return StringDecoder.decodeSimple("");
		}

		if (inChar.equals(shiftChar(StringDecoder.decodeSimple("")))) {
			return StringDecoder.decodeSimple("");
		}

		if (inChar.equals(shiftChar(StringDecoder.decodeSimple("")))) {
			return StringDecoder.decodeSimple("");
		}

		if (inChar.equals(shiftChar(StringDecoder.decodeSimple("")))) {
			return StringDecoder.decodeSimple("");
		}

		if (inChar.equals(shiftChar(StringDecoder.decodeSimple("")))) {
			return StringDecoder.decodeSimple("");
		}

		if (inChar.equals(shiftChar(StringDecoder.decodeSimple("")))) {
			return StringDecoder.decodeSimple("");
		}

		// The last entry falls back to an empty string, so any unmatched character disappears from
		// decode's output.
		return inChar.equals(shiftChar(StringDecoder.decodeSimple(""))) ? StringDecoder
				.decodeSimple("")
				: "";
	}

	public String decode(String inString) {
		String outString = "";

		String in = inString;
		int length = in.length();

		// Works on UTF-16 units through substring, so each half of a surrogate pair is looked up
		// on its own.
		for (int i = 0; i < length; i++) {

			String inChar = in.substring(i, (i + 1));

			String outChar = decodeChar(inChar);

			outString = outString + outChar;
		}

		return outString;
	}

	// the first character of c, moved back by two code points
	private String shiftChar(String c) {
		String inString = c;
		String outString = "";
		char inChar = inString.substring(0, 1).charAt(0);
		// For example, 'c' (99) becomes 97, which is 'a'. A character below code 2 gives a
		// negative int, which wraps around when cast back to char.
		int num = inChar - 2;
		outString = Character.toString((char) num);
		return outString;
	}

}

/*
 * Parses text to a Double after NumberFormatter formats it with the decimal pattern for the given
 * number of places; text it cannot parse throws NumberFormatException.
 */
package com.app.ui.name;

public class NumberParser {

	public static Double parse(String _value, int _countOfDp) {

		String pointKey = DecimalPattern.forPlaces(
				_countOfDp);

		String value = _value;

		value = NumberFormatter.format(value, pointKey);
		return Double.parseDouble(value);

	}

}

/*
 * Turns an encoded string into a number: StringResolver decodes it, characters 7 to 14 are parsed
 * as a long, then a date offset (today's formatted date as a number times a constant) and a
 * further constant are added.
 */
package com.app.ui.name;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateCodeCalculator {
	
	public Context context;
	public IndexCharShifter codec = new IndexCharShifter();
	public ValueResolver dateFormatter = new ValueResolver();
	
	private Long computeOffset() {
		// The date pattern must format to digits only, or Long.parseLong throws
		// NumberFormatException.
		Long res = Long.valueOf(Long.parseLong(formatCurrentDate()));
		res *= Integer.parseInt(codec.shiftChars(StringDecoder.decodeSimple("")));
		return res;
		
	}
	
	private String formatCurrentDate() {
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormatter.resolve(StringDecoder.decodeSimple("")));
		return sdf.format(calendar.getTime());
	}
	
	public String computeValue(String num) {
		String decoded = decodeString(num);
		String substr = middleSegment(decoded);
		Long code = Long.parseLong(substr);
		code += computeOffset();
		code += Integer.parseInt(codec.shiftChars(StringDecoder.decodeSimple("")));
		return Long.toString(code);
	}

	private String decodeString(String encoded) {
		StringResolver decode = new StringResolver(context);
		return decode.resolveString(encoded);
	}
	
	private String middleSegment(String str) {
		// substring(7, 15) takes 8 characters, so input shorter than 15 characters throws
		// StringIndexOutOfBoundsException.
		return str.substring(7, 15);
	}
	
	public DateCodeCalculator(Context c) {
		this.context = c;
	}
}

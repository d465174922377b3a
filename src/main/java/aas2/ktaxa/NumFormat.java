package aas2.ktaxa;

import com.app.ui.name.StringDecoder;

import java.text.DecimalFormat;

public class NumFormat {
		
	//Format numbers - Rounding
	public static String formatSafely(double num){
		String numberAsString = StringDecoder.decode("");
	    String newNumber = ""; 
		try{
			DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
			numberAsString = df.format(num);
			//Replace a special result
			if (numberAsString.equals(StringDecoder.decode(""))) numberAsString = StringDecoder.decode("");
			//Replace the first character
			if (numberAsString.startsWith(StringDecoder.decode(""))) {
				  newNumber = StringDecoder.decode("") + numberAsString.substring(1);
				  numberAsString = newNumber;
			}
		}catch(Exception e){ } 
	
		return numberAsString;
	}
	
	//Format with a stored pattern
	public static String formatPlain(double num) {
	    DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
	    return df.format(num);
	}

	//Format with a stored pattern
	public static String formatRate(double num) {
	    DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
	    return df.format(num);
	}

	//Format with a stored pattern
	public static String formatGrouped(double num) {
	    DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
	    return df.format(num);
	}

}

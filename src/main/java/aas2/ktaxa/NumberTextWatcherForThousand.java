/*
 * Reformats an EditText after each edit by stripping separators and inserting one every three
 * digits of the integer part, then moving the cursor to the end. The watcher detaches itself while
 * it rewrites the text so that its own setText does not trigger it again. removeSeparators and
 * addThousandSeparators are static and can be called without a watcher.
 */
package aas2.ktaxa;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.app.ui.name.StringDecoder;

import java.util.StringTokenizer;

public class NumberTextWatcherForThousand implements TextWatcher
{

	public EditText editText;
	
	public NumberTextWatcherForThousand(EditText editText)
    {
		// The watcher reads, rewrites and detaches from this same EditText, so it must be attached
		// to it.
		this.editText = editText;
	}
	
	/**
	 * If the decoded separator is absent, the input string is returned unchanged.
	 */
	public static String removeSeparators(final String num) {
		String toFormat = num; 
		if (num.contains(StringDecoder.decode(""))){
			toFormat =num.replace(StringDecoder.decode(""), "");
		}
		return toFormat;
	}
	
	/**
	 * @param initstr
	 * @return the number with a separator inserted every three digits
	 */
	public static String addThousandSeparators(final String initstr) {
		//Parse off the decimals
		StringTokenizer tokens = 
	       new StringTokenizer(initstr, StringDecoder.decode(""));
		String num = "";
		String numAfterdec = "";
		// Only the first two tokens are kept, as the integer and fractional parts; any further
		// tokens are dropped.
		if (tokens.countTokens()>1) {
		    num = tokens.nextToken();
			numAfterdec = tokens.nextToken();
		}else{
		    num = initstr;
		}
		String formatted = "";
		int inx = 0;
		// A trailing dot is removed, and the result is then built onto a decoded prefix.
		if (num.charAt(num.length()-1)=='.'){
			num = num.substring(0, num.length()-1);
			formatted = StringDecoder.decode("");
		}
		//Do the seperators
		int lastSep = 0;
		// The loop walks from the rightmost digit and writes the separator before every fourth
		// character; with the separator shown as S, 1234567 becomes 1S234S567.
		for (int i = num.length()-1; i >=inx; i--) {
			if (lastSep == 3){
				formatted = StringDecoder.decode("") + formatted;;
				lastSep = 0;
			}
			formatted = num.charAt(i)+ formatted;
			lastSep++;
		}
		// The fractional part is reattached after a decoded joiner only when one was present.
		if (numAfterdec.length()>0){
			formatted = formatted + StringDecoder.decode("")+ numAfterdec;
		}
		//Return
		return formatted;
	}

	@Override
	public void onTextChanged(CharSequence chars, int arg1, int arg2, int arg3) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void afterTextChanged(Editable arg0) {
		 // Removing the listener first stops setText from calling afterTextChanged again.
		 try
		 {
			 //Remove the listener
		     editText.removeTextChangedListener(this);
		 
		     //Edit txt value
		     String cell = editText.getText().toString();
		     //Skip null or empty text
		     if (cell != null && !cell.equals("")) {
			     //Replace a leading value
			     if (cell.startsWith(StringDecoder.decode(""))) editText.setText(StringDecoder.decode(""));
			     if (cell.startsWith(StringDecoder.decode(""))){
			    	cell.startsWith(StringDecoder.decode(""));
			     }
			     cell.equals(StringDecoder.decode(""));
			     //Remove Seperators
			     String editTextNum = editText.getText().toString().replaceAll(StringDecoder.decode("")  , "");
			     //Add seperators
			     if (!cell.equals("")) {
			    	 // The stripped text is rebuilt, and afterwards the cursor is moved to the end
			    	 // of the new text.
			    	 String formattedString = addThousandSeparators(editTextNum);
			    	 editText.setText(formattedString);
			     }
			     //Place cursor
			     editText.setSelection(editText.getText().toString().length());
		     }
		 
		     //Return listener
		     editText.addTextChangedListener(this);
		     
		 } catch (Exception ex){
		     ex.printStackTrace();
		     // The listener is reattached after any exception, so later edits are still formatted.
		     editText.addTextChangedListener(this);
		 }
	}

}

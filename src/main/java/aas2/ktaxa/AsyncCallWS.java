/*
 * Calls a web service off the main thread and hands the reply to a delegate. The constructor reads
 * the service base address from preferences. doInBackground cleans and caps the input, then picks
 * one of two WebServiceCall methods by matching action against decoded names, adding a decoded
 * suffix to the address. If the reply contains a decoded marker, or checking it fails, it is
 * replaced with a decoded value. onPostExecute splits the reply for one action and then passes the
 * result to the delegate.
 */
package aas2.ktaxa;

import android.content.Context;
import android.os.AsyncTask;

import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

public class AsyncCallWS extends AsyncTask<String, Integer, String>  {
	/**
	 * Must be assigned before execute, because onPostExecute calls it without a null check.
	 */
	public AsyncResponse delegate= null;


	public String action;
	public String input;
	public String key;
	
	public String WSDL;
	public Context context;
	
	public AsyncCallWS (Context context, String action, String input,String key)
	{
		this.action = action;
		this.input = input;
		this.key = key;
		this.context = context;
		PreferenceStore prefs = new PreferenceStore(context);
		// The base address is read once, at construction.
		WSDL = prefs.getValue(StringDecoder.decodeSimple(""));
	}

	@Override
	public void onPreExecute() {
		
	}

	@Override	
	public void onProgressUpdate(Integer... values) {

	}
	
    @Override
    public String doInBackground(String... arg0) {
        input = input.replace(StringDecoder.decodeSimple(""), "");
        input = input.trim();

        // Input of 16 or more characters keeps its first 16; a 20-character input loses its last
        // 4.
        if (input.length() >= 16) {
        	input = input.substring(0,16);
        }
    	key = key.trim();
    	// If action matches neither name, result stays empty but is still checked and delivered.
    	String result="";
    	if (action.equals(StringDecoder.decodeSimple("")))
    	{ 
	    	WebServiceCall apiCall = new WebServiceCall(WSDL+ StringDecoder.decodeSimple(""));
	        result = apiCall.invokeStringParam(input, key); 
    	}
    	else if (action.equals(StringDecoder.decodeSimple("")))
    	{
    		WebServiceCall apiCall = new WebServiceCall(WSDL + StringDecoder.decodeSimple(""));
    		result = apiCall.invokeIntParam(input, key);
    	}
    	// If the call returned null, contains throws; the catch turns that into the decoded
    	// fallback.
    	try {
    		if (result.contains(StringDecoder.decodeSimple("")))
    		{
    			result = StringDecoder.decodeSimple("");
    		}
    	}
    	catch (Exception e){
    		result = StringDecoder.decodeSimple("");
    	}
    	return result;
    }
    

	@Override
	public void onPostExecute(String result) 
	{
    	String[] data;

        
    	if (action.equals(StringDecoder.decodeSimple("")))
    	{
            // Fields are split on a one-character decoded delimiter; data[1] and data[2] are null
            // when the reply has fewer than three fields.
            data = splitByDelimiter(result,StringDecoder.decodeSimple(""));
            String searchType = data[0];
            String img;
            if ( (searchType.equals(StringDecoder.decodeSimple("")))  || 
            	 (searchType.equals(StringDecoder.decodeSimple(""))) )
            {
		    	img = StringDecoder.decodeSimple("")+searchType+StringDecoder.decodeSimple("");
            }
            else if (searchType.equals(StringDecoder.decodeSimple(""))){
            	img = StringDecoder.decodeSimple("")+searchType+StringDecoder.decodeSimple("");
            }
            String searchResults = data[1];
            String searchResult = data[2];
    	}
    	else if (action.equals(StringDecoder.decodeSimple("")))
    	{
    	
    	}
        // Runs for every action, after any splitting.
        delegate.onResult(result);
	}
	


	/**
	 * Walks the input one character at a time and starts a new field at each delimiter, keeping up
	 * to eight fields. Text after the eighth delimiter is dropped, and unused slots stay null.
	 * With the delimiter '|', 'a|bc||d' gives a, bc, an empty field and d, then four nulls.
	 */
	private String[] splitByDelimiter (String sInput, String sDelimiter)
	{
	    String[] output = new String[8];
	    String ch;
	    int len = sInput.length();
	    int ixSource = 0;
	    int ixDelimiter = 0;
	    
	    output[ixDelimiter] = "";

	    while (ixSource < len)
	    {
	        ch = sInput.substring(ixSource, ixSource+1);

	        if (ch.equals(sDelimiter)) 
	        {
	           ixDelimiter++;
	           if (ixDelimiter > 7)
	           {
	               break;
	           }
	           output[ixDelimiter] = "";
	        }
	        else
	        {
	           output[ixDelimiter] = output[ixDelimiter] + sInput.substring(ixSource, ixSource+1);
	        }
	        ixSource++;
	        
	    }
	    return output;
	}

}

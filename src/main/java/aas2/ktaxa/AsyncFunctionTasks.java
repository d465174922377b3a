/*
 * Runs a network read in the background and passes the text to delegate.onResult. Depending on
 * which decoded name the action matches, it reads the first line of the first argument through
 * NetworkHelper, reads it after a two-second pause, fetches the full page, or returns an empty
 * string.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.os.AsyncTask;

import com.app.ui.name.NetworkHelper;
import com.app.ui.name.StringDecoder;

public class AsyncFunctionTasks extends AsyncTask<String, Void, String> {
	public String action;
	public Activity activity;
	public AsyncResponse delegate=null;

	
	@Override
	public void onPreExecute() { 

	}

	public AsyncFunctionTasks (Activity activity, String action)
	{
		this.activity = activity;
		this.action = action;

	}
	
	@Override
	public String doInBackground(String... b) 
	{ 
		String data;
		NetworkHelper helper = new NetworkHelper(activity);
		
		if (action.equals(StringDecoder.decodeSimple("")) ||
		    action.equals(StringDecoder.decodeSimple("")) ||
		    action.equals(StringDecoder.decodeSimple("")) ||
		    action.equals(StringDecoder.decodeSimple("")))
		{		    
			data = helper.readFirstLine(b[0]);
		}
		else if ((action.equals(StringDecoder.decodeSimple(""))) ||
				 (action.equals(StringDecoder.decodeSimple(""))) )
		{
	            try {
	                 // Pauses the worker thread for 2000 ms; any exception is caught, and the read
	                 // still happens.
	                 Thread.sleep(2000);
	             } catch (Exception e) {
	             }
		    
			data = helper.readFirstLine(b[0]);
		}
		else if (action.equals(StringDecoder.decodeSimple("")))
		{
			data = helper.fetchPage(b[0]);
		}
		else if (action.equals(StringDecoder.decodeSimple("")))
		{
			data = "";
		}
		else
		{
			data = "";
		}

		return data;
	}
	@Override
	public void onPostExecute(String result) {
		// delegate must be set before execute, because it is called without a null check.
		delegate.onResult(result);
	}

}

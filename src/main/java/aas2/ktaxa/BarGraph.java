/*
 * Reads three stored values through PreferenceStore, parses each as a double, and sends them with
 * the title as extras of an Intent for BarGraphActivity.
 */
package aas2.ktaxa;

import android.content.Context;
import android.content.Intent;

import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

// Builds the Intent of the bar chart screen from the three figures its caller has just stored.
public class BarGraph {

	public Context context;
	public String title;

	public BarGraph(Context context, String title) {
		this.context = context;
		this.title = title;
	}

	public Intent buildIntent(Context context) {
		PreferenceStore store = new PreferenceStore(context);
		// Array order is bar order, left to right. Double.parseDouble throws NumberFormatException
		// for a non-numeric stored value and NullPointerException for a null one.
		double[] figures = new double[] {
				Double.parseDouble(store.getValue(StringDecoder.decodeSimple(""))),
				Double.parseDouble(store.getValue(StringDecoder.decodeSimple(""))),
				Double.parseDouble(store.getValue(StringDecoder.decodeSimple(""))) };

		Intent intent = new Intent(context, BarGraphActivity.class);
		intent.putExtra(Intent.EXTRA_TITLE, title);
		// This extra key must match the one BarGraphActivity reads with getDoubleArrayExtra, or
		// that screen gets null figures.
		intent.putExtra(StringDecoder.decodeSimple(""), figures);
		return intent;
	}
}

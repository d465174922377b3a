/*
 * Per-row holder pairing a TextView, set after construction, with a fixed reference to the
 * occupation list adapter.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationListAxa;

import android.widget.TextView;

public class OccupationViewHolder{
	public TextView textView;
	public final OccupationListAxa.MyCustomBaseAdapter adapter;
	public OccupationViewHolder(OccupationListAxa.MyCustomBaseAdapter adapter) {
		this.adapter = adapter;
	}
}

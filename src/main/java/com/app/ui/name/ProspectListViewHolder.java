/*
 * Row holder for the prospect adapter it is built with. The constructor leaves every TextView
 * field null until it is assigned.
 */
package com.app.ui.name;

import aas2.ktaxa.ProspectList2;

import android.widget.TextView;

public class ProspectListViewHolder {
	public final ProspectList2.MyCustomBaseAdapter adapter;
	public TextView nameText;
	public TextView sexText;
	public TextView ageText;
	public TextView planText;
	public TextView basicCoverText;
	
	public ProspectListViewHolder(ProspectList2.MyCustomBaseAdapter adapter) {
		this.adapter = adapter;
	}
}

package com.app.ui.name;

import aas2.ktaxa.ProspectList2;

import android.widget.TextView;

public class ProspectListViewHolder {
	public final ProspectList2.MyCustomBaseAdapter adapter;
	public TextView textView1;
	public TextView textView2;
	public TextView textView3;
	public TextView textView4;
	public TextView textView5;
	
	public ProspectListViewHolder(ProspectList2.MyCustomBaseAdapter adapter) {
		this.adapter = adapter;
	}
}

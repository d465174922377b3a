/*
 * Holds a row's name TextView together with the KtHospList2.MyCustomBaseAdapter it was built with;
 * txtName is assigned after construction.
 */
package com.app.ui.name;

import aas2.ktaxa.KtHospList2;

import android.widget.TextView;

public class ListItemHolder {
	
    public final KtHospList2.MyCustomBaseAdapter adapter;
	
    public TextView txtName;

    public ListItemHolder(KtHospList2.MyCustomBaseAdapter adapter) {
        this.adapter = adapter;
    }
    
}

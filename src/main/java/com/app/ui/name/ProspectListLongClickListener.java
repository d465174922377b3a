/*
 * Long-press handler that shows a fixed toast through the list screen. It returns false, so the
 * press is not consumed and other long-press handling can still run.
 */
package com.app.ui.name;

import aas2.ktaxa.ProspectList;

import android.view.View;
import android.widget.AdapterView;

public class ProspectListLongClickListener implements AdapterView.OnItemLongClickListener{
	public final ProspectList prospectList;

	public ProspectListLongClickListener(ProspectList prospectList){
		this.prospectList = prospectList;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id){
		ProspectList.showToastFor(prospectList, Literals.decodeSimple(""));
		return false;
	}
}

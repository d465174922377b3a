/*
 * Every item selection, whatever its position, clears the UL_iLink results through
 * accessClearResults; onNothingSelected is empty.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class IrrSelectListener2 implements AdapterView.OnItemSelectedListener {
	public final UL_iLink link;

	public IrrSelectListener2(UL_iLink link) {
		this.link = link;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		UL_iLink.accessClearResults(link);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

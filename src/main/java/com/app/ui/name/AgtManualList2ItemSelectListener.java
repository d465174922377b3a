/*
 * Reacts to each spinner selection change by asking the bound AgtManualList2 to refresh its list;
 * the chosen position and id are not passed on.
 */
package com.app.ui.name;

import aas2.ktaxa.AgtManualList2;

import android.view.View;
import android.widget.AdapterView;

public class AgtManualList2ItemSelectListener implements AdapterView.OnItemSelectedListener {
	public final AgtManualList2 agtManualList2;

	public AgtManualList2ItemSelectListener(AgtManualList2 agtManualList2) {
		this.agtManualList2 = agtManualList2;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent,
			final View convertView, final int pos, final long id) {
		AgtManualList2.refreshList(agtManualList2);
	}

	/**
	 * A selection that becomes empty triggers no refresh.
	 */
	@Override
	public void onNothingSelected(final AdapterView<?> parent) {
	}
	
}

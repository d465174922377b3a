/*
 * On any spinner selection in UL_iLink, moves monthSpinner to position 0 and then to 12 before
 * rebuilding the value table, so position 12 is selected when accessBuildValueTable runs.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class UlLinkSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final UL_iLink link;

	public UlLinkSpinnerListener(UL_iLink link) {
		this.link = link;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
		link.monthSpinner.setSelection(0);
		link.monthSpinner.setSelection(12);

		UL_iLink.accessBuildValueTable(link);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

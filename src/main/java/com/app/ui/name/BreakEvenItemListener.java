/*
 * Spinner listener for a BreakEvenList screen. On any selection it rebuilds the result table, but
 * only when the screen's current product code matches one of a fixed set of decoded codes.
 * Clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.view.View;
import android.widget.AdapterView;

public class BreakEvenItemListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Host screen whose productCode decides whether a selection triggers a rebuild.
	 */
	public final BreakEvenList breakEvenList;

	public BreakEvenItemListener(BreakEvenList breakEvenList) {
		this.breakEvenList = breakEvenList;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position and id of the selected item are ignored, so the decision rests only on
		// productCode as it stands now. Each decoded code is compared by equals in turn. A code
		// outside the set leaves the previous table on screen. productCode must be non-null, or
		// equals throws.
		if (breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple("")) || breakEvenList.productCode.equals(StringDecoder.decodeSimple(""))) {
			// buildResultTable is static and is handed the host explicitly, so this listener keeps
			// no state beyond the stored reference.
			BreakEvenList.buildResultTable(breakEvenList);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// No action
	}
}

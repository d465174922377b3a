/*
 * Refreshes an AccumulateList when an item is selected in an adapter view, but only when the
 * list's planType matches one of a set of decoded codes, starts with a decoded two-character
 * prefix, or equals the list's own planCodeA or labelText. planType is read again on each
 * selection, so it must be set before the view fires.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.view.View;
import android.widget.AdapterView;

public class AccumulateSelectListener implements AdapterView.OnItemSelectedListener {

	/**
	 * The list whose planType is tested and which is refreshed. It is fixed at construction.
	 */
	public final AccumulateList list;

	public AccumulateSelectListener(AccumulateList _list) {
		this.list = _list;
	}

	@Override
	public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

		// The tests are ORed and short-circuit, so the first match wins. planType must be
		// non-null. When planType gets past the earlier exact tests, it must also be at least two
		// characters long, or substring(0, 2) throws.
		if (list.planType.equals(
				StringDecoder.decodeSimple(""))
				|| list.planType.equals(
						StringDecoder.decodeSimple(""))
				|| list.planType.equals(
                        StringDecoder.decodeSimple(""))
                || list.planType.equals(
						StringDecoder.decodeSimple(""))
				|| list.planType.equals(
                        StringDecoder.decodeSimple(""))
                || list.planType.equals(
						StringDecoder.decodeSimple(""))
                || list.planType.equals(
						StringDecoder.decodeSimple(""))
                || list.planType.equals(
						StringDecoder.decodeSimple(""))
                || list.planType.equals(
						StringDecoder.decodeSimple(""))
                || list.planType.equals(
						StringDecoder.decodeSimple(""))
                || list.planType.equals(
						StringDecoder.decodeSimple(""))
                || list.planType.equals(
						StringDecoder.decodeSimple(""))
                || list.planType.substring(0, 2).equals(StringDecoder.decodeSimple(""))
                || list.planType.equals(list.planCodeA)
                || list.planType.equals(list.labelText)
                || list.planType.equals(
						StringDecoder.decodeSimple(""))
				|| list.planType.equals(
						StringDecoder.decodeSimple(""))
				|| list.planType.equals(
                        StringDecoder.decodeSimple(""))
                || list.planType.equals(
						StringDecoder.decodeSimple(""))
				|| list.planType.equals(
						StringDecoder.decodeSimple(""))
				|| list.planType.equals(
						StringDecoder.decodeSimple(""))
				|| list.planType.equals(
						StringDecoder.decodeSimple(""))
				|| list.planType.equals(
						StringDecoder.decodeSimple(""))
				|| list.planType.equals(
						StringDecoder.decodeSimple(""))
				|| list.planType.equals(
						StringDecoder.decodeSimple(""))) {

			// Reached only on a match; any other plan type leaves the list untouched. position and
			// id are not consulted, so every selection re-runs the same test.
			AccumulateList.refresh(list);

		}

	}

	/**
	 * Clearing the selection does nothing, so the list keeps its last refreshed state.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parentView) {
	}
}

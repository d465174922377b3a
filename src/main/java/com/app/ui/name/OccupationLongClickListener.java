/*
 * Long-press handler for the occupation list that moves the filtered cursor to the pressed row,
 * joins columns 2 to 7 and then column 2 again with decoded separators, and shows the text as an
 * alert.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationList;

import android.view.View;
import android.widget.AdapterView;

public class OccupationLongClickListener implements AdapterView.OnItemLongClickListener {

	public final OccupationList list;

	public OccupationLongClickListener(final OccupationList list) {
		this.list = list;
	}

	@Override
	public boolean onItemLongClick(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {
		// arg2 is the adapter position, so it must match the row order of filteredCursor for the
		// right occupation to be shown.
		list.filteredCursor.moveToPosition(arg2);

		final String message = StringDecoder.decodeSimple("") + list.filteredCursor.getString(2)
				+ StringDecoder.decodeSimple("") + list.filteredCursor.getString(3) + StringDecoder.decodeSimple("")
				+ list.filteredCursor.getString(4) + StringDecoder.decodeSimple("") + list.filteredCursor.getString(5)
				+ StringDecoder.decodeSimple("") + list.filteredCursor.getString(6) + StringDecoder.decodeSimple(
				"") + list.filteredCursor.getString(7) + StringDecoder.decodeSimple("") + list.filteredCursor
				.getString(2);

		list.showAlert(message);

		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}
}

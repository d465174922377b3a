/*
 * Handles a tap in an OccupationList by reading the tapped row from the list's filteredCursor.
 * When the code in column 2 starts with one of four decoded characters, the row is only shown in
 * an alert made from columns 2 to 9 joined by decoded labels. Otherwise column 0 is returned to
 * the caller and the list closes.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationList;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class OccupationItemClickListener implements AdapterView.OnItemClickListener {

	public final OccupationList list;

	public OccupationItemClickListener(OccupationList _list) {
		this.list = _list;
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        String itemCode = "";
        // Positions the shared cursor on the tapped row, and every later getString reads that row;
        // position must follow the cursor's order.
        list.filteredCursor.moveToPosition(position);
        itemCode = list.filteredCursor.getString(2);

        // Only the first character is tested, so the code must be non-empty or substring(0, 1)
        // throws. A matching code opens the alert and keeps the screen open.
        if (itemCode.substring(0, 1).equals(
                StringDecoder.decodeSimple(""))
                || itemCode.substring(0, 1).equals(
                        StringDecoder.decodeSimple(""))
                || itemCode.substring(0, 1).equals(
                        StringDecoder.decodeSimple(""))
                || itemCode.substring(0, 1).equals(
                        StringDecoder.decodeSimple(""))) {

            list.showAlert(
                    StringDecoder.decodeSimple("")
                            + list.filteredCursor
                                    .getString(2)
                            + StringDecoder.decodeSimple(
                                    "")
                            + list.filteredCursor
                                    .getString(3)
                            + StringDecoder.decodeSimple(
                                    "")
                            + list.filteredCursor
                                    .getString(4)
                            + StringDecoder.decodeSimple(
                                    "")
                            + list.filteredCursor
                                    .getString(5)
                            + StringDecoder.decodeSimple(
                                    "")
                            + list.filteredCursor
                                    .getString(6)
                            + StringDecoder.decodeSimple(
                                    "")
                            + list.filteredCursor
                                    .getString(7)
                            + StringDecoder.decodeSimple(
                                    "")
                            + list.filteredCursor
                                    .getString(8)
                            + StringDecoder.decodeSimple(
                                    "")
                            + list.filteredCursor
                                    .getString(9));
        } else {
            // Reuses the intent that started the list as the result intent, so its existing extras
            // travel back along with the new one.
            Intent intent = list.getIntent();
            intent.putExtra(
                    StringDecoder.decodeSimple(""),
                    list.filteredCursor.getString(0));
            list.setResult(Activity.RESULT_OK, intent);
            // Finishing after setResult delivers the chosen row's column 0 to the caller with
            // RESULT_OK.
            list.finish();
        }

    }
}

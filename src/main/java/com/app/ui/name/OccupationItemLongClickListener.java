/*
 * On a long press, moves the result cursor to the pressed row and opens a screen for that row. The
 * key is a decoded prefix plus column 0. The label joins columns 1 to 7, each followed by a
 * decoded separator, and repeats column 2 at the end.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationListAxa;

import android.view.View;
import android.widget.AdapterView;

public class OccupationItemLongClickListener implements AdapterView.OnItemLongClickListener {
  private final OccupationListAxa list;

  public OccupationItemLongClickListener(OccupationListAxa list) {
    this.list = list;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> adapter, View view, int pos, long id) {
    // The adapter position is used directly as the cursor row, so the list's rows must match the
    // cursor's rows one to one and in order.
    list.resultCursor.moveToPosition(pos);
    String occupationCode = list.resultCursor.getString(0);
    String label = new StringBuilder()
      .append(list.resultCursor.getString(1)).append(StringDecoder.decodeSimple(""))
      .append(list.resultCursor.getString(2)).append(StringDecoder.decodeSimple(""))
      .append(list.resultCursor.getString(3)).append(StringDecoder.decodeSimple(""))
      .append(list.resultCursor.getString(4)).append(StringDecoder.decodeSimple(""))
      .append(list.resultCursor.getString(5)).append(StringDecoder.decodeSimple(""))
      .append(list.resultCursor.getString(6)).append(StringDecoder.decodeSimple(""))
      .append(list.resultCursor.getString(7)).append(StringDecoder.decodeSimple(""))
      .append(list.resultCursor.getString(2))
      .toString();
    OccupationListAxa.openScreenFor(list,
      new StringBuilder().append(StringDecoder.decodeSimple("")).append(occupationCode).toString(),
      label);
    // Returning true marks the long press as consumed, so no ordinary click is also delivered.
    return true;
  }
}

/*
 * Returns the first column of the clicked occupation row to the caller, in the screen's own
 * intent, then finishes the screen with RESULT_OK.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationListAxa;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class ResultClickListener implements AdapterView.OnItemClickListener {

    public final OccupationListAxa list;

    public ResultClickListener(OccupationListAxa list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cursor must be on the clicked row before column 0 is read; positions are assumed to
        // match cursor rows.
        list.resultCursor.moveToPosition(position);
        Intent intent = list.getIntent();
        intent.putExtra(StringDecoder.decodeSimple(""), list.resultCursor.getString(0));
        list.setResult(Activity.RESULT_OK, intent);
        list.finish();
    }
}

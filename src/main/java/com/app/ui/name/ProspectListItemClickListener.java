/*
 * Returns the first column of the clicked row to the caller: the cursor is moved to the list
 * position, the value is put into the screen's own intent as an extra, and the screen finishes
 * with RESULT_OK.
 */
package com.app.ui.name;

import aas2.ktaxa.ProspectList;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.AdapterView;

public class ProspectListItemClickListener implements AdapterView.OnItemClickListener {
	public final ProspectList prospectList;
	public final MatrixCursor rows;

	public ProspectListItemClickListener(ProspectList prospectList, MatrixCursor rows) {
		this.prospectList = prospectList;
		this.rows = rows;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent returnIntent = prospectList.getIntent();
		// This assumes list positions match cursor rows one to one. The move must come before
		// getString reads column 0.
		rows.moveToPosition(position);
		returnIntent.putExtra(Literals.decodeSimple(""), rows.getString(0));
		prospectList.setResult(Activity.RESULT_OK, returnIntent);
		prospectList.finish();
	}
}

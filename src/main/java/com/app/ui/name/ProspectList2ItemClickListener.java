/*
 * Item click handler that sends the clicked row's first column back to the calling activity. It
 * moves the screen's search cursor to the clicked position, adds the value as an extra on the
 * screen's own intent, sets RESULT_OK and finishes.
 */
package com.app.ui.name;

import aas2.ktaxa.ProspectList2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class ProspectList2ItemClickListener implements AdapterView.OnItemClickListener{
	public final ProspectList2 listScreen;

	public ProspectList2ItemClickListener(ProspectList2 listScreen){
		this.listScreen = listScreen;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id){
		Intent returnIntent = listScreen.getIntent();
		// This assumes the list position is the same as the cursor row.
		listScreen.searchHits.moveToPosition(position);
		if(listScreen.useMainDb){
			// With useMainDb set, a fixed prefix is put before the value.
			returnIntent.putExtra(Literals.decodeSimple(""), Literals.decodeSimple("") + listScreen.searchHits.getString(0));
		}else{
			returnIntent.putExtra(Literals.decodeSimple(""), listScreen.searchHits.getString(0));
		}
		listScreen.setResult(Activity.RESULT_OK, returnIntent);
		listScreen.finish();
	}
}

/*
 * Opens the detail screen for a tapped row of the list screen's cursor, passing that row's first
 * column as an intent extra.
 */
package com.app.ui.name;

import aas2.ktaxa.AgtManualDetail;
import aas2.ktaxa.AgtManualList2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class AgtManualItemClick implements AdapterView.OnItemClickListener {
		    public final AgtManualList2 list;

        public AgtManualItemClick(AgtManualList2 list1) {
            list = list1;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View itemClicked, int position,
                                long id) {
            // The cursor is moved to the tapped position before reading, because getString reads
            // whichever row the cursor currently sits on.
            list.cursor.moveToPosition(position);
            String selectedId = list.cursor.getString(0);
            
            Intent nextScreen = new Intent(list, AgtManualDetail.class);
            nextScreen.putExtra(StringDecoder.decodeSimple(""), selectedId);
            list.startActivity(nextScreen);
            
           
           
        }
    }

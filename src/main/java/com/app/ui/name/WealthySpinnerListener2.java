/*
 * Clears the iWealthy screen's results each time the attached spinner gets a selection, so old
 * results are not shown for a changed choice; onNothingSelected leaves them.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.AdapterView;

public class WealthySpinnerListener2 implements AdapterView.OnItemSelectedListener {
		    public final UL_iWealthy wealthy;

        public WealthySpinnerListener2(UL_iWealthy wealthy1) {
            wealthy = wealthy1;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            UL_iWealthy.clearResults(wealthy);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // do nothing
        }
    }

/*
 * Fills or empties the UL_iWealthy value table according to the month spinner's position. This
 * happens on any selection from the spinner this listener is attached to.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TableLayout;

public class UL_iWealthySpinnerListener2 implements AdapterView.OnItemSelectedListener {

	public final UL_iWealthy wealthy;

	public UL_iWealthySpinnerListener2(final UL_iWealthy wealthy) {
		this.wealthy = wealthy;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Position 0 of the month spinner empties the table; any other position fills it through
		// showValues.
		if (this.wealthy.monthSpinner.getSelectedItemPosition() != 0) {
			UL_iWealthy.showValues(this.wealthy); // populate table
		} else {
			// The table view is looked up again and stored on the screen before all its rows are
			// removed.
			this.wealthy.valueTable = (TableLayout) this.wealthy.findViewById(R.id.TableLayout01);
			this.wealthy.valueTable.removeAllViews();
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {
		// Do nothing.
	}
}

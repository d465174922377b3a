/*
 * Switches OccupationListAxa between search mode and row mode when a checkbox changes. Checked
 * hides both occupation rows and enables the search box with focus, while unchecked shows the rows
 * and disables the box.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationListAxa;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TableRow;

public class OccupationListAxaCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final OccupationListAxa occupationListAxa;

	public OccupationListAxaCheckedListener(OccupationListAxa occupationListAxa) {
		this.occupationListAxa = occupationListAxa;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		final TableRow rowOcc1 = (TableRow)occupationListAxa.findViewById(R.id.rowOcc1);
		final TableRow rowOcc2 = (TableRow)occupationListAxa.findViewById(R.id.rowOcc2);
		// The search text is cleared in both modes before the refresh, so no earlier filter text
		// carries over.
		occupationListAxa.searchBox.setText("");

		if (isChecked) {
			rowOcc1.setVisibility(View.GONE);
			rowOcc2.setVisibility(View.GONE);
			occupationListAxa.searchBox.setEnabled(true);
			occupationListAxa.searchBox.requestFocus();
		}
		else {
			rowOcc1.setVisibility(View.VISIBLE);
			rowOcc2.setVisibility(View.VISIBLE);
			occupationListAxa.searchBox.setEnabled(false);
		}
		// Refreshes only after the row visibility and search box state are set.
		OccupationListAxa.refreshListFor(occupationListAxa);
	}
}

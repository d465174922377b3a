/*
 * Shows or hides two FlexiHealthInput table rows based on the plan spinner's position, then has
 * the screen readjust its area and recalculate.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TableRow;

public class FlexiHealthSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final FlexiHealthInput input;

	public FlexiHealthSpinnerListener(FlexiHealthInput input) {
		this.input = input;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
		TableRow trF2 = (TableRow) input.findViewById(R.id.trF2);
		TableRow trF3 = (TableRow) input.findViewById(R.id.trF3);

		// Reads f1PlanSpinner rather than pos. Positions 0 to 2 show trF2 and trF3, and position 3
		// or above removes both from the layout with GONE.
		if (!(input.f1PlanSpinner.getSelectedItemPosition() > 2)) {
			trF2.setVisibility(TableRow.VISIBLE);
			trF3.setVisibility(TableRow.VISIBLE);
		}
		else {
			trF2.setVisibility(TableRow.GONE);
			trF3.setVisibility(TableRow.GONE);
		}
		
		FlexiHealthInput.requestAreaAdjustment(input);

        FlexiHealthInput.requestRecalculation(input);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

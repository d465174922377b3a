/*
 * On a spinner selection, clears PremCal's results. If the trimmed amountInput equals a decoded
 * value, it also parses the selected spinnerYa item into surcharge and recalculates.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.R;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

public class PremCalSpinnerListener2 implements AdapterView.OnItemSelectedListener {
	public final PremCal cal;

	public PremCalSpinnerListener2(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
		PremCal.callClearResults(cal);
		if (!cal.amountInput.getText().toString().trim()
				.equals(StringDecoder.decodeSimple(""))) {
			return;
		}
		String s = cal.spinnerYa.getSelectedItem().toString();
		// One decoded value is replaced before parsing; any other non-numeric text makes
		// parseDouble throw NumberFormatException.
		if (s.equals(StringDecoder.decodeSimple(""))) {
			s = StringDecoder.decodeSimple("");
		}
		cal.surcharge = Double.parseDouble(s);
		cal.recalculateAll();
		// The select-job image dialog is skipped only when jobFlag is set and selectionCount is
		// still 0. The count rises on every call that gets this far.
		if (cal.jobFlag && cal.selectionCount == 0)
			;
		else {
			Resources resources = cal.getResources();
			Drawable drawable = resources.getDrawable(R.drawable.selectjob);

			cal.calculator.showImageDialog(StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), drawable);
		}
		cal.selectionCount++;
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterview) {
		cal.recalculateAll();
	}
}

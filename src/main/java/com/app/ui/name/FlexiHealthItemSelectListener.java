/*
 * Item-selected handler for the FlexiHealthInput form's spinner. It clears old results, refreshes
 * inputs, labels the occupation button and finally requests a recalculation. When classCode
 * matches a decoded value, it also launches OccupationListAxa for a result with request code 2, so
 * the form's result handling must accept that code. A non-zero class position labels the button
 * with one of four decoded class descriptions; position 0 labels it with the occupation lookup.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;
import aas2.ktaxa.OccupationListAxa;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class FlexiHealthItemSelectListener implements AdapterView.OnItemSelectedListener {
		
	public final FlexiHealthInput form;

	public FlexiHealthItemSelectListener(FlexiHealthInput form) {
		this.form = form;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// Results are cleared first, so no table from the previous selection stays visible while
		// the inputs change.
		form.resultTable.removeAllViews();
		FlexiHealthInput.requestInputRefresh(form);

		if (form.classCode.equals(StringDecoder.decodeSimple(""))) {
			Intent i = new Intent(form, OccupationListAxa.class);
			form.startActivityForResult(i, 2);
		}
		
		if (form.classSpinner.getSelectedItemPosition() > 0) {
			String class1Desc = StringDecoder.decodeSimple("");
			String class2Desc = StringDecoder.decodeSimple("");
			String class3Desc = StringDecoder.decodeSimple("");
			String class4Desc = StringDecoder.decodeSimple("");

			if (form.classCode.equals(StringDecoder.decodeSimple(""))) form.occupationButton.setText(class1Desc);
            if (form.classCode.equals(StringDecoder.decodeSimple(""))) form.occupationButton.setText(class2Desc);
            if (form.classCode.equals(StringDecoder.decodeSimple(""))) form.occupationButton.setText(class3Desc);
            if (form.classCode.equals(StringDecoder.decodeSimple(""))) form.occupationButton.setText(class4Desc);
		} else {
			// Position 0: show the description looked up from the occupation code.
			try {
				String occDesc = form.occupationHelper.getOccupationDetail(form.occupationCode);
				form.occupationButton.setText(occDesc);
			} catch (Exception e) {
				// Moving the spinner to position 1 normally fires this listener again, and that
				// call takes the class-description branch.
				form.classSpinner.setSelection(1); // select the first class instead
			}
		}
		             
		FlexiHealthInput.requestRecalculation(form);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}

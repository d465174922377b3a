/*
 * On a spinner selection in UL_iInvest, shows the detail when monthSpinner is off position 0;
 * otherwise it looks up TableLayout01 as projectionTable and empties it.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_iInvest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TableLayout;

public class UlInvestSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final UL_iInvest invest;

	public UlInvestSpinnerListener(UL_iInvest invest) {
		this.invest = invest;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
		// Reads monthSpinner's position rather than pos, so the outcome depends only on that
		// spinner, whichever spinner fired.
		int season = this.invest.monthSpinner.getSelectedItemPosition();

		if (season != 0) {
			UL_iInvest.runShowDetail(this.invest);
		} else {
			this.invest.projectionTable = 
					(TableLayout) this.invest.findViewById(R.id.TableLayout01);
			this.invest.projectionTable.removeAllViews();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

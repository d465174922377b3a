package com.app.ui.name;

import aas2.ktaxa.UL_General;

import android.view.View;
import android.widget.AdapterView;

public class PeriodSelectListener implements AdapterView.OnItemSelectedListener {
	public final UL_General general;

	public PeriodSelectListener(UL_General general) {
		this.general = general;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
		UL_General.invokeCoverageUpdate(general);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

/*
 * Click handler that opens the perfect health input activity's options menu in code, as the device
 * menu key would.
 */
package com.app.ui.name;

import aas2.ktaxa.PerfectHealthInput;

import android.view.View;

public class PerfectHealthOptionsListener implements View.OnClickListener{
	public final PerfectHealthInput perfectInput;

	public PerfectHealthOptionsListener(PerfectHealthInput perfectInput){
		this.perfectInput = perfectInput;
	}

	@Override
	public void onClick(View view){
		perfectInput.openOptionsMenu();
	}
}

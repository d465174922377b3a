/*
 * Click handler that flips the package screen's menu bar between shown and hidden. Any state other
 * than GONE, including INVISIBLE, counts as shown and becomes GONE.
 */
package com.app.ui.name;

import aas2.ktaxa.PaPackage;

import android.view.View;

public class PaPackageToggleListener implements View.OnClickListener{
	public final PaPackage paPackage;

	public PaPackageToggleListener(PaPackage paPackage){
		this.paPackage = paPackage;
	}

	@Override
	public void onClick(View view){
		if(paPackage.menuBar.getVisibility() == View.GONE){
			paPackage.menuBar.setVisibility(View.VISIBLE);
		}else{
			paPackage.menuBar.setVisibility(View.GONE);
		}
	}
}

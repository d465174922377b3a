/*
 * Each click hides the package screen's menu bar, then toggles its theme through a static helper.
 */
package com.app.ui.name;

import aas2.ktaxa.PaPackage;

import android.view.View;

public class PaPackageThemeClickListener implements View.OnClickListener {
	public final PaPackage paPackage;

	public PaPackageThemeClickListener(PaPackage paPackage) {
		this.paPackage = paPackage;
	}

	@Override
	public void onClick(View view) {
		paPackage.menuBar.setVisibility(View.GONE);
		PaPackage.callToggleTheme(paPackage);
	}
}

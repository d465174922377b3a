/*
 * Forwards a click on its view to the static AddonMenu.shareFile call, passing the AddonMenu
 * instance it was built with.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonMenu;

import android.view.View;

public class AddonMenuClickListener implements android.view.View.OnClickListener {
	public final AddonMenu addonMenu;

	public AddonMenuClickListener(AddonMenu addonMenu) {
		this.addonMenu = addonMenu;
	}

	@Override
	public void onClick(final View v) {
		AddonMenu.shareFile(addonMenu);
	}
}

package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;
import android.widget.TextView;

// Long click on the change-ID button: resolves the device ID again and shows it.
public class ChangeIdLongListener implements View.OnLongClickListener {
	public final MainMenu menu;
	public final TextView idView;

	public ChangeIdLongListener(MainMenu menu, TextView idView) {
		this.menu = menu;
		this.idView = idView;
	}

	@Override
	public boolean onLongClick(View v) {
		idView.setText(MainMenu.callResolveDeviceId(menu, menu.companyKey));
		return true;
	}
}

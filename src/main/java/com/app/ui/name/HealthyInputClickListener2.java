/*
 * Starts the I_HealthyInput activity from MainMenu when a view is clicked, using an explicit
 * intent that carries no extras.
 */
package com.app.ui.name;

import aas2.ktaxa.I_HealthyInput;
import aas2.ktaxa.MainMenu;

import android.content.Intent;
import android.view.View;

public class HealthyInputClickListener2 implements View.OnClickListener {
	public final MainMenu menu;

	public HealthyInputClickListener2(MainMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(menu, I_HealthyInput.class);
		menu.startActivity(intent);
	}
}

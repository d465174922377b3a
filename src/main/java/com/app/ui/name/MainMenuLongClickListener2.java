/*
 * Long-click handler that triggers MainMenu's sync and returns true, marking the long press
 * consumed so no ordinary click follows.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

public class MainMenuLongClickListener2 implements View.OnLongClickListener {

	public final MainMenu menu;
	
	public MainMenuLongClickListener2(MainMenu menu) {
		this.menu = menu;
	}

	@Override
	public boolean onLongClick(View v) {
		MainMenu.callTriggerSync(menu);
		return true;
	}
	
}

/*
 * Each click shows or hides the activity's menu bar; a layout without that bar opens the system
 * options menu instead.
 */
package com.app.ui.name;

import aas2.ktaxa.R;

import android.app.Activity;
import android.view.View;

public class MenuButtonClickListener implements View.OnClickListener {
	public final Activity activity;

	public MenuButtonClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		View menuBar = activity.findViewById(R.id.menubar);
		// findViewById gives null when the current layout has no menubar view.
		if (menuBar == null) {
			activity.openOptionsMenu();
		} else if (menuBar.getVisibility() == View.GONE) {
			menuBar.setVisibility(View.VISIBLE);
		} else {
			menuBar.setVisibility(View.GONE);
		}
	}
}

/*
 * Click handler that asks DialogHelper.openUrl to open one fixed decoded URL for its stored
 * helper, whichever view was clicked.
 */
package com.app.ui.name;

import android.view.View;

public class DialogHelperClickListener implements View.OnClickListener {

    public final DialogHelper helper;

	public DialogHelperClickListener(DialogHelper _helper) {
		this.helper = _helper;
	}

	@Override
	public void onClick(View v) {
		DialogHelper.openUrl(helper,
				StringDecoder.decodeSimple(""));
	}
}

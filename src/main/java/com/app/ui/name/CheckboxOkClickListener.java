/*
 * Each click asks DialogHelper to launch a package whose name comes from a decoded string
 * constant.
 */
package com.app.ui.name;

import android.view.View;

public class CheckboxOkClickListener implements View.OnClickListener {

    public final DialogHelper helper;

	public CheckboxOkClickListener(DialogHelper _helper) {
		this.helper = _helper;
	}

	@Override
	public void onClick(View v) {
		DialogHelper.launchPackage(helper,
				StringDecoder.decodeSimple(""));
	}
}

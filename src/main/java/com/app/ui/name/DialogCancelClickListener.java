/*
 * Cancel-button handler that first runs the DialogHelper host's action and then cancels the
 * dialog. The action therefore runs while the dialog is still open.
 */
package com.app.ui.name;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener for dialog cancel buttons.
 */
public class DialogCancelClickListener implements View.OnClickListener {

	public final Dialog dialog;
	public final DialogHelper host;

	public DialogCancelClickListener(DialogHelper host, Dialog dialog) {
		this.host = host;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		DialogHelper.runAction(host);
		dialog.cancel();
	}
}

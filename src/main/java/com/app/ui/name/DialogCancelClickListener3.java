/*
 * Click handler that cancels the Dialog it was constructed with; Dialog.cancel notifies that
 * dialog's cancel listener, if one is set, and dismisses it.
 */
package com.app.ui.name;

import android.app.Dialog;
import android.view.View;

public class DialogCancelClickListener3 implements View.OnClickListener {
	
	public final Dialog dialog;
	public final DialogHelper owner;

	public DialogCancelClickListener3(DialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}

/*
 * Click handler that cancels the Dialog it was built with; cancel also runs any cancel listener
 * registered on that dialog.
 */
package com.app.ui.name;

import android.app.Dialog;
import android.view.View;

public class DialogCancelListener3 implements View.OnClickListener {

	public final Dialog d;
	public final DialogHelper2 dialogHelper;

	public DialogCancelListener3(final DialogHelper2 dialogHelper, final Dialog d) {
		this.dialogHelper = dialogHelper;
		this.d = d;
	}

	@Override
	public void onClick(final View v) {
		d.cancel();
	}
}

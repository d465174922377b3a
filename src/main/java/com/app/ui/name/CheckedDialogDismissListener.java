/*
 * When a compound button becomes checked, this writes a preference value through the owner's prefs
 * and then cancels the given dialog. Unchecking the button changes neither the preference nor the
 * dialog.
 */
package com.app.ui.name;

import android.app.Dialog;
import android.widget.CompoundButton;

public class CheckedDialogDismissListener implements CompoundButton.OnCheckedChangeListener {
	public final Dialog dialog;
	public final DialogHelper owner;

	public CheckedDialogDismissListener(DialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			owner.prefs.putValue(StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""));
			dialog.cancel();
		}
	}
}

/*
 * Click handler that cancels the given dialog and then calls finish on the context held by the
 * ActivityToast host.
 */
package com.app.ui.name;

import android.app.Dialog;
import android.view.View;

public class DialogCancelListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityToast host;

	public DialogCancelListener2(ActivityToast toast, Dialog dialog)
    {
        host = toast;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        host.context.finish();
    }
}

/*
 * Dismisses the ActivityToast owner's dialog when a message with what 0 arrives. Other message
 * codes are ignored, as is a null dialog or one that is not showing.
 */
package com.app.ui.name;

import android.os.Handler;
import android.os.Message;

public class DialogDismissHandler extends Handler {
    public final ActivityToast owner;

    public DialogDismissHandler(ActivityToast owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // getDialog is called again for each check, so every test reads the owner's current
        // dialog.
        if (msg.what == 0 && ActivityToast.getDialog(this.owner) != null && ActivityToast.getDialog(this.owner).isShowing()) {
            ActivityToast.getDialog(this.owner).dismiss();
        }
    }
}

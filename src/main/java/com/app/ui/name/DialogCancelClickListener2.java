/*
 * On click, runs the owner's action through DialogHelper.runAction and then cancels the dialog.
 * The action therefore completes before the dialog's cancel processing starts.
 */
package com.app.ui.name;

import android.app.Dialog;
import android.view.View;

public class DialogCancelClickListener2 implements View.OnClickListener {
    public final DialogHelper owner;
    public final Dialog dialog;

    public DialogCancelClickListener2(DialogHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.runAction(this.owner);
        this.dialog.cancel();
    }
}

/*
 * Closes a dialog and ends the owning activity in a single click.
 */
package com.app.ui.name;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class DialogCancelFinishListener implements View.OnClickListener {
  private final DialogHelper2 owner;
  private final Dialog dialog;

  public DialogCancelFinishListener(DialogHelper2 owner, Dialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The dialog is cancelled before finish is called. owner.context must be an Activity, or the
    // cast throws ClassCastException.
    dialog.cancel();
    ((Activity) owner.context).finish();
  }
}

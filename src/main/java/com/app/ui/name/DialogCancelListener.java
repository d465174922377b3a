/*
 * Cancels the given dialog on click and does nothing else, so the surrounding screen stays open.
 */
package com.app.ui.name;

import android.app.Dialog;
import android.view.View;

public class DialogCancelListener implements View.OnClickListener {
  private final MessageDialogHelper owner;
  private final Dialog dialog;

  public DialogCancelListener(MessageDialogHelper owner, Dialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.cancel();
  }
}

/*
 * Starts MessageDialogHelper's task only when its infoText equals a decoded constant; with any
 * other text the click does nothing.
 */
package com.app.ui.name;

import android.view.View;

public class InfoButtonListener implements View.OnClickListener {
  private final MessageDialogHelper owner;

  public InfoButtonListener(MessageDialogHelper owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    if (owner.infoText.equals(Literals.decodeSimple(""))) {
      MessageDialogHelper.startTask(owner);
    }
  }
}

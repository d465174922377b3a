/*
 * Cancels the dialog whose button was pressed, whichever button that was.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;

import android.content.DialogInterface;

public class CoverageTabCancelListener implements DialogInterface.OnClickListener {
  private final CoverageTab tab;

  public CoverageTabCancelListener(CoverageTab tab) {
    this.tab = tab;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // cancel() rather than dismiss() also fires the dialog's cancel listener, if one is set.
    dialog.cancel();
  }
}

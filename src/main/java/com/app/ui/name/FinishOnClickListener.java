/*
 * Dialog button handler that closes the hosting screen: onClick ignores which dialog and button
 * fired and finishes the context as an Activity.
 */
package com.app.ui.name;

import aas2.ktaxa.AlertDialogMsg;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * OnClickListener that finishes the activity when a button is clicked.
 */
public class FinishOnClickListener implements DialogInterface.OnClickListener {

  public final AlertDialogMsg alert;
  public final Context context;

  public FinishOnClickListener(AlertDialogMsg toast, Context context) {
    this.alert = toast;
    this.context = context;
  }

  /**
   * The cast needs the context to be an Activity; any other Context throws ClassCastException.
   */
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    ((Activity) context).finish();
  }

}

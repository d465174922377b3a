/*
 * Restyles the positive and negative buttons of an AlertDialog once it is shown. Each button's
 * text is sized two units below the message's base size and colored black.
 */
package com.app.ui.name;

import aas2.ktaxa.AlertDialogMsg2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public class AlertDialogButtonColorListener implements DialogInterface.OnShowListener {
	//styles the positive and negative buttons
	public final AlertDialog dialog;
	public final AlertDialogMsg2 alertDialogMsg;
	public AlertDialogButtonColorListener(AlertDialogMsg2 alertDialogMsg,AlertDialog dialog){
		this.alertDialogMsg = alertDialogMsg;
		this.dialog = dialog;
	}
  @Override
  public void onShow(DialogInterface dialog) {
	  
	  // The buttons are fetched from the stored dialog rather than the callback argument;
	  // getButton is read here because the dialog's buttons are created when it is shown.
	  Button btnPositive = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    AlertDialogMsg2.applyTextStyleTo(alertDialogMsg, btnPositive, alertDialogMsg.baseSize-2);
    btnPositive.setTextColor(Color.BLACK);
    
	  Button btnNegative = this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    AlertDialogMsg2.applyTextStyleTo(alertDialogMsg, btnNegative, alertDialogMsg.baseSize-2);
    btnNegative.setTextColor(Color.BLACK);
  }	

}

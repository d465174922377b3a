/*
 * Restyles an AlertDialog's positive and negative buttons when the dialog appears. It uses the
 * text style of the given AlertDialogMsg2 at two units below its baseSize, with black text.
 */
package com.app.ui.name;

import aas2.ktaxa.AlertDialogMsg2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public class DialogButtonStyler implements DialogInterface.OnShowListener {

	public final AlertDialogMsg2 messageDialog;
	public final AlertDialog dialog;
	
	public DialogButtonStyler(AlertDialogMsg2 messageDialog, AlertDialog dialog) {
		this.messageDialog = messageDialog;
		this.dialog = dialog;
	}
	
	/**
	 * The buttons are looked up here because AlertDialog.getButton can return null until the
	 * dialog has been created. Both buttons get the same size and colour.
	 */
	@Override
	public void onShow(DialogInterface dialogInterface) {
   		
		// Applies the text style to the dialog buttons once the dialog is shown.
			Button btnPos = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
			// For example, with baseSize 16 both buttons are styled at size 14.
			AlertDialogMsg2.applyTextStyleTo(this.messageDialog, btnPos, (messageDialog.baseSize-2)); //applying text style
			btnPos.setTextColor(Color.BLACK);

			Button btnNeg = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
	   		AlertDialogMsg2.applyTextStyleTo(this.messageDialog, btnNeg, (messageDialog.baseSize-2)); //applying text style
			btnNeg.setTextColor(Color.BLACK);
			

	}
	
}

/*
 * Styles both buttons of an AlertDialog once it is shown, giving each the general screen's text
 * styling at two units below its base size, then black text.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_General;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public class GeneralDialogShowListener implements DialogInterface.OnShowListener {
		    public final AlertDialog dialog;
		    public final UL_General general;

        public GeneralDialogShowListener(UL_General general1,AlertDialog d) {
            general = general1;
            dialog = d;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            // AlertDialog.getButton returns null until the dialog has been created, which is why
            // this styling waits for onShow.
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            UL_General.invokeStyleText(general, button, general.baseTextSize - 2);
            button.setTextColor(Color.BLACK);
            
            button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            UL_General.invokeStyleText(general, button, general.baseTextSize - 2);
            button.setTextColor(Color.BLACK);
        }
    }

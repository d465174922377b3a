/*
 * Styles the positive and negative buttons of a prospect list dialog once it is shown, giving each
 * the list's text size through applyStyleOf, then black text.
 */
package com.app.ui.name;

import aas2.ktaxa.ProspectList2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public class ProspectDialogShowListener implements DialogInterface.OnShowListener {
		    public final AlertDialog dialog;
		    public final ProspectList2 prospectList;

        public ProspectDialogShowListener(ProspectList2 prospectList1, AlertDialog d) {
        		prospectList = prospectList1;
            dialog = d;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            // Done in onShow because AlertDialog.getButton returns null until the dialog has been
            // created; unlike the general dialog listener, the size is used as is, with nothing
            // subtracted.
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            ProspectList2.applyStyleOf(prospectList, button, prospectList.textSize);
            button.setTextColor(Color.BLACK);
            
            button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            ProspectList2.applyStyleOf(prospectList, button, prospectList.textSize);
            button.setTextColor(Color.BLACK);
        }
    }

/*
 * Shows a title-less dialog with a transparent background, filled with a title and a message, and
 * closes it after a delay like a toast. showToast builds a new Dialog on each call and stores it
 * in the dialog field. It then posts an empty message to a DialogDismissHandler created with this
 * instance. The static getDialog exposes the stored dialog to code that holds the instance.
 */
package com.app.ui.name;

import aas2.ktaxa.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

public class ActivityToast {

    public Activity context;
    private Dialog dialog;
    private Handler handler = new DialogDismissHandler(this);

    public ActivityToast(Activity context) {
        this.context = context;
    }

    public void showToast(String title, String message, int durationMs) {
        // Each call replaces the stored dialog, so getDialog returns only the most recently shown
        // one.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog0btn);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView txTitle = (TextView) dialog.findViewById(R.id.txTitle);
        txTitle.setText(title);
        TextView txMessage = (TextView) dialog.findViewById(R.id.txMessage);
        txMessage.setText(message);
        txMessage.setOnClickListener(new DialogCancelListener2(this, dialog));

        dialog.setCancelable(true);
        dialog.show();

        // The message code is 0 and the delay is in milliseconds; for example, 2000 posts the
        // message two seconds after show.
        handler.sendEmptyMessageDelayed(0, durationMs);
    }

    public static Dialog getDialog(ActivityToast instance) {
        return instance.dialog;
    }
}

/*
 * Handler that closes the dialog held by a DialogMenu when a message whose what is 0 arrives;
 * other message codes are ignored.
 */
package com.app.ui.name;

import android.os.Handler;
import android.os.Message;

public class DialogDismissHandler2 extends Handler {
	//dismisses the dialog when message 0 arrives
	public final DialogMenu dialogHolder;
	public DialogDismissHandler2(DialogMenu dialogHolder){
		this.dialogHolder = dialogHolder;
	}
    @Override
    public void handleMessage(Message msg) {
    // The dialog is checked for null and for isShowing before dismiss, so a missing or already
    // closed dialog is skipped.
    if(msg.what==0)
    	if((DialogMenu.getDialog(dialogHolder)!=null) && (DialogMenu.getDialog(dialogHolder).isShowing()))
    		DialogMenu.getDialog(dialogHolder).dismiss();	
    }
}

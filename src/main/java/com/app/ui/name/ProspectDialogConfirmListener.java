/*
 * Deletes the record under the list's selected key when the dialog button is pressed; the key is
 * read at click time, not when the listener is built.
 */
package com.app.ui.name;

import aas2.ktaxa.ProspectList2;

import android.content.DialogInterface;

public class ProspectDialogConfirmListener implements DialogInterface.OnClickListener {
    public final ProspectList2 list;

    public ProspectDialogConfirmListener(ProspectList2 list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProspectList2.deleteRecordOf(list, list.selectedKey);
    }
}

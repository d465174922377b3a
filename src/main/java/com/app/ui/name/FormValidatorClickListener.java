/*
 * On click, checks whether all four cover inputs on the UL_iLink screen are blank; if so it shows
 * a dialog, otherwise it shares the file.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;

import java.util.Objects;

public class FormValidatorClickListener implements View.OnClickListener {
    public final UL_iLink link;

    public FormValidatorClickListener(UL_iLink link) {
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        // A text field counts as blank once trimmed and stripped of a decoded sequence; a spinner
        // counts as blank at position 0. Any single filled input is enough to reach the share
        // path.
        final boolean isEmpty = Objects.equals(link.criticalCoverText.getText().toString().trim().replace(Literals.decodeSimple(""), ""), "")
                && Objects.equals(link.tpdCoverText.getText().toString().trim().replace(Literals.decodeSimple(""), ""), "")
                && link.cashCoverSpinner.getSelectedItemPosition() == 0
                && link.healthCoverSpinner.getSelectedItemPosition() == 0;

        if (isEmpty) {
            UL_iLink.accessShowDialog(link, Literals.decodeSimple(""));
        } else
            UL_iLink.accessShareFile(link);
    }
}

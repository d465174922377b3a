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
        final boolean isEmpty = Objects.equals(link.primaryInput.getText().toString().trim().replace(Literals.decodeSimple(""), ""), "")
                && Objects.equals(link.secondaryInput.getText().toString().trim().replace(Literals.decodeSimple(""), ""), "")
                && link.primarySpinner.getSelectedItemPosition() == 0
                && link.secondarySpinner.getSelectedItemPosition() == 0;

        if (isEmpty) {
            UL_iLink.showMessage(link, Literals.decodeSimple(""));
        } else
            UL_iLink.proceed(link);
    }
}

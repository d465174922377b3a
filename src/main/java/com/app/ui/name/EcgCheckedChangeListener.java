/*
 * Any checkbox change, on or off, makes the KtHospList2 screen refresh its list; the new checked
 * state is not read here.
 */
package com.app.ui.name;

import aas2.ktaxa.KtHospList2;

import android.widget.CompoundButton;

public class EcgCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final KtHospList2 list;

    public EcgCheckedChangeListener(KtHospList2 list) {
        this.list = list;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        KtHospList2.refreshList(list);
    }
}

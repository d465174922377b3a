/*
 * Each click passes two decoded strings to the add-on menu's showMessage.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonMenu;

import android.view.View;

public class NonMedListener implements View.OnClickListener {

    public final AddonMenu menu;

    public NonMedListener(AddonMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.showMessage(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
    }
}

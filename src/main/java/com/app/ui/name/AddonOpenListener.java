/*
 * On click, opens the add-on list screen from the add-on menu, passing one string extra whose key
 * and value both come from StringDecoder.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonList;
import aas2.ktaxa.AddonMenu;

import android.content.Intent;
import android.view.View;

public class AddonOpenListener implements View.OnClickListener {
    public final AddonMenu menu;

    public AddonOpenListener(AddonMenu addonMenu) {
        this.menu = addonMenu;
    }

    @Override
    public void onClick(View v) {
        Intent listIntent = new Intent(menu, AddonList.class);
        listIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
        menu.startActivity(listIntent);
    }
}

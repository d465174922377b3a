/*
 * From AddonMenu, each click starts a new KtHospList activity with one string extra. Both the key
 * and the value of that extra come from decoded constants.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonMenu;
import aas2.ktaxa.KtHospList;

import android.content.Intent;
import android.view.View;

public class Hosp2Listener implements View.OnClickListener {

    public final AddonMenu menu;

    public Hosp2Listener(AddonMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(menu, KtHospList.class);
        intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
        menu.startActivity(intent);
    }
}

/*
 * Click handler that opens the KtHospList2 activity from its AddonMenu. It passes one string extra
 * whose key and value both come from StringDecoder.decodeSimple, and the clicked view is ignored.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonMenu;
import aas2.ktaxa.KtHospList2;

import android.content.Intent;
import android.view.View;

public class AddonMenuClickListener2 implements android.view.View.OnClickListener {
	
    public final AddonMenu menu;
    
    public AddonMenuClickListener2(AddonMenu menu) {
        this.menu = menu;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(menu, KtHospList2.class);
        intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
        menu.startActivity(intent);
    }
}

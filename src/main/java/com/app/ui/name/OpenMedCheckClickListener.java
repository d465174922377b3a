/*
 * Starts the MedCheck activity on click through an explicit intent, with the AddonMenu activity as
 * the launching context.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonMenu;
import aas2.ktaxa.MedCheck;

import android.content.Intent;
import android.view.View;

public class OpenMedCheckClickListener implements View.OnClickListener {
    public final AddonMenu menu;

    public OpenMedCheckClickListener(AddonMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(menu, MedCheck.class);
        menu.startActivity(intent);
    }
}

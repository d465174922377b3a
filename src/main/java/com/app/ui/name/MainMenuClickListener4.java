/*
 * Opens AddonMenu from the main menu only when a preference string read through
 * MainMenu.callReadPrefString equals another value loaded from secondaryPrefs. Otherwise the click
 * does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonMenu;
import aas2.ktaxa.MainMenu;

import android.content.Intent;
import android.view.View;

public class MainMenuClickListener4 implements View.OnClickListener {
    public final MainMenu menu;

    public MainMenuClickListener4(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        Intent addonMenuIntent = new Intent(this.menu, AddonMenu.class);
        // The comparison uses String.equals, so it is case-sensitive. The intent built above is
        // started only when both strings match exactly.
        if (MainMenu.callReadPrefString(this.menu, this.menu.secondaryPrefs.load(Literals.decodeSimple(""))).
                equals(this.menu.secondaryPrefs.load(Literals.decodeSimple(""))))
            this.menu.startActivity(addonMenuIntent);
    }
}

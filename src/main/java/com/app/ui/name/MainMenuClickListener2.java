/*
 * On click, hides the menu bar and any open menus, returns to the main screen, and then passes a
 * fixed Literals string to openUrl.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

public class MainMenuClickListener2 implements View.OnClickListener{

    public final MainMenu menu;

    public MainMenuClickListener2(MainMenu menu){this.menu = menu;}

    @Override
    public void onClick(View v) {
        menu.menuBar.setVisibility(View.GONE);
        menu.hideMenus();
        menu.showMainScreen();
        menu.openUrl(Literals.decodeSimple(""));
    }

}   //END CLASS - MainMenuClickListener2

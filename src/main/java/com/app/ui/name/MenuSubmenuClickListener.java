/*
 * Click handler that hides the main menu bar, lays out a submenu through
 * MainMenu.callLayoutSubmenu, then finds the submenu layout by id, stores it on the menu and makes
 * it visible.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.RelativeLayout;

public class MenuSubmenuClickListener implements View.OnClickListener {
    public final MainMenu menu;

    public MenuSubmenuClickListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.menuBar.setVisibility(View.GONE);
        MainMenu.callLayoutSubmenu(menu, StringDecoder.decodeSimple(""), 170);
        // The lookup happens after callLayoutSubmenu has run.
        menu.submenuLayout = (RelativeLayout) menu.findViewById(R.id.submenu);
        menu.submenuLayout.setVisibility(View.VISIBLE);
    }
}

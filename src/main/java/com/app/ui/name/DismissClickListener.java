/*
 * Click handler that hides the main menu's menu bar and then has MainMenu restore its main view.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final MainMenu menu;

    public DismissClickListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.menuBar.setVisibility(View.GONE);
        MainMenu.restoreMainView(menu);
    }
}

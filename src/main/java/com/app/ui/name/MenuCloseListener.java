/*
 * On click, hides the main menu's menuBar and then calls finishApp on the same screen, so the bar
 * is gone before finishApp runs.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

public class MenuCloseListener implements View.OnClickListener {
    
    public final MainMenu screen;
    
    public MenuCloseListener(MainMenu screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.menuBar.setVisibility(View.GONE);
        screen.finishApp();
    }
}

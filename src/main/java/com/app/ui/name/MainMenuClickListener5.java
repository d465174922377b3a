/*
 * Click handler that sets MainMenu's showUpdateReminder flag before starting a sync, so the flag
 * is already set when startSync runs.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

public class MainMenuClickListener5 implements android.view.View.OnClickListener {

    public final MainMenu menu;
    
    public MainMenuClickListener5(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.showUpdateReminder = true;
        menu.startSync();   
    }   
    
}

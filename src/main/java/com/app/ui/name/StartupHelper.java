/*
 * Holds only a reference to the main menu screen, and that public field can be reassigned.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

public class StartupHelper {

    public MainMenu menu;

    public StartupHelper(MainMenu menu) {
        this.menu = menu;
    }
}

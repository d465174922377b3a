package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

public class MainMenuClickListener2 implements View.OnClickListener{

    public final MainMenu menu;

    public MainMenuClickListener2(MainMenu menu){this.menu = menu;}

    @Override
    public void onClick(View v) {
        menu.mainPanel.setVisibility(8);
        menu.hideMenus();
        menu.resetView();
        menu.openPage(Literals.decodeSimple(""));
    }

}   //END CLASS - MainMenuClickListener2

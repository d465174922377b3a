package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

public class MainMenuToggleListener implements View.OnClickListener
{
    public final MainMenu menu;
    
    public MainMenuToggleListener(MainMenu menu)
    {
        this.menu = menu;
    }
    
    public void onClick(View view)
    {
        
        if ( menu.menuPanel.getVisibility() == View.GONE )
        {
            menu.menuPanel.setVisibility(View.VISIBLE);
            menu.subMenuPanel.setVisibility(View.GONE);
        }
        else
        {
            menu.menuPanel.setVisibility(View.GONE);
            menu.subMenuPanel.setVisibility(View.GONE);
        }

    }
}

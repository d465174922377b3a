/*
 * Click listener that toggles MainMenu's menuBar between GONE and VISIBLE, hiding submenuLayout in
 * both cases.
 */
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
        
        // Only GONE counts as hidden; a bar that is INVISIBLE is treated as shown and is set to
        // GONE.
        if ( menu.menuBar.getVisibility() == View.GONE )
        {
            menu.menuBar.setVisibility(View.VISIBLE);
            menu.submenuLayout.setVisibility(View.GONE);
        }
        else
        {
            menu.menuBar.setVisibility(View.GONE);
            menu.submenuLayout.setVisibility(View.GONE);
        }

    }
}

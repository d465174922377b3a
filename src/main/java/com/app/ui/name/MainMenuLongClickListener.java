/*
 * Long-press listener that shows MainMenu's unlockInput, sets its hint and clears its text, then
 * returns true so the long press is consumed and no click follows.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

public class MainMenuLongClickListener implements View.OnLongClickListener
{
    public final MainMenu menu;
    
    public MainMenuLongClickListener(MainMenu menu)
    {
        this.menu = menu;
    }

    @Override
    public boolean onLongClick(View view)
    {
        menu.unlockInput.setVisibility(View.VISIBLE);
        menu.unlockInput.setHint(StringDecoder.decodeSimple(""));
        menu.unlockInput.setText("");
        return true;
    }
}

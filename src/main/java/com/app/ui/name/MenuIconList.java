/*
 * List of drawable resource ids for a MainMenu, holding mn51 at index 0 and mn52 at index 1 once
 * constructed.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;
import aas2.ktaxa.R;

import java.util.ArrayList;

public class MenuIconList extends ArrayList<Integer>
{
    public final MainMenu menu;

    public MenuIconList(MainMenu menu)
    {
        this.menu = menu;

        add(R.drawable.mn51);
        add(R.drawable.mn52);
    }
}

/*
 * Click listener that hides the ReturnTab menu bar and then calls ReturnTab.accessToggleTheme on
 * every click.
 */
package com.app.ui.name;

import aas2.ktaxa.ReturnTab;

import android.view.View;

public class ReturnTabClickListener2 implements View.OnClickListener
{
    public final ReturnTab tab;

    @Override
    public void onClick(View view)
    {
        tab.menuBar.setVisibility(View.GONE);
        ReturnTab.accessToggleTheme(tab);
    }

    public ReturnTabClickListener2(ReturnTab tab)
    {
        this.tab = tab;
    }
}

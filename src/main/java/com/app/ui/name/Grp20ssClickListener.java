/*
 * Click listener that, on every click, hides the Grp20ss result panel and then has Grp20ss rebuild
 * the group, in that order.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp20ss;

import android.view.View;

public class Grp20ssClickListener implements View.OnClickListener
{
    public final Grp20ss grp20ss;

    // Hide the result panel and rebuild the group
    @Override
    public void onClick(View view)
    {
        grp20ss.resultPanel.setVisibility(View.GONE);
        Grp20ss.rebuildGroup(grp20ss);
    }

    public Grp20ssClickListener(Grp20ss grp20ss)
    {
        this.grp20ss = grp20ss;
    }
}

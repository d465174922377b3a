/*
 * Toggles the menubar view of the AccumulateList it holds each time the attached view is clicked.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.view.View;

public class AccumulateListClickListener implements View.OnClickListener
{
    public final AccumulateList accumulateList;

    @Override
    public void onClick(View view)
    {
        // Only GONE counts as hidden, so a bar that is VISIBLE or INVISIBLE becomes GONE on the
        // next click.
        if (accumulateList.menubar.getVisibility() == View.GONE) {
            accumulateList.menubar.setVisibility(View.VISIBLE);
        } else { accumulateList.menubar.setVisibility(View.GONE); }
    }

    public AccumulateListClickListener(AccumulateList accumulateList)
    {
        this.accumulateList = accumulateList;
    }
}

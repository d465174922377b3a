/*
 * Click listener bound to a UL_General; any click passes that instance to
 * UL_General.invokeBuildProjection.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_General;

import android.view.View;

public class GeneralClickListener implements View.OnClickListener
{
    public final UL_General general;

    public GeneralClickListener(UL_General general)
    {
        this.general = general;
    }

    public void onClick(View v)
    {
        UL_General.invokeBuildProjection(general);
    }
}

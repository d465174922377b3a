/*
 * Click listener that reloads a KtHospList, choosing between reloadList and reloadListExtended by
 * comparing its fixed mode string with a constant from StringDecoder.decodeSimple on each click.
 */
package com.app.ui.name;

import aas2.ktaxa.KtHospList;

import android.view.View;

public class KtHospListClickListener implements View.OnClickListener
{
    public final KtHospList list;
    public final String mode;

    @Override
    public void onClick(View view)
    {
        String targetMode = StringDecoder.decodeSimple("");
        // mode must be non-null, since equals is called on it, and any value other than the
        // decoded one selects the extended reload.
        if (mode.equals(targetMode))
        {
            KtHospList.reloadList(list);
        } else
        {
            KtHospList.reloadListExtended(list);
        }
    }

    public KtHospListClickListener(KtHospList list, String mode)
    {
        this.list = list;
        this.mode = mode;
    }
}

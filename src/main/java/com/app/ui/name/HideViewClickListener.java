/*
 * On click, hides the Grp12pl hideable view and then runs the Grp12pl after-hidden callback.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp12pl;

import android.view.View;

public class HideViewClickListener implements View.OnClickListener {
    public final Grp12pl grp12pl;

    public HideViewClickListener(Grp12pl grp12pl) {
        this.grp12pl = grp12pl;
    }

    @Override
    public void onClick(View view) {
        // GONE also removes the view's layout space, unlike INVISIBLE.
        grp12pl.hideableView.setVisibility(View.GONE);
        Grp12pl.afterViewHidden(grp12pl);
    }
}

/*
 * Toggles a collapsible view on the Grp12pl screen between GONE and VISIBLE on each click.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp12pl;

import android.view.View;

public class VisibilityToggleClick implements View.OnClickListener {
		    public final Grp12pl grp;

        public VisibilityToggleClick(Grp12pl grp1) {
            grp = grp1;
        }

        @Override
        public void onClick(View v) {
            // Only GONE counts as hidden, so an INVISIBLE view is set to GONE on the first click
            // and shown on the second.
            if (grp.collapsibleView.getVisibility() == View.GONE) {
                grp.collapsibleView.setVisibility(View.VISIBLE);
            } else {
                grp.collapsibleView.setVisibility(View.GONE);
            }
        }
    }

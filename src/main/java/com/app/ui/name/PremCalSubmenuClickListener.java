/*
 * Click handler that hides PremCal's container, calls setSelectionAt with a decoded key and 180,
 * then shows the submenu layout, which is stored in cal.detailLayout.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * 
 * Hides the container and shows the submenu.
 * 
 */
public class PremCalSubmenuClickListener implements View.OnClickListener {

    public final PremCal cal;

    public PremCalSubmenuClickListener(PremCal cal) {
        this.cal = cal;
    }

    @Override
    public void onClick(View v) {
        cal.container.setVisibility(View.GONE);
        cal.setSelectionAt(StringDecoder.decodeSimple(""), 180);
        cal.detailLayout = (RelativeLayout) cal.findViewById(R.id.submenu);
        cal.detailLayout.setVisibility(View.VISIBLE);
    }

}

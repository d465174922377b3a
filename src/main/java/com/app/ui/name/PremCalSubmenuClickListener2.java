/*
 * Opens a PremCal submenu on click. If planCode equals either of two Literals values, a message is
 * shown and nothing else changes. Otherwise the container is hidden, showSubMenu runs with 180,
 * and the submenu layout is found, stored in detailLayout and made visible.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.RelativeLayout;

public class PremCalSubmenuClickListener2 implements View.OnClickListener {

    public final PremCal cal;

	public PremCalSubmenuClickListener2(PremCal cal){ this.cal = cal;}

    @Override
    public void onClick(View v) {

        if (cal.planCode.equals(Literals.decodeSimple("")) || cal.planCode.equals(Literals.decodeSimple(""))) {
            cal.showMessage(Literals.decodeSimple(""));
            return;
        }

        cal.container.setVisibility(View.GONE);
        cal.showSubMenu(Literals.decodeSimple(""), 180);
        cal.detailLayout = (RelativeLayout)cal.findViewById(R.id.submenu);
        cal.detailLayout.setVisibility(View.VISIBLE);

    }
}//END class	-PremCalSubmenuClickListener2

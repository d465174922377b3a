/*
 * Hides PremCal's container and shows a submenu through showSubMenu, then stores the R.id.submenu
 * layout in detailLayout and makes it visible.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.RelativeLayout;

public class PremCalSubmenuListener implements View.OnClickListener {
	public final PremCal cal;

	public PremCalSubmenuListener(PremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onClick(View v) {
		cal.container.setVisibility(View.GONE);

		cal.showSubMenu(StringDecoder.decodeSimple(""), 200);

		cal.detailLayout = (RelativeLayout) cal.findViewById(R.id.submenu);
		cal.detailLayout.setVisibility(View.VISIBLE);
	}
}

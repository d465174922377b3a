/*
 * On click, hides the benefit screen's second menu bar and asks it to show the submenu for a
 * decoded key. It then makes the submenu layout visible.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowBenefit;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.RelativeLayout;

public class IgrowBenefitSubmenuListener implements View.OnClickListener {

	public final IgrowBenefit benefit;

	public IgrowBenefitSubmenuListener(final IgrowBenefit benefit) {
		this.benefit = benefit;
	}

	public void onClick(View v) {
		this.benefit.MenuBar2.setVisibility(View.GONE);
		IgrowBenefit.showSubmenuOf(this.benefit, StringDecoder.decodeSimple(""));
		// The layout is looked up on each click and stored back into the screen's field before it
		// is shown.
		this.benefit.LytSubM1 = (RelativeLayout) this.benefit.findViewById(R.id.submenu);
		this.benefit.LytSubM1.setVisibility(View.VISIBLE);
	}
}

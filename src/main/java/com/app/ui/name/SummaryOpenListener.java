/*
 * Click listener that swaps the summary screen's menu panel for its submenu. It hides the panel,
 * has BenefitSummary fill the submenu, then looks up the submenu layout and shows it.
 */
package com.app.ui.name;

import aas2.ktaxa.BenefitSummary;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.RelativeLayout;

public class SummaryOpenListener implements View.OnClickListener {
    public final BenefitSummary summary;

    @Override
    public void onClick(View view) {
        summary.menuPanel.setVisibility(View.GONE);
        BenefitSummary.fillSubMenu(summary, StringDecoder.decodeSimple(""));
        // The lookup result replaces the summary's subMenuLayout field, so later code reading that
        // field sees this view.
        summary.subMenuLayout = (RelativeLayout) summary.findViewById(R.id.submenu);
        summary.subMenuLayout.setVisibility(View.VISIBLE);
    }

    public SummaryOpenListener(BenefitSummary summary) {
        this.summary = summary;
    }
}

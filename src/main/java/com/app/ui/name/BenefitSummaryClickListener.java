/*
 * Toggles the BenefitSummary detail panel between shown and GONE on each click of the attached
 * view.
 */
package com.app.ui.name;

import aas2.ktaxa.BenefitSummary;

import android.view.View;

public class BenefitSummaryClickListener implements View.OnClickListener
{
    public final BenefitSummary summary;

    @Override
    public void onClick(View view)
    {
        // notePanel is set to GONE in both branches, so it is hidden after any click, whichever
        // way the detail panel goes.
        if (summary.detailPanel.getVisibility() == View.GONE) {
            summary.detailPanel.setVisibility(View.VISIBLE);
            summary.notePanel.setVisibility(View.GONE);
        } else {
            summary.detailPanel.setVisibility(View.GONE);
            summary.notePanel.setVisibility(View.GONE);
        }
    }

    public BenefitSummaryClickListener(BenefitSummary summary)
    {
        this.summary = summary;
    }
}

/*
 * Click listener that forwards every click to BenefitSummary's static handler for the summary it
 * holds; the clicked view is not passed on.
 */
package com.app.ui.name;

import aas2.ktaxa.BenefitSummary;

import android.view.View;

public class SummaryClickListener implements View.OnClickListener {
    public final BenefitSummary summary;

    @Override
    public void onClick(View view) {
        BenefitSummary.onSummaryClicked(summary);
    }

    public SummaryClickListener(BenefitSummary summary) {
        this.summary = summary;
    }
}

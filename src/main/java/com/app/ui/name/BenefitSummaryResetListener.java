/*
 * On click, clears a BenefitSummary's selected key, rows and result cursor, then asks the summary
 * to refresh from that emptied state.
 */
package com.app.ui.name;

import aas2.ktaxa.BenefitSummary;

import android.database.MatrixCursor;
import android.view.View;

public class BenefitSummaryResetListener implements View.OnClickListener {
    public final BenefitSummary summary;

    public BenefitSummaryResetListener(BenefitSummary summary) {
        this.summary = summary;
    }

    @Override
    public void onClick(View v) {
        this.summary.selectedKey = Literals.decodeSimple("");
        this.summary.emptyView.setVisibility(View.GONE);
        this.summary.rowsLayout.removeAllViews();
        // A new three-column MatrixCursor replaces the previous one. The refresh therefore starts
        // with no result rows instead of adding to old ones.
        this.summary.resultCursor = new MatrixCursor(new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")});
        BenefitSummary.refreshSummary(this.summary);
    }
}

/*
 * Resets the benefit summary by clearing the selected key, hiding the empty view, removing every
 * row view and swapping in a new empty three-column MatrixCursor, then asks the summary to rebuild
 * its table.
 */
package com.app.ui.name;

import aas2.ktaxa.BenefitSummary;

import android.database.MatrixCursor;
import android.view.View;

public class BenefitResetClick implements View.OnClickListener {
		    public final BenefitSummary summary;

        public BenefitResetClick(BenefitSummary summary1) {
            summary = summary1;
        }

        @Override
        public void onClick(View v) {
            summary.selectedKey = StringDecoder.decodeSimple("");
            summary.emptyView.setVisibility(View.GONE);
            summary.rowsLayout.removeAllViews();
            summary.resultCursor = new MatrixCursor(
                    new String[]{
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""),
            });
            // The rebuild runs last so that it sees the emptied cursor and layout.
            BenefitSummary.rebuildTable(summary);
            
            
        }
    }

/*
 * Click handler that asks BenefitSummary to refresh the summary it was built with, whatever view
 * was clicked.
 */
package com.app.ui.name;

import aas2.ktaxa.BenefitSummary;

import android.view.View;

public class BenefitSummaryClickListener3 implements android.view.View.OnClickListener {
    
    public final BenefitSummary summary;
    
    public BenefitSummaryClickListener3(BenefitSummary summary) {
        this.summary = summary;
    }

	@Override
	public void onClick(View arg0) {
		BenefitSummary.refreshSummary(summary);		
	}    
}

/*
 * Filters directory listings by testing each file name against one regular expression obtained
 * from StringDecoder; String.matches requires the whole name to match, not just a part of it.
 */
package com.app.ui.name;

import aas2.ktaxa.BenefitSummary;

import java.io.File;
import java.io.FilenameFilter;

public class BenefitSummaryFileFilter implements FilenameFilter {
	public final BenefitSummary benefitSummary;

	public BenefitSummaryFileFilter(BenefitSummary benefitSummary) {
		this.benefitSummary = benefitSummary;
	}
    @Override
    public boolean accept(final File dir,
                          final String filename)
    {
        return filename.matches(StringDecoder.decodeSimple(""));
    }
}

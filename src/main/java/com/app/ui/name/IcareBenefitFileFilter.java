/*
 * Filters directory listings by testing each file name against one regular expression obtained
 * from StringDecoder; String.matches requires the whole name to match, not just a part of it.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareBenefit;

import java.io.File;
import java.io.FilenameFilter;

public class IcareBenefitFileFilter implements FilenameFilter {
	public final IcareBenefit icareBenefit;

	public IcareBenefitFileFilter(IcareBenefit icareBenefit) {
		this.icareBenefit = icareBenefit;
	}
    @Override
    public boolean accept(final File dir,
                          final String filename)
    {
        return filename.matches(StringDecoder.decodeSimple(""));
    }
}

/*
 * File name filter that accepts a name only when the whole name matches the decoded regular
 * expression, as String.matches requires a full match.
 */
package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class RegexFileFilter implements FilenameFilter {
    public final BenefitSummaryClickListener2 fileList;

    public RegexFileFilter(BenefitSummaryClickListener2 benefitSummaryClickListener2) {
        fileList = benefitSummaryClickListener2;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(Literals.decodeSimple(""));
    }
}

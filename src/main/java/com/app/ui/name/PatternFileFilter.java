/*
 * Filters directory listings down to names that match a regular expression taken from
 * Literals.decodeSimple.
 */
package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class PatternFileFilter implements FilenameFilter {
    public final CashTableExportListener owner;

    public PatternFileFilter(CashTableExportListener cashTableExportListener) {
        this.owner = cashTableExportListener;
    }

    @Override
    public boolean accept(File dir, String name) {
        // String.matches needs the whole name to match the pattern, not just part of it.
        return name.matches(Literals.decodeSimple(""));
    }
}

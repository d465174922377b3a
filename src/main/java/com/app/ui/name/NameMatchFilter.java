/*
 * File name filter that accepts a file only when its whole name matches a regular expression built
 * at call time.
 */
package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class NameMatchFilter
        implements FilenameFilter {
    public final ExportClickListener2 folder;

    @Override
    public boolean accept(File dir, String fileName) {
        String pattern = StringDecoder.decodeSimple("");
        // String.matches needs the entire name to fit the pattern, not just part of it.
        boolean matches = fileName.matches(pattern);
        return matches;
    }

    public NameMatchFilter(ExportClickListener2 folder) {
        this.folder = folder;
    }
}

/*
 * File name filter that accepts a name only when the whole name matches the regular expression
 * from StringDecoder.decodeSimple; the directory is not examined.
 */
package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class RegexFileFilter2 implements FilenameFilter
{
    public final ExportClickListener3 exportClickListener;

    @Override
    public boolean accept(File dir, String filename)
    {
        String pattern = StringDecoder.decodeSimple("");
        // String.matches compiles the pattern on every call and needs the entire name to match,
        // not just part of it.
        return filename.matches(pattern);
    }

    public RegexFileFilter2(ExportClickListener3 exportClickListener)
    {
        this.exportClickListener = exportClickListener;
    }
}

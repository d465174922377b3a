/*
 * Filename filter that accepts a name only when it matches a decoded regular expression;
 * String.matches requires the whole name to match, not a part.
 */
package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class DirectoryFilterListener implements FilenameFilter {
	public final PdfExportClickListener owner;

	public DirectoryFilterListener(PdfExportClickListener owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(StringDecoder.decodeSimple(""));
	}
}

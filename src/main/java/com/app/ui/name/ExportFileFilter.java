/*
 * Accepts a file name only when the entire name matches a decoded regular expression, because
 * String.matches needs a full match.
 */
package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class ExportFileFilter implements FilenameFilter {
	public final ExportClickListener owner;

	public ExportFileFilter(ExportClickListener owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(StringDecoder.decodeSimple(""));
	}
}

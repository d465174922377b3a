/*
 * Accepts a file name only when the whole name matches a pattern decoded from Literals; the
 * directory and owner reference are unused.
 */
package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class OwnerFileFilter implements FilenameFilter {
	public final BenefitExportClickListener owner;

	public OwnerFileFilter(BenefitExportClickListener target) {
		this.owner = target;
	}

	@Override
	public boolean accept(File dir, String name) {

		return name.matches(Literals.decodeSimple(""));
	}
}

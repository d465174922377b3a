/*
 * Accepts only names that fully match a decoded pattern; neither the directory nor the holder
 * affects the result.
 */
package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class OwnerFileFilterB implements FilenameFilter {
	public final ExportClickListener4 holder;

	public OwnerFileFilterB(ExportClickListener4 target) {

		this.holder = target;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(Literals.decodeSimple(""));
	}
}

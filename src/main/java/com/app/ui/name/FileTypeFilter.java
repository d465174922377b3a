/*
 * Accepts names whose whole text matches the pattern at fileTypes[index], where the index is
 * chosen once at construction. An index outside the array throws when accept is called, not when
 * the filter is built.
 */
package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class FileTypeFilter implements FilenameFilter {
	public final SyncManager owner;
	public final String[] fileTypes;
	public final int index;

	public FileTypeFilter(SyncManager owner, String[] fileTypes, int index) {
		this.owner = owner;
		this.fileTypes = fileTypes;
		this.index = index;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(fileTypes[index]);
	}
}

/*
 * Accepts a file name only when the whole name matches a decoded regular expression; the owning
 * activity and the directory are not used.
 */
package com.app.ui.name;

import android.app.Activity;

import java.io.File;
import java.io.FilenameFilter;

public class TempFileFilter implements FilenameFilter {
	public final Activity owner;

	public TempFileFilter(Activity owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(StringDecoder.decodeSimple(""));
	}
}

/*
 * Accepts a file name only when the whole name matches a decoded regular expression; the owner and
 * the directory play no part.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import java.io.File;
import java.io.FilenameFilter;

public class ScreenshotFileFilter implements FilenameFilter {
	public final UL_iWealthy owner;

	public ScreenshotFileFilter(UL_iWealthy owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(StringDecoder.decodeSimple(""));
	}
}

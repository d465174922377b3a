/*
 * Accepts a file name only when the whole name matches a decoded regular expression; the directory
 * argument and the owning screen are ignored.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthBenefit;

import java.io.File;
import java.io.FilenameFilter;

public class PdfFileFilter implements FilenameFilter {
	public final CompleteHealthBenefit owner;

	public PdfFileFilter(CompleteHealthBenefit owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(StringDecoder.decodeSimple(""));
	}
}

/*
 * Accepts a name only when the whole name matches a decoded regular expression; neither the
 * directory nor the owner is used.
 */
package com.app.ui.name;

import aas2.ktaxa.CashTable;

import java.io.File;
import java.io.FilenameFilter;

public class OldFileFilter implements FilenameFilter {
	public final CashTable owner;

	public OldFileFilter(CashTable owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(StringDecoder.decodeSimple(""));
	}
}

/*
 * Accepts a file name only when the whole name matches a pattern decoded from Literals; the
 * directory and the stored benefit play no part.
 */
package com.app.ui.name;

import aas2.ktaxa.IbeginBenefit;

import java.io.File;
import java.io.FilenameFilter;

public class BenefitFileFilter implements FilenameFilter {
	public final IbeginBenefit benefit;

	public BenefitFileFilter(IbeginBenefit target) {
		this.benefit = target;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(Literals.decodeSimple(""));
	}
}

/*
 * On click, builds a PDF through the package screen's pdfCreator in a fixed order. It creates the
 * document from a stored value and a fixed literal, adds a heading paragraph and a table filled
 * from resultCursor, then closes and shares it. Closing comes before sharing, so the document is
 * finished first.
 */
package com.app.ui.name;

import aas2.ktaxa.PaPackage;

import android.view.View;

public class PackageSubmitListener implements View.OnClickListener {
	public final PaPackage paPackage;

	public PackageSubmitListener(PaPackage pkg) {
		this.paPackage = pkg;
	}

	@Override
	public void onClick(View v) {
		String dob = paPackage.preferences.getValue(Literals.decodeSimple(""));
		String expired = Literals.decodeSimple("");
		paPackage.pdfCreator.createDocument(dob, expired, "");
		paPackage.pdfCreator.addParagraph(Literals.decodeSimple(""),
				Literals.decodeSimple(""), Literals.decodeSimple(""), true);
		paPackage.pdfCreator.addTable(new float[]{9, 2},
				new String[]{Literals.decodeSimple(""), Literals.decodeSimple("")},
				new String[]{Literals.decodeSimple(""), Literals.decodeSimple("")},
				paPackage.resultCursor, false, true, true, "");
		paPackage.pdfCreator.close();
		paPackage.pdfCreator.shareFile();
	}
}

/*
 * Builds and shares a PDF from an IcareBenefit screen on each click. It creates the document in
 * the benefit's folderPath, adds a paragraph, and adds two one-column tables filled from pdfRows
 * and then extraRows. It then closes and shares the file; close runs before shareFile so the
 * shared file is finished.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareBenefit;

import android.view.View;

public class CreatePdfClickListener implements View.OnClickListener {

	public final IcareBenefit benefit;

	public CreatePdfClickListener(IcareBenefit _benefit) {
		this.benefit = _benefit;
	}

	@Override
	public void onClick(View v) {
		benefit.pdfCreator.createDocument(benefit.folderPath, StringDecoder.decodeSimple(""), "");
		benefit.pdfCreator.addParagraph(StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), true);
		benefit.pdfCreator.addTable(new float[]{10f}, new String[]{StringDecoder.decodeSimple("")},
				new String[]{StringDecoder.decodeSimple("")}, benefit.pdfRows, false, false, true, "");
		benefit.pdfCreator.addTable(new float[]{10f}, new String[]{StringDecoder.decodeSimple("")},
				new String[]{StringDecoder.decodeSimple("")}, benefit.extraRows, false, false, true, "");
		benefit.pdfCreator.close();
		benefit.pdfCreator.shareFile();
	}
}

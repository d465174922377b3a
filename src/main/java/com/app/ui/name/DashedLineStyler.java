/*
 * Sets an iText content stream to stroke zero-length dashes with round caps, 4 units apart at
 * phase 2, so following lines draw as dots.
 */
package com.app.ui.name;

import aas2.ktaxa.CreatePdfFile;

import com.itextpdf.text.pdf.PdfContentByte;

public class DashedLineStyler implements DashStyleApplier {
	public final CreatePdfFile createPdfFile;

	public DashedLineStyler(CreatePdfFile target) {
		this.createPdfFile = target;
	}

	@Override
	public void applyDashStyle(PdfContentByte contentByte) {
		contentByte.setLineCap(PdfContentByte.LINE_CAP_ROUND);
		contentByte.setLineDash(0f, 4f, 2f);
	}
}

package com.app.ui.name;

import aas2.ktaxa.CreatePdfFile;

import com.itextpdf.text.pdf.PdfContentByte;

/**
 * ContentDrawer that draws nothing.
 */
public class CreatePdfFileCallback implements ContentDrawer {

    public final CreatePdfFile file;

    public CreatePdfFileCallback(CreatePdfFile file) {
        this.file = file;
    }

    @Override
    public void drawContent(PdfContentByte canvas) {
    }
}

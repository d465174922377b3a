/*
 * Gives PDF drawing code a DashStyleApplier whose hook makes no calls on the PdfContentByte. The
 * canvas therefore keeps whatever line style it already has.
 */
package com.app.ui.name;

import aas2.ktaxa.CreatePdfFile;

import com.itextpdf.text.pdf.PdfContentByte;

/**
 * DashStyleApplier that keeps the line solid.
 */
public class CreatePdfFileCallback implements DashStyleApplier {

    public final CreatePdfFile file;

    public CreatePdfFileCallback(CreatePdfFile file) {
        this.file = file;
    }

    @Override
    public void applyDashStyle(PdfContentByte canvas) {
    }
}

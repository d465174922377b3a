/*
 * Supplies a DashStyleApplier that switches an iText canvas to dashed strokes.
 */
package com.app.ui.name;

import aas2.ktaxa.CreatePdfFile;

import com.itextpdf.text.pdf.PdfContentByte;

public class DashedLineStyler2 implements DashStyleApplier {
    public final CreatePdfFile file;

    public DashedLineStyler2(CreatePdfFile createPdfFile) {
        this.file = createPdfFile;
    }

    @Override
    public void applyDashStyle(PdfContentByte canvas) {
        // Three units drawn, then three units skipped; later strokes on this canvas stay dashed
        // until the dash is reset.
        canvas.setLineDash(3, 3);
    }
}

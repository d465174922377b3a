/*
 * Callback that sets a dash style on a given PdfContentByte.
 */
package com.app.ui.name;

import com.itextpdf.text.pdf.PdfContentByte;

public interface DashStyleApplier {
    void applyDashStyle(PdfContentByte contentByte);
}

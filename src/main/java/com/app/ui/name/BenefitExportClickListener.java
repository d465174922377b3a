/*
 * On a click, builds a PDF through benefit.pdfc from the benefit's data and then shares it. The
 * file is created under benefit.PdfPath, a paragraph and two single-column tables (first from
 * csrPdfCreator, then from csrSumm) are written, and the document is closed before shareFile is
 * called.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowBenefit;

import android.view.View;

import java.io.File;

public class BenefitExportClickListener implements View.OnClickListener {

    public final IgrowBenefit benefit;

    public BenefitExportClickListener(IgrowBenefit benefit){ this.benefit= benefit;}

    @Override
    public void onClick(View v) {

        String maxReads = benefit.PdfPath;
        String startPath =Literals.decodeSimple("");
        File root = new File(benefit.PdfPath);
        // Runs the filter, which is handed this listener, over each entry in the PdfPath
        // directory; the returned array is not kept.
        root.listFiles(new OwnerFileFilter(this));
        benefit.pdfc.createDocument(maxReads, startPath, "");

        benefit.pdfc.addParagraph(Literals.decodeSimple(""),
                Literals.decodeSimple(""), Literals.decodeSimple(""), true);

        float[] tableWidths = {10f};
        String[] tableAlign = {Literals.decodeSimple("")};
        String[] valign = {Literals.decodeSimple("")};
        benefit.pdfc.addTable(tableWidths, tableAlign, valign, benefit.csrPdfCreator, false, false,true,"");

        tableWidths = new float[]{10f};
        tableAlign = new String[]{Literals.decodeSimple("")};
        valign = new String[]{Literals.decodeSimple("")};
        benefit.pdfc.addTable(tableWidths, tableAlign, valign, benefit.csrSumm, false, false,true,"");

        benefit.pdfc.close();
        benefit.pdfc.shareFile();

    }

}// END CLASS - BenefitExportClickListener

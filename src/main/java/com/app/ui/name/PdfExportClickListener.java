/*
 * Builds a PDF report from the ReturnTab's state on click, then shares it. It lists the storage
 * directory through a DirectoryFilterListener and opens a document there. It writes a heading
 * paragraph and a table drawn from the tab's resultCursor, then closes and shares the file.
 * queryMode and planCode pick between a five-column and a four-column table.
 */
package com.app.ui.name;

import aas2.ktaxa.CreatePdfFile;
import aas2.ktaxa.ReturnTab;

import android.view.View;

import java.io.File;

public class PdfExportClickListener implements View.OnClickListener {
    public final ReturnTab tab;

    public PdfExportClickListener(ReturnTab returnTab) {
        this.tab = returnTab;
    }

    @Override
    public void onClick(View view) {
        String baseDir = this.tab.storageDir;
        String fileName = Literals.decodeSimple("");
        File targetFile = new File(this.tab.storageDir);
        // The returned array is not stored; the call runs the DirectoryFilterListener on each
        // entry. If the directory does not exist, listFiles returns null and the filter never
        // runs.
        targetFile.listFiles(new DirectoryFilterListener(this));
        // The document is opened before any content is added, and it is closed only after the
        // branch below has finished.
        this.tab.pdfCreator.createDocument(baseDir, fileName, "");
        // The else branch runs only when queryMode equals its literal and planCode differs from
        // its literal; every other case goes to the inner test.
        if (!this.tab.queryMode.equals(Literals.decodeSimple("")) || this.tab.planCode.equals(Literals.decodeSimple(""))) {
            if (!this.tab.queryMode.equals(Literals.decodeSimple("")) || !this.tab.planCode.equals(Literals.decodeSimple(""))) {
                // Only this branch catches exceptions, such as NumberFormatException when
                // baseAmount is not numeric, and shows them as a message; the other branches let
                // them propagate.
                try {
                    CreatePdfFile createPdfFile = this.tab.pdfCreator;
                    // The heading joins planCode, baseAmount as formatted by ReturnTab, and
                    // reportTitle, with decoded literals between them.
                    createPdfFile.addParagraph(Literals.decodeSimple("") + this.tab.planCode + Literals.decodeSimple("") +
                                    ReturnTab.accessFormatNumber(this.tab, Double.parseDouble(this.tab.baseAmount)) + Literals.decodeSimple("") +
                                    this.tab.reportTitle,
                            Literals.decodeSimple(""), Literals.decodeSimple(""), true);
                    // Widths 3, 5, 5, 4, 4 go with two five-entry string arrays, against four
                    // entries in the other two branches.
                    this.tab.pdfCreator.addTable(new float[]{3.0f, 5.0f, 5.0f,
                                    4.0f, 4.0f},
                            new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                            new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                            this.tab.resultCursor, false, false, true, "");
                } catch (Exception e) {
                    ReturnTab.accessShowMessage(this.tab, e.toString());
                }
            } else {
                // Reached when queryMode and planCode both equal their second pair of literals;
                // same heading as above, with a four-column table.
                CreatePdfFile createPdfFile2 = this.tab.pdfCreator;
                createPdfFile2.addParagraph(Literals.decodeSimple("") + this.tab.planCode + Literals.decodeSimple("") +
                                ReturnTab.accessFormatNumber(this.tab, Double.parseDouble(this.tab.baseAmount)) + Literals.decodeSimple("") +
                                this.tab.reportTitle,
                        Literals.decodeSimple(""), Literals.decodeSimple(""), true);
                // Four widths 3, 5, 5, 5, each string array holding four entries.
                this.tab.pdfCreator.addTable(new float[]{3.0f, 5.0f, 5.0f, 5.0f},
                        new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                        new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                        this.tab.resultCursor, false, false, true, "");
            }
        } else {
            // Same four-column layout as the inner else; only the condition that leads here
            // differs.
            CreatePdfFile createPdfFile3 = this.tab.pdfCreator;
            createPdfFile3.addParagraph(Literals.decodeSimple("") + this.tab.planCode + Literals.decodeSimple("") +
                            ReturnTab.accessFormatNumber(this.tab, Double.parseDouble(this.tab.baseAmount)) + Literals.decodeSimple("") +
                            this.tab.reportTitle,
                    Literals.decodeSimple(""), Literals.decodeSimple(""), true);
            this.tab.pdfCreator.addTable(new float[]{3.0f, 5.0f, 5.0f, 5.0f},
                    new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                    new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                    this.tab.resultCursor, false, false, true, "");
        }
        // These calls sit after all branches, so an exception caught in the five-column branch
        // still leads to a closed and shared file.
        this.tab.pdfCreator.close();
        this.tab.pdfCreator.shareFile();
    }
}

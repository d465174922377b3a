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
        targetFile.listFiles(new DirectoryFilterListener(this));
        this.tab.pdfCreator.createDocument(baseDir, fileName, "");
        if (!this.tab.reportType.equals(Literals.decodeSimple("")) || this.tab.headerLabel.equals(Literals.decodeSimple(""))) {
            if (!this.tab.reportType.equals(Literals.decodeSimple("")) || !this.tab.headerLabel.equals(Literals.decodeSimple(""))) {
                try {
                    CreatePdfFile createPdfFile = this.tab.pdfCreator;
                    createPdfFile.addParagraph(Literals.decodeSimple("") + this.tab.headerLabel + Literals.decodeSimple("") +
                                    ReturnTab.formatAmount(this.tab, Double.parseDouble(this.tab.amountValue)) + Literals.decodeSimple("") +
                                    this.tab.headerSuffix,
                            Literals.decodeSimple(""), Literals.decodeSimple(""), true);
                    this.tab.pdfCreator.addTable(new float[]{3.0f, 5.0f, 5.0f,
                                    4.0f, 4.0f},
                            new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                            new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                            this.tab.resultCursor, false, false, true, "");
                } catch (Exception e) {
                    ReturnTab.showError(this.tab, e.toString());
                }
            } else {
                CreatePdfFile createPdfFile2 = this.tab.pdfCreator;
                createPdfFile2.addParagraph(Literals.decodeSimple("") + this.tab.headerLabel + Literals.decodeSimple("") +
                                ReturnTab.formatAmount(this.tab, Double.parseDouble(this.tab.amountValue)) + Literals.decodeSimple("") +
                                this.tab.headerSuffix,
                        Literals.decodeSimple(""), Literals.decodeSimple(""), true);
                this.tab.pdfCreator.addTable(new float[]{3.0f, 5.0f, 5.0f, 5.0f},
                        new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                        new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                        this.tab.resultCursor, false, false, true, "");
            }
        } else {
            CreatePdfFile createPdfFile3 = this.tab.pdfCreator;
            createPdfFile3.addParagraph(Literals.decodeSimple("") + this.tab.headerLabel + Literals.decodeSimple("") +
                            ReturnTab.formatAmount(this.tab, Double.parseDouble(this.tab.amountValue)) + Literals.decodeSimple("") +
                            this.tab.headerSuffix,
                    Literals.decodeSimple(""), Literals.decodeSimple(""), true);
            this.tab.pdfCreator.addTable(new float[]{3.0f, 5.0f, 5.0f, 5.0f},
                    new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                    new String[]{Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")},
                    this.tab.resultCursor, false, false, true, "");
        }
        this.tab.pdfCreator.close();
        this.tab.pdfCreator.shareFile();
    }
}

/*
 * Click handler that builds a PDF report from a health benefit screen's data and then shares it.
 * It opens a document in the screen's pdfFolder, adds paragraphs and tables fed by the screen's
 * cursors, closes the document and calls shareFile. The screen's mode decides whether one summary
 * section or a summary plus a titled detail section is written.
 */
package com.app.ui.name;

import aas2.ktaxa.CompleteHealthBenefit;

import android.view.View;

import java.io.File;

public class ExportClickListener3 implements View.OnClickListener {
    public final CompleteHealthBenefit benefit;

    public ExportClickListener3(CompleteHealthBenefit calculatorScreen) {
        benefit = calculatorScreen;
    }

    @Override
    public void onClick(View v) {

        String folderPath = benefit.pdfFolder;
        String fileName = Literals.decodeSimple("");

        File f1 = new File(benefit.pdfFolder);
        f1.listFiles(new RegexFileFilter2(this));

        // The document is created first because every addParagraph and addTable call below appends
        // to the document opened here.
        benefit.pdfCreator.createDocument(folderPath, fileName, "");

        // When mode matches the decoded literal, only a heading and a one-column table from
        // summaryCursor are written. Any other mode adds a second heading that ends with the
        // screen's title, followed by a three-column table from rowsCursor with width values 10, 5
        // and 5.
        if (benefit.mode.equals(Literals.decodeSimple(""))) {
            benefit.pdfCreator.addParagraph(Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), true);
            benefit.pdfCreator.addTable(new float[]{10},
                    new String[]{Literals.decodeSimple("")},
                    new String[]{Literals.decodeSimple("")},
                    benefit.summaryCursor, false, false, true, "");
        } else {
            benefit.pdfCreator.addParagraph(Literals.decodeSimple(""),
                    Literals.decodeSimple(""), Literals.decodeSimple(""), true);
            benefit.pdfCreator.addTable(new float[]{10},
                    new String[]{Literals.decodeSimple("")},
                    new String[]{Literals.decodeSimple("")}, benefit.summaryCursor, false, false, true, "");
            benefit.pdfCreator.addParagraph(Literals.decodeSimple("") + benefit.title, Literals.decodeSimple(""), Literals.decodeSimple(""), true);
            benefit.pdfCreator.addTable(new float[]{10, 5, 5},
                    new String[]{Literals.decodeSimple(""),
                            Literals.decodeSimple(""),
                            Literals.decodeSimple("")},
                    new String[]{Literals.decodeSimple(""),
                            Literals.decodeSimple(""),
                            Literals.decodeSimple("")},
                    benefit.rowsCursor, false, false, true, "");
        }

        // close runs after every content call and before shareFile.
        benefit.pdfCreator.close();
        benefit.pdfCreator.shareFile();
    }
}

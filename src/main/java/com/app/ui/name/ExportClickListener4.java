/*
 * Exports the UL_iWealthy summary as a report and shares it. An empty summary cursor stops with an
 * error message; otherwise reportWriter creates a document in pdfDirectory, adds a heading
 * paragraph built from the selected irrSpinner item and the stored name, then a five-column table
 * filled from summaryCursor. The writer is closed and shared even when adding content fails.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;

import java.io.File;

public class ExportClickListener4 implements View.OnClickListener {
    public final UL_iWealthy wealthy;
    /**
     * Text appended at the end of the heading paragraph, after the selected spinner item and a
     * decoded separator.
     */
    public final String name;

    public ExportClickListener4(UL_iWealthy wealthy, String name) {
        this.wealthy = wealthy;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        // Nothing to export
        if (wealthy.summaryCursor.getCount() == 0) {
            UL_iWealthy.reportError(wealthy, StringDecoder.decodeSimple(""));
            return;
        }
        String path = wealthy.pdfDirectory;
        String str = StringDecoder.decodeSimple("");
        // Lists pdfDirectory through OwnerFileFilterB, which is handed this listener.
        new File(wealthy.pdfDirectory).listFiles(new OwnerFileFilterB(this));
        wealthy.reportWriter.createDocument(path, str, "");
        try {
            wealthy.reportWriter.addParagraph(new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(wealthy.irrSpinner.getSelectedItem().toString()).append(StringDecoder.decodeSimple("")).append(name).toString(), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), true);
            // One width per table column, matching the five header strings in each array below;
            // the first value is 4 and the other four are 5.
            float[] colLeftWidths = {4.0f, 5.0f, 5.0f, 5.0f, 5.0f};
            wealthy.reportWriter.addTable(colLeftWidths, new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")}, new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")}, wealthy.summaryCursor, false, false, true, "");
        } catch (Exception ex) {
            // An exception while adding the paragraph or table is reported here, and control still
            // falls through to close and shareFile.
            UL_iWealthy.reportError(wealthy, ex.toString());
        }
        wealthy.reportWriter.close();
        wealthy.reportWriter.shareFile();
    }
}

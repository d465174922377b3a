/*
 * Exports the summary cursor of a UL_iLink screen to a shareable report. An empty cursor shows a
 * dialog and stops. Otherwise a document is created in outputDir, then a heading is added, built
 * from the selected irrSpinner item and the label passed to the constructor, followed by a
 * five-column table of the cursor rows. Errors while writing that content are shown as info, and
 * the document is still closed and shared.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;

import java.io.File;

public class ExportClickListener2 implements View.OnClickListener {
    public ExportClickListener2(UL_iLink link, String label) {
        this.link = link;
        this.label = label;
    }

    public final UL_iLink link;
    public final String label;

    @Override
    public void onClick(View v) {
        // With no rows there is nothing to tabulate, so the method returns before any document is
        // created.
        if (link.summaryCursor.getCount() == 0) {
            UL_iLink.accessShowDialog(link, Literals.decodeSimple(""));
            return;
        }

        String maxReads = link.outputDir;
        String startPath = Literals.decodeSimple("");
        File root = new File(link.outputDir);
        root.listFiles(new NameMatchFilter(this));
        // There is one width, alignment and vertical alignment per column, and all three arrays
        // have five entries.
        float[] tableWidths = {4f, 5f, 5f, 5f, 5f};
        String[] tableAlign = {Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")};
        String[] valign = {Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")};
        link.reportWriter.createDocument(maxReads, startPath, "");
        try {
            link.reportWriter.addParagraph(Literals.decodeSimple("") + link.irrSpinner.getSelectedItem().toString() + Literals.decodeSimple("") + label,
                    Literals.decodeSimple(""),
                    Literals.decodeSimple(""),
                    true);
            link.reportWriter.addTable(tableWidths, tableAlign, valign, link.summaryCursor, false, false,true,"");
        } catch (Exception ecx) {
            UL_iLink.accessShowInfo(link, ecx.toString());
        } //end exception

        link.reportWriter.close();
        link.reportWriter.shareFile();
    }
} // END CLASS -  ExportClickListener2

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
        if (link.resultTable.getCount() == 0) {
            link.showMessage(Literals.decodeSimple(""));
            return;
        }

        String maxReads = link.exportDir;
        String startPath = Literals.decodeSimple("");
        File root = new File(link.exportDir);
        root.listFiles(new NameMatchFilter(this));
        float[] tableWidths = {4f, 5f, 5f, 5f, 5f};
        String[] tableAlign = {Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")};
        String[] valign = {Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")};
        link.reportWriter.createDocument(maxReads, startPath, "");
        try {
            link.reportWriter.addTitle(Literals.decodeSimple("") + link.categorySpinner.getSelectedItem().toString() + Literals.decodeSimple("") + label,
                    Literals.decodeSimple(""),
                    Literals.decodeSimple(""),
                    true);
            link.reportWriter.addTable(tableWidths, tableAlign, valign, link.resultTable, false, false,true,"");
        } catch (Exception ecx) {
            link.showError(ecx.toString());
        } //end exception

        link.reportWriter.closeDocument();
        link.reportWriter.showDocument();
    }
} // END CLASS -  ExportClickListener2

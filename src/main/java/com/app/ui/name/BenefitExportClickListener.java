package com.app.ui.name;

import aas2.ktaxa.IgrowBenefit;

import android.view.View;

import java.io.File;

public class BenefitExportClickListener implements View.OnClickListener {

    public final IgrowBenefit benefit;

    public BenefitExportClickListener(IgrowBenefit benefit){ this.benefit= benefit;}

    @Override
    public void onClick(View v) {

        String maxReads = benefit.exportDir;
        String startPath =Literals.decodeSimple("");
        File root = new File(benefit.exportDir);
        root.listFiles(new OwnerFileFilter(this));
        benefit.reportWriter.createDocument(maxReads, startPath, "");

        benefit.reportWriter.addTitle(Literals.decodeSimple(""),
                Literals.decodeSimple(""), Literals.decodeSimple(""), true);

        float[] tableWidths = {10f};
        String[] tableAlign = {Literals.decodeSimple("")};
        String[] valign = {Literals.decodeSimple("")};
        benefit.reportWriter.addTable(tableWidths, tableAlign, valign, benefit.headerTable, false, false,true,"");

        tableWidths = new float[]{10f};
        tableAlign = new String[]{Literals.decodeSimple("")};
        valign = new String[]{Literals.decodeSimple("")};
        benefit.reportWriter.addTable(tableWidths, tableAlign, valign, benefit.benefitTable, false, false,true,"");

        benefit.reportWriter.closeDocument();
        benefit.reportWriter.showDocument();

    }

}// END CLASS - BenefitExportClickListener

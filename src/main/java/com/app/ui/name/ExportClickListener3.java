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

        String folderPath = benefit.folderPath;
        String fileName = Literals.decodeSimple("");

        File f1 = new File(benefit.folderPath);
        f1.listFiles(new RegexFileFilter2(this));

        benefit.writer.open(folderPath, fileName, "");

        if (benefit.reportType.equals(Literals.decodeSimple(""))) {
            benefit.writer.addHeading(Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), true);
            benefit.writer.addTable(new float[]{10},
                    new String[]{Literals.decodeSimple("")},
                    new String[]{Literals.decodeSimple("")},
                    benefit.summaryRows, false, false, true, "");
        } else {
            benefit.writer.addHeading(Literals.decodeSimple(""),
                    Literals.decodeSimple(""), Literals.decodeSimple(""), true);
            benefit.writer.addTable(new float[]{10},
                    new String[]{Literals.decodeSimple("")},
                    new String[]{Literals.decodeSimple("")}, benefit.summaryRows, false, false, true, "");
            benefit.writer.addHeading(Literals.decodeSimple("") + benefit.planName, Literals.decodeSimple(""), Literals.decodeSimple(""), true);
            benefit.writer.addTable(new float[]{10, 5, 5},
                    new String[]{Literals.decodeSimple(""),
                            Literals.decodeSimple(""),
                            Literals.decodeSimple("")},
                    new String[]{Literals.decodeSimple(""),
                            Literals.decodeSimple(""),
                            Literals.decodeSimple("")},
                    benefit.detailRows, false, false, true, "");
        }

        benefit.writer.close();
        benefit.writer.save();
    }
}

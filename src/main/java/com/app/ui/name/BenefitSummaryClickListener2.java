/*
 * Builds a report from a BenefitSummary when the view is clicked, then closes and shares it. The
 * listener holds no state of its own: every value comes from the summary it was given, and all
 * output goes through summary.report. The click path first scans summary.outputDir, creates the
 * document and writes the header and an opening paragraph. It then adds plan and table content
 * chosen by planHeader, planType, amendment and planNote, and finally closes the report and shares
 * it. The content branches decide which of the summary's row collections are written and in what
 * order.
 */
package com.app.ui.name;

import aas2.ktaxa.BenefitSummary;

import android.view.View;

import java.io.File;

public class BenefitSummaryClickListener2 implements View.OnClickListener  {

    /**
     * Supplies both the data (labels, plan fields, row collections) and the report object that
     * receives all output; being final, a listener always writes the same summary.
     */
    public final BenefitSummary summary;

    public BenefitSummaryClickListener2(BenefitSummary summary)
    {
        this.summary  = summary;

    }

    @Override
    public void onClick(View v) {
        // beforeX and beforeY are computed before the document exists and are only used later, as
        // the first two arguments of the opening paragraph.
        String beforeX = summary.labels.get(StringDecoder.decode(""));
        String beforeY = StringDecoder.decode("");
        File rootDir = new File( summary.outputDir );

        rootDir.listFiles(new RegexFileFilter(this));
        // Every addParagraph and addTable call below writes to the same summary.report after this
        // call, so the document is created before any content is added.
        summary.report.createDocument(summary.reportPath, summary.reportName, "");

        // Both header texts come from label lookups, and the third argument reuses the note
        // already stored on the report.
        summary.report.setHeaderTexts(summary.labels.get(StringDecoder.decode("")), summary.labels.get(StringDecoder.decode("")), summary.report.headerNote);
        summary.report.addParagraph(beforeX, beforeY, StringDecoder.decode(""), true);
        // The plan paragraph and benefit table are written only when there is no planHeader and
        // planType differs from the decoded value; otherwise this block is skipped and output goes
        // straight to the planNote check.
        if (summary.planHeader == null && !summary.planType.equals(StringDecoder.decode("")) ){
            // Chooses between a paragraph that ends with planCode and one without it; both use
            // planName after the same replace.
            if ( !summary.planCode.equals(StringDecoder.decode("")))
                summary.report.addParagraph(
                        StringDecoder.decode("") +
                                summary.planName.replace(StringDecoder.decode(""), StringDecoder.decode("")) +
                                StringDecoder.decode("") +
                                summary.planCode, StringDecoder.decode(""), StringDecoder.decode(""), true);
            else
                summary.report.addParagraph(
                    StringDecoder.decode("") + summary.planName.replace(StringDecoder.decode(""), StringDecoder.decode("")),
                    StringDecoder.decode(""), StringDecoder.decode(""), true);
            // amendment is compared with a literal empty string, not a decoded value; any
            // non-empty amendment gives a three-column benefit table, and an empty one gives the
            // five-column table below.
            if (!summary.amendment.equals("")) {
                summary.report.addTable(new float[]{12, 5, 4},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode(""),
                                StringDecoder.decode("")}, summary.benefitItems, false, false, true, "");
            } else {
                // Same benefitItems and flags as the three-column case, but with five columns and
                // a decoded final argument instead of "".
                summary.report.addTable(new float[]{15, 4, 4, 4, 5},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, summary.benefitItems, false, false, true,
                        StringDecoder.decode(""));
            }
        }
        // When planNote contains the decoded text, the single-column planNoteRows table is the
        // only table added here; none of the row tables below, including allowedAmountRows, are
        // written.
        if (summary.planNote.contains(StringDecoder.decode(""))) {
            summary.report.addTable(
                    new float[]{9}, new String[]{StringDecoder.decode("")},
                    new String[]{StringDecoder.decode("")}, summary.planNoteRows, false, true, false, "");
        } else {
            // The matching planType writes just three two-column tables (overview, keyword,
            // speciality); any other type writes the longer sequence of eighteen tables in the
            // else branch. keywordRows and specialityRows appear in both branches, at different
            // positions.
            if (summary.planType.equals(StringDecoder.decode(""))) {
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.overviewRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.keywordRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.specialityRows, false, true, false, "");
            } else {
                // Each table in this branch passes the same flags (false, true, false) and an
                // empty last argument; only the column count, the captions and the row collection
                // change.
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.overviewRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.areaRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.medlineCodeRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.focusRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.categoryRows, false, true, false, "");
                // remarkRows, like paymentMethodRows at the end of this branch, is written as a
                // single column with width 9 instead of the usual 9 and 2 pair.
                summary.report.addTable(
                        new float[]{9}, new String[]{StringDecoder.decode("")},
                        new String[]{StringDecoder.decode("")}, summary.remarkRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.benefitTypeRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.targetTypeRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.levelFlagRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.keywordRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.aaTypeRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.requiredProductRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.descriptionRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.specialityRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.authPackageTypeRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.capTypeRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                        new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.productCodeRows, false, true, false, "");
                summary.report.addTable(
                        new float[]{9}, new String[]{StringDecoder.decode("")},
                        new String[]{StringDecoder.decode("")}, summary.paymentMethodRows, false, true, false, "");
            }
            // Runs after either planType branch, but not when the planNote table was chosen; it
            // uses the flag pattern (false, false, true) that the benefit tables use.
            summary.report.addTable(
                    new float[]{9, 2}, new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                    new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, summary.allowedAmountRows, false, false, true, "");
        }


        // close is called before shareFile, after all content has been added.
        summary.report.close();
        summary.report.shareFile();
    }
}

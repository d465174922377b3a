/*
 * Builds a document and shares it when a view is clicked. It reads state from a shared
 * AccumulateList form and from one spinner and three checkboxes passed in at construction. onClick
 * reads a value from the form's data helper and runs a file filter over the form's current plan
 * directory. It then picks a detail string, creates the document, and appends one paragraph chosen
 * by plan-type tests and checkbox states. Next it appends a table whose column count follows the
 * same plan-type tests. Paragraph and table building sits in a try block whose failures are shown
 * as a message, and the document is closed and shared afterwards.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import java.io.File;

public class SendClickListener implements View.OnClickListener {
    /**
     * The selected item's text is written into most of the paragraph variants below;
     * getSelectedItem() must be non-null on those paths, or toString() throws inside the try.
     */
    public final Spinner categorySpinner;
    /**
     * The three checkboxes are tested in order (first, second, then third) only on the branch
     * where none of the three nested plan-type tests at 46 and 48 lets its inner block run.
     */
    public final CheckBox firstCheckBox;
    /**
     * Shared form state: plan type, account code, premium and totals are read from it, and it owns
     * the pdfFile that every step below writes to.
     */
    public final AccumulateList form;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;

    /**
     * Only references are kept, so onClick sees the widgets' checked and selected state at click
     * time, not at construction time.
     */
    public SendClickListener(AccumulateList form, Spinner spinner, CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox) {
        this.form = form;
        this.categorySpinner = spinner;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
    }

    @Override
    public void onClick(View v) {
        // The value fetched under a decoded key becomes the first argument to createDocument at
        // 44.
        String phone = form.dataHelper.getValue(StringCodec.decode(""));
        // Default detail, kept when the outer test at 33 passes but the inner test at 36 fails.
        String detail = StringCodec.decode("");
        // The filter is run for its side effects; the listed files are not used here.
        new File(form.currentPlan).listFiles(new FileNameFilter(this));
        // Shape is A and (B or C) and (D or C), where C is the accountCode equality. The first
        // clause runs before substring(0, 2), and substring needs a planType of at least two
        // characters. A shorter one throws here, outside the try, and onClick ends before any
        // document is created.
        if (!form.planType.equals(StringCodec.decode("")) && (!form.planType.substring(0, 2).equals(StringCodec.decode("")) || form.accountCode.equals(StringCodec.decode("")))
                && (!form.planType.equals(form.planCodeA) && !form.planType.equals(form.labelText) && !form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode(""))
                && !form.planType.equals(StringCodec.decode("")) || form.accountCode.equals(StringCodec.decode("")))) {
            // The same pair of tests reappears at 52/57 and 170/173, so the chosen detail,
            // paragraph variant and table width stay consistent for one planType/accountCode
            // combination.
            if (form.planType.substring(0, 2).equals(StringCodec.decode("")) && form.accountCode.equals(StringCodec.decode("")) || (form.planType.equals(form.planCodeA)
                    || form.planType.equals(form.labelText) || form.planType.equals(StringCodec.decode("")) || form.planType.equals(StringCodec.decode(""))
                    || form.planType.equals(StringCodec.decode(""))) && form.accountCode.equals(StringCodec.decode(""))) {
                // Replaces the default only when both the outer and inner tests hold.
                detail = StringCodec.decode("");
            }
        } else {
            // Taken when the outer test fails, including when planType equals the first decoded
            // value, which skips the substring call.
            detail = StringCodec.decode("");
        }
        // The document must exist before the paragraph and table calls below append to it; the
        // third argument is passed as an empty literal.
        form.pdfFile.createDocument(phone, detail, "");
        // The try covers only paragraph and table building; a failure here skips the remaining
        // content, yet close and share at 216 and 217 still run on the partial document.
        try {
            // Each nested test excludes one more group of planType values; a planType matching one
            // of the five here goes straight to the two-field paragraph at 160.
            if (!form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode(""))
                    && !form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode(""))) {
                // A planType matching one of these six values falls to the checkbox chain below
                // instead of the premium-only paragraphs.
                if (!form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode(""))
                        && !form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode(""))) {
                    if (!form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode(""))
                            && !form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode(""))) {
                        // Repeats the tests of 33, so the paragraph shape here tracks the detail
                        // chosen earlier.
                        if (!form.planType.equals(StringCodec.decode(""))
                                && (!form.planType.substring(0, 2).equals(StringCodec.decode("")) || form.accountCode.equals(StringCodec.decode("")))
                                && (!form.planType.equals(form.planCodeA) && !form.planType.equals(form.labelText) && !form.planType.equals(StringCodec.decode(""))
                                && !form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode(""))
                                || form.accountCode.equals(StringCodec.decode("")))) {
                            // Both branches here assemble the same sequence of parts: planType,
                            // formatted premium, then extraValue.
                            if (form.planType.substring(0, 2).equals(StringCodec.decode("")) && form.accountCode.equals(StringCodec.decode("")) || (form.planType.equals(form.planCodeA)
                                    || form.planType.equals(form.labelText) || form.planType.equals(StringCodec.decode("")) || form.planType.equals(StringCodec.decode(""))
                                    || form.planType.equals(StringCodec.decode(""))) && form.accountCode.equals(StringCodec.decode(""))) {
                                // Double.parseDouble(form.premium) throws NumberFormatException
                                // for non-numeric text, which lands in the catch at 214 with no
                                // paragraph added.
                                form.pdfFile.addParagraph(new StringBuilder()
                                        .insert(0,
                                        StringCodec.decode(""))
                                        .append(form.planType)
                                        .append(StringCodec.decode(""))
                                        .append(AccumulateList.format(form, Double.parseDouble(form.premium)))
                                        .append(StringCodec.decode("")).append(form.extraValue).toString(), StringCodec.decode(""),
                                        StringCodec.decode(""), true);
                            } else {
                                form.pdfFile.addParagraph(new StringBuilder()
                                        .insert(0,
                                        StringCodec.decode(""))
                                        .append(form.planType)
                                        .append(StringCodec.decode(""))
                                        .append(AccumulateList.format(form, Double.parseDouble(form.premium)))
                                        .append(StringCodec.decode("")).append(form.extraValue).toString(), StringCodec.decode(""),
                                        StringCodec.decode(""), true);
                            }
                        } else {
                            // Longest variant, used when the test at 52 fails. After premium and
                            // extraValue it appends the planType lookup from accessValueIndex, the
                            // formatted accrual and the raw total premium field text.
                            form.pdfFile.addParagraph(new StringBuilder()
                                    .insert(0,
                                    StringCodec.decode(""))
                                    .append(form.planType)
                                    .append(StringCodec.decode(""))
                                    .append(AccumulateList.format(form, Double.parseDouble(form.premium)))
                                    .append(StringCodec.decode("")).append(form.extraValue)
                                    .append(StringCodec.decode(""))
                                    .append(AccumulateList.accessValueIndex(form, form.planType))
                                    .append(StringCodec.decode(""))
                                    .append(AccumulateList.format(form, form.accrual))
                                    .append(StringCodec.decode(""))
                                    .append(form.totalPremEdit.getText().toString()).append(StringCodec.decode("")).toString(),
                                    StringCodec.decode(""), StringCodec.decode(""), true);
                        }
                    } else {
                        // Adds the spinner selection between planType and premium, for planType
                        // values matched at 50.
                        form.pdfFile.addParagraph(new StringBuilder()
                                .insert(0,
                                StringCodec.decode(""))
                                .append(form.planType)
                                .append(StringCodec.decode(""))
                                .append(categorySpinner.getSelectedItem().toString())
                                .append(StringCodec.decode(""))
                                .append(AccumulateList.format(form, Double.parseDouble(form.premium)))
                                .append(StringCodec.decode("")).append(form.extraValue).toString(), StringCodec.decode(""),
                                StringCodec.decode(""), true);
                    }
                } else if (firstCheckBox.isChecked()) {
                    // Decoded label inserted between the spinner text and the premium; the branch
                    // for the second checkbox has the same shape with its own label.
                    String optionLabel = StringCodec.decode("");
                    form.pdfFile.addParagraph(new StringBuilder()
                            .insert(0,
                            StringCodec.decode(""))
                            .append(form.planType)
                            .append(StringCodec.decode(""))
                            .append(categorySpinner.getSelectedItem().toString())
                            .append(StringCodec.decode(""))
                            .append(optionLabel).append(StringCodec.decode(""))
                            .append(AccumulateList.format(form, Double.parseDouble(form.premium))).append(StringCodec.decode(""))
                            .append(form.extraValue).toString(), StringCodec.decode(""), StringCodec.decode(""), true);
                } else if (secondCheckBox.isChecked()) {
                    // Runs only when the first checkbox is unchecked, so if both are checked only
                    // the first box's paragraph is written.
                    String optionLabel = StringCodec.decode("");
                    form.pdfFile.addParagraph(new StringBuilder()
                            .insert(0,
                            StringCodec.decode(""))
                            .append(form.planType)
                            .append(StringCodec.decode(""))
                            .append(categorySpinner.getSelectedItem().toString())
                            .append(StringCodec.decode(""))
                            .append(optionLabel).append(StringCodec.decode(""))
                            .append(AccumulateList.format(form, Double.parseDouble(form.premium))).append(StringCodec.decode(""))
                            .append(form.extraValue).toString(), StringCodec.decode(""), StringCodec.decode(""), true);
                } else if (!thirdCheckBox.isChecked()) {
                    // When the third checkbox is checked, no branch in this chain runs and the
                    // document gets no paragraph from this section.
                    if (form.rpuStatusBox.isChecked() && form.planType.equals(StringCodec.decode(""))) {
                        // Extends the basic paragraph with the plan spinner selection and the
                        // rounded last payment; the matching five-column table is chosen at 181 by
                        // the same condition.
                        form.pdfFile.addParagraph(new StringBuilder()
                                .insert(0,
                                StringCodec.decode(""))
                                .append(form.planType)
                                .append(StringCodec.decode(""))
                                .append(categorySpinner.getSelectedItem().toString()).append(StringCodec.decode("")).append("")
                                .append(StringCodec.decode(""))
                                .append(AccumulateList.format(form, Double.parseDouble(form.premium)))
                                .append(StringCodec.decode(""))
                                .append(form.planSpinner.getSelectedItem())
                                .append(StringCodec.decode(""))
                                .append(AccumulateList.format(form, Math.round(form.lastPayment))).append(StringCodec.decode(""))
                                .append(form.extraValue).toString(), StringCodec.decode(""), StringCodec.decode(""), true);
                    } else {
                        // Keeps the same separators as the branch above but appends an empty
                        // string where that branch puts its extra fields.
                        form.pdfFile.addParagraph(new StringBuilder()
                                .insert(0,
                                StringCodec.decode(""))
                                .append(form.planType)
                                .append(StringCodec.decode(""))
                                .append(categorySpinner.getSelectedItem().toString())
                                .append(StringCodec.decode(""))
                                .append("").append(StringCodec.decode(""))
                                .append(AccumulateList.format(form, Double.parseDouble(form.premium)))
                                .append(StringCodec.decode("")).append(form.extraValue).toString(), StringCodec.decode(""),
                                StringCodec.decode(""), true);
                    }
                }
            } else {
                // Reached when planType matches any value excluded at 46.
                form.pdfFile.addParagraph(new StringBuilder()
                        .insert(0,
                        StringCodec.decode(""))
                        .append(form.planType)
                        .append(StringCodec.decode(""))
                        .append(categorySpinner.getSelectedItem().toString())
                        .append(StringCodec.decode(""))
                        .append(AccumulateList.format(form, Double.parseDouble(form.premium))).append(StringCodec.decode(""))
                        .append(form.extraValue).toString(), StringCodec.decode(""), StringCodec.decode(""), true);
            }
            // Same test pair as 33/36, now selecting the table width: three columns, or five or
            // four depending on rpuStatusBox and planType.
            if (!form.planType.equals(StringCodec.decode("")) && (!form.planType.substring(0, 2).equals(StringCodec.decode("")) || form.accountCode.equals(StringCodec.decode("")))
                    && (!form.planType.equals(form.planCodeA) && !form.planType.equals(form.labelText) && !form.planType.equals(StringCodec.decode(""))
                    && !form.planType.equals(StringCodec.decode("")) && !form.planType.equals(StringCodec.decode("")) || form.accountCode.equals(StringCodec.decode("")))) {
                if (form.planType.substring(0, 2).equals(StringCodec.decode("")) && form.accountCode.equals(StringCodec.decode("")) || (form.planType.equals(form.planCodeA)
                        || form.planType.equals(form.labelText) || form.planType.equals(StringCodec.decode("")) || form.planType.equals(StringCodec.decode(""))
                        || form.planType.equals(StringCodec.decode(""))) && form.accountCode.equals(StringCodec.decode(""))) {
                    // The widths array and both string arrays each hold one entry per column, so
                    // adding a column means extending all three together.
                    form.pdfFile.addTable(new float[]{3.0f, 5.0f, 5.0f},
                            new String[]{StringCodec.decode(""),
                            StringCodec.decode(""),
                            StringCodec.decode("")},
                            new String[]{StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode("")}, form.headerCursor, false, false, true, "");
                } else if (form.rpuStatusBox.isChecked() && form.planType.equals(StringCodec.decode(""))) {
                    // Five columns, paired with the extra fields written at 132.
                    form.pdfFile.addTable(new float[]{3.0f, 5.0f, 5.0f, 5.0f, 5.0f},
                            new String[]{StringCodec.decode(""),
                            StringCodec.decode(""),
                            StringCodec.decode(""),
                            StringCodec.decode(""),
                            StringCodec.decode("")},
                            new String[]{StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode("")},
                            form.headerCursor, false, false, true, "");
                } else {
                    // Four-column default inside the outer branch.
                    form.pdfFile.addTable(new float[]{3.0f, 5.0f, 5.0f, 5.0f},
                            new String[]{StringCodec.decode(""),
                            StringCodec.decode(""),
                            StringCodec.decode(""),
                            StringCodec.decode("")},
                            new String[]{StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode("")}, form.headerCursor, false, false,
                            true, "");
                }
            } else {
                // The only path that also appends the totals paragraph below, after this table.
                form.pdfFile.addTable(new float[]{3.0f, 5.0f, 5.0f},
                        new String[]{StringCodec.decode(""),
                        StringCodec.decode(""),
                        StringCodec.decode("")},
                        new String[]{StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode("")}, form.headerCursor, false, false, true, "");
                // Removes every occurrence of a decoded string from the field text, parses the
                // result, and rounds the gap; grandTotal 1050.4 against a parsed 1000 gives 50.4,
                // rounded to 50. If parsing fails, this table is already added but the totals
                // paragraph is not.
                double difference = Math.round(form.grandTotal - Double.parseDouble(form.totalPremEdit.getText().toString().replace(StringCodec.decode(""), "")));
                // Writes the form's grand total, the field text as typed and the rounded
                // difference; its last argument is false, unlike the true passed by every
                // paragraph above.
                form.pdfFile.addParagraph(new StringBuilder()
                        .insert(0,
                        StringCodec.decode(""))
                        .append(AccumulateList.format(form, form.grandTotal)).append(StringCodec.decode("")).append(form.totalPremEdit.getText().toString())
                        .append(StringCodec.decode("")).append(AccumulateList.format(form, difference)).append(StringCodec.decode("")).toString(),
                        StringCodec.decode(""), StringCodec.decode(""), false);
            }
        } catch (Exception exception) {
            // Only the exception's toString() is shown; processing continues to close and share.
            AccumulateList.showMessage(form, exception.toString());
        }
        // Closing comes before sharing, so the shared file holds everything appended so far.
        form.pdfFile.close();
        form.pdfFile.shareFile();
    }
}

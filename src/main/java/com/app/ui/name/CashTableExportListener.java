/*
 * Click handler that writes a CashTable report to a PDF and shares it. It opens a document named
 * from the screen's file name and adds a heading built from category, formatted price and selected
 * item. It then adds a table of cashTable.reportRes and finally closes and shares the file. The
 * units value picks the table layout: three columns weighted 3:5:5 for the first two unit values,
 * and five columns weighted 3:5:2:2:5 for any other.
 */
package com.app.ui.name;

import aas2.ktaxa.CashTable;
import aas2.ktaxa.CreatePdfFile;

import android.view.View;

import java.io.File;

public class CashTableExportListener implements View.OnClickListener {

	public final CashTable cashTable;

	public CashTableExportListener(CashTable cashTable) {
		this.cashTable = cashTable;
	}

	@Override
	public void onClick(View v) {
		String fileName = cashTable.fileName;
		String fileName0 = StringDecoder.decodeSimple("");
		new File(cashTable.fileName).listFiles(new PatternFileFilter(this));
		cashTable.pdf.createDocument(fileName, fileName0, "");
		if (cashTable.units.equals(StringDecoder.decodeSimple(""))) {
			try {
				// Double.parseDouble throws NumberFormatException for a non-numeric price. The
				// catch turns that, or any table failure, into a toast, and the method still goes
				// on to close and share the document.
				cashTable.pdf.addParagraph(StringDecoder.decodeSimple("") + cashTable.category + StringDecoder.decodeSimple("") + CashTable.callFormatNumber(cashTable, Double.parseDouble(cashTable.price)) + StringDecoder.decodeSimple("") + cashTable.selItem, StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), true);
				// Relative column widths. The rows and align arrays hold one entry per column,
				// three here.
				float[] t = {3.0f, 5.0f, 5.0f};
				String[] rows = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				String[] align = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				cashTable.pdf.addTable(t, rows, align, cashTable.reportRes, false, false, true, "");
			} catch (Exception e2) {
				CashTable.callShowToast(cashTable, e2.toString());
			}
		} else {
			// This branch has no try, so a bad price or a table failure here propagates out of
			// onClick before close and share run.
			if (cashTable.units.equals(StringDecoder.decodeSimple(""))) {
				CreatePdfFile pdfCreator = cashTable.pdf;
				pdfCreator.addParagraph(StringDecoder.decodeSimple("") + cashTable.category + StringDecoder.decodeSimple("") + CashTable.callFormatNumber(cashTable, Double.parseDouble(cashTable.price)) + StringDecoder.decodeSimple("") + cashTable.selItem, StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), true);
				float[] t = {3.0f, 5.0f, 5.0f};
				String[] rows = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				String[] align = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				cashTable.pdf.addTable(t, rows, align, cashTable.reportRes, false, false, true, "");
			} else {
				try {
					cashTable.pdf.addParagraph(StringDecoder.decodeSimple("") + cashTable.category + StringDecoder.decodeSimple("") + CashTable.callFormatNumber(cashTable, Double.parseDouble(cashTable.price)) + StringDecoder.decodeSimple("") + cashTable.selItem, StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), true);
					// Five relative widths, so rows and align below also carry five entries each,
					// one per column.
					float[] t = {3.0f, 5.0f, 2.0f, 2.0f, 5.0f};
					String[] rows = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
					String[] align = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
					cashTable.pdf.addTable(t, rows, align, cashTable.reportRes, false, false, true, "");
				} catch (Exception e2) {
					CashTable.callShowToast(cashTable, e2.toString());
				}
			}
		}
		// Closing always comes before sharing, including after an exception caught above.
		cashTable.pdf.close();
		cashTable.pdf.shareFile();
	}
}

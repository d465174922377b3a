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
		String fileName = cashTable.saveDirectory;
		String fileName0 = StringDecoder.decodeSimple("");
		new File(cashTable.saveDirectory).listFiles(new PatternFileFilter(this));
		cashTable.pdfCreator.createDocument(fileName, fileName0, "");
		if (cashTable.reportType.equals(StringDecoder.decodeSimple(""))) {
			try {
				cashTable.pdfCreator.addParagraph(StringDecoder.decodeSimple("") + cashTable.headerText + StringDecoder.decodeSimple("") + CashTable.formatMoney(cashTable, Double.parseDouble(cashTable.amountText)) + StringDecoder.decodeSimple("") + cashTable.selectedItem, StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), true);
				float[] t = {3.0f, 5.0f, 5.0f};
				String[] rows = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				String[] align = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				cashTable.pdfCreator.addTable(t, rows, align, cashTable.reportCursor, false, false, true, "");
			} catch (Exception e2) {
				CashTable.showToastFor(cashTable, e2.toString());
			}
		} else {
			if (cashTable.reportType.equals(StringDecoder.decodeSimple(""))) {
				CreatePdfFile pdfCreator = cashTable.pdfCreator;
				pdfCreator.addParagraph(StringDecoder.decodeSimple("") + cashTable.headerText + StringDecoder.decodeSimple("") + CashTable.formatMoney(cashTable, Double.parseDouble(cashTable.amountText)) + StringDecoder.decodeSimple("") + cashTable.selectedItem, StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), true);
				float[] t = {3.0f, 5.0f, 5.0f};
				String[] rows = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				String[] align = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				cashTable.pdfCreator.addTable(t, rows, align, cashTable.reportCursor, false, false, true, "");
			} else {
				try {
					cashTable.pdfCreator.addParagraph(StringDecoder.decodeSimple("") + cashTable.headerText + StringDecoder.decodeSimple("") + CashTable.formatMoney(cashTable, Double.parseDouble(cashTable.amountText)) + StringDecoder.decodeSimple("") + cashTable.selectedItem, StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), true);
					float[] t = {3.0f, 5.0f, 2.0f, 2.0f, 5.0f};
					String[] rows = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
					String[] align = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
					cashTable.pdfCreator.addTable(t, rows, align, cashTable.reportCursor, false, false, true, "");
				} catch (Exception e2) {
					CashTable.showToastFor(cashTable, e2.toString());
				}
			}
		}
		cashTable.pdfCreator.close();
		cashTable.pdfCreator.shareFile();
	}
}

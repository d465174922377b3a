/*
 * Writes the investment summary to a report and shares it. If the summary cursor is empty, it
 * shows a warning and stops. Otherwise it creates a document under the settings path and adds a
 * heading built from irrSpinner's selected item and the extension. It then adds a four-column
 * table filled from the cursor and closes and shares the file. Errors while adding content are
 * shown as a notice, but closing and sharing still run.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.view.View;

import java.io.File;

public class ExportClickListener implements View.OnClickListener {
  private final UL_iInvest invest;
  private final String extension;

  public ExportClickListener(UL_iInvest invest, String extension) {
    this.invest = invest;
    this.extension = extension;
  }

  @Override
  public void onClick(View view) {
    // Checking getCount first stops an empty table from being written and shared.
    if (invest.summaryCursor.getCount() == 0) {
      UL_iInvest.runShowWarning(invest, StringDecoder.decodeSimple(""));
      return;
    }

    String path = invest.settingText;
    String filter = StringDecoder.decodeSimple("");
    new File(invest.settingText).listFiles(new ExportFileFilter(this));
    invest.reportWriter.createDocument(path, filter, "");

    try {
      invest.reportWriter.addParagraph(new StringBuilder()
        .append(StringDecoder.decodeSimple(""))
        .append(invest.irrSpinner.getSelectedItem().toString()).append(StringDecoder.decodeSimple(""))
        .append(extension)
        .toString(),
        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), true);

      // The width array and both string arrays each have four entries, one per column.
      invest.reportWriter.addTable(
        new float[]{4, 5, 5, 5},
        new String[]{
          StringDecoder.decodeSimple(""),
          StringDecoder.decodeSimple(""),
          StringDecoder.decodeSimple(""),
          StringDecoder.decodeSimple("")
        },
        new String[]{
          StringDecoder.decodeSimple(""),
          StringDecoder.decodeSimple(""),
          StringDecoder.decodeSimple(""),
          StringDecoder.decodeSimple("")
        },
        invest.summaryCursor, false, false, true, "");
    } catch (Exception ex) {
      UL_iInvest.runShowNotice(invest, ex.toString());
    }

    // This comes after the try, so the document is closed and shared even when adding content
    // failed.
    invest.reportWriter.close();
    invest.reportWriter.shareFile();
  }
}

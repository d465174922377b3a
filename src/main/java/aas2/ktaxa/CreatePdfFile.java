/*
 * Builds an A4 PDF on Android with iText and appends text, images and cursor-driven tables to it.
 * createDocument must run first. It creates the target directory and file, opens the Document with
 * margins and an optional header/footer page event chosen by documentType, and only then assigns
 * the shared Font fields that the add methods read. addParagraph, addLabeledParagraph,
 * addScaledImage, addSizedImage and addTable then write to that one open Document in call order,
 * each optionally starting a new page, and close finishes the file. setHeaderTexts and
 * setFooterTexts must be called before createDocument, because it reads those strings only once;
 * shareFile rebuilds the path from the fields createDocument stored.
 */
package aas2.ktaxa;

import android.content.Context;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.app.ui.name.DashedLineStyler;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.CreatePdfFileCallback;
import com.app.ui.name.CellBorderEvent;
import com.app.ui.name.DashedLineStyler2;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CreatePdfFile {

    /**
     * These fonts stay null until createDocument assigns them, so createDocument must run before
     * any add method. Each add method selects one of them by matching its textType or row-type
     * argument against decoded keys.
     */
    public Font titleFont;
    public Font reportTitleFont;
    public Font bodyFont;
    public Font subtitleFont;
    public Font smallHeadingFont;
    public Font captionFont;
    public Font boldBodyFont;
    public Font subtitleBoldFont;
    public Font smallHeadingBoldFont;
    public Font unusedFont;
    public Font unusedFontAlt;
    public Font smallItalicFont;
    public Font smallItalicAltFont;
    public Font subtitleItalicFont;
    public Font subtitleItalicAltFont;
    public Font bodyItalicFont;
    public Font bodyItalicAltFont;
    public Font titleItalicFont;
    public Font titleItalicAltFont;
    public Font labelFont;
    public Font captionBoldFont;
    /**
     * The single iText Document that every add method writes to. createDocument creates and opens
     * it and close finishes it; before createDocument it is null.
     */
    public Document document;
    public FileOutputStream outputStream;
    /**
     * Stored by createDocument and read back by shareFile, together with fileName, to rebuild the
     * path of the written PDF.
     */
    public String directoryPath;
    public String fileName;
    /**
     * Target file, created inside the directory given to createDocument; an existing file with the
     * same name is deleted before writing starts.
     */
    public File pdfFile;
    /**
     * Used to open assets for images, to build the header/footer page event and to hand the file
     * to the viewer in shareFile.
     */
    public Context context;
    /**
     * Defaults to a decoded constant. The header values are only read when createDocument builds
     * the page event, so changing them later does not reach a document that is already open.
     */
    public String headerTitle = StringDecoder.decode("");
    public String headerSubtitle = "";
    public String headerNote = "";
    /**
     * Set in createDocument, where it picks the margins and the page event. addTable reads it
     * again to decide whether the table width is locked.
     */
    public String documentType = "";
    /**
     * Joined into the footer text inside createDocument; like the header fields, they must be set
     * before that call.
     */
    public String footerLeftText = "";
    public String footerRightText = "";

    /**
     * Only stores the context; no file or document exists until createDocument runs.
     */
    public CreatePdfFile(Context context) {
        this.context = context;
    }

    /**
     * Only stores the values. The title and subtitle go into the header text, while the note only
     * decides which alignment value ends that text. createDocument reads all three once, when it
     * builds the page event.
     */
    public void setHeaderTexts(String title, String subtitle, String note) {
        headerTitle = title;
        headerSubtitle = subtitle;
        headerNote = note;
    }

    /**
     * Only stores the values; createDocument joins them into the footer text when it builds the
     * page event, so calling this afterwards has no effect on an open document.
     */
    public void setFooterTexts(String leftText, String rightText) {
        footerLeftText = leftText;
        footerRightText = rightText;
    }

    /**
     * Loads an image, re-encodes it as PNG and fits it into a box that is a given percentage of
     * the A4 page size, then adds it centered. Example: imageScalePercentage 50 gives factor 0.5
     * and a 297.5 by 421 point box from A4's 595 by 842. An image twice as wide as tall then
     * becomes 297.5 by 148.75, because scaleToFit keeps the aspect ratio. The catch takes every
     * exception, so an unopened or closed document also makes the call do nothing.
     */
    public void addScaledImage(String imagePath, float imageScalePercentage, boolean newPage, String isFile) {
        try {
            InputStream inputStream;
            // When isFile equals the decoded marker, imagePath is an asset name. Any other value
            // is a path prefix joined to imagePath with no separator added, so it must already end
            // with one.
            if (isFile.equals(StringDecoder.decode("")))
            {
                inputStream = context.getAssets().open(imagePath);
            }
            else
            {
                String fullPath = isFile + imagePath;
                File file = new File(fullPath);
                inputStream = new FileInputStream(file);
            }

            // BitmapFactory returns null for data it can't decode, and compress then throws, which
            // the catch turns into a skipped image. Re-encoding as PNG gives iText bytes it can
            // read for any format BitmapFactory decodes. PNG is lossless, so the quality value of
            // 100 has no effect.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            Image image = Image.getInstance(stream.toByteArray());


            float imageScaleFactor = imageScalePercentage / 100f; // Convert percentage to a scale factor
            // Because both sides use the same factor, the box always keeps the page's proportions.
            // A value of 100 gives the full 595 point page width, which is wider than the 490
            // point area left by the default margins.
            float imageWidth = PageSize.A4.getWidth() * imageScaleFactor;
            float imageHeight = PageSize.A4.getHeight() * imageScaleFactor;
            image.scaleToFit(imageWidth, imageHeight);
            image.setAlignment(Element.ALIGN_CENTER);
            // newPage is called before the add, so the image starts on a fresh page; this matches
            // the newPage flag of the other add methods.
            if (newPage)  document.newPage();
            document.add(image);
        } catch (Exception e) {
            // an image that can't be loaded is left out
        }
    }

    /**
     * Same loading and PNG re-encoding as addScaledImage, but the image is fit into an absolute
     * box of width by height points instead of a share of the page. Example: a 200 by 100 box
     * holding a 400 by 300 image scales by min(0.5, 0.333), giving about 133 by 100.
     */
    public void addSizedImage(String imagePath, float width, float height, boolean newPage, String isFile) {
        try {
            InputStream inputStream;
            // Same choice as in addScaledImage: the decoded marker selects an asset, and any other
            // isFile is a raw prefix for imagePath.
            if (isFile.equals(StringDecoder.decode("")))
            {
                inputStream = context.getAssets().open(imagePath);
            }
            else
            {
                String fullPath = isFile + imagePath;
                File file = new File(fullPath);
                inputStream = new FileInputStream(file);
            }

            // A null Bitmap from an unreadable source makes compress throw, so the catch below
            // skips the image.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            Image image = Image.getInstance(stream.toByteArray());


            // scaleToFit shrinks or enlarges the image to the largest size that fits both limits
            // while keeping its aspect ratio.
            image.scaleToFit(width, height);
            image.setAlignment(Element.ALIGN_CENTER);
            if (newPage)  document.newPage();
            document.add(image);
        } catch (Exception e) {
            // an image that can't be loaded is left out
        }
    }

    /**
     * Finishes the PDF; the file on disk is only complete after this. Anything added afterwards
     * makes the add methods throw inside their own catch blocks, where it is logged or ignored.
     */
    public void close() {
        document.close();
    }

    /**
     * Rebuilds the file path from directoryPath, fileName and decoded pieces and passes it to
     * ShowFileInOtherApps.viewFile. Both fields are null until createDocument has run, and close
     * should come first so the viewer gets a finished PDF.
     */
    public void shareFile() {
        ShowFileInOtherApps showFileInOtherApps = new ShowFileInOtherApps(context);
        showFileInOtherApps.viewFile(directoryPath + StringDecoder.decode("") + fileName + StringDecoder.decode(""));
    }

    /**
     * Prepares the output in order: make the directory, replace any existing file, open a Document
     * on a new FileOutputStream with margins and page event chosen by documentType, then create
     * every shared font. Failures while opening are only logged. The method still creates the
     * fonts and returns normally, so callers cannot tell from it whether the document is usable.
     */
    public void createDocument(String filePath, String fileName, String documentType) {
        // mkdirs also creates missing parent directories. If it fails, the FileOutputStream below
        // throws and the IOException is only logged.
        File directory = new File(filePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        this.directoryPath = filePath;
        this.fileName = fileName;

        // pdfFile is built inside directory from fileName plus a decoded suffix on both sides of
        // the SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pdfFile = new File(directory, fileName + StringDecoder.decode(""));
        } else {
            pdfFile = new File(directory, fileName + StringDecoder.decode(""));
        }
        if (pdfFile.exists()) {
            pdfFile.delete();
        }

        this.documentType = documentType;
        try {
            // The stream is passed to PdfWriter and not kept in a field; it is finished through
            // document.close.
            FileOutputStream stream = new FileOutputStream(pdfFile);
            // cwmb, twmb and bwmb are the left, top and bottom margins in points; the right margin
            // is fixed at 50 in the constructor below. With these defaults the text area is 595 -
            // 55 - 50 = 490 points wide and 842 - 50 - 50 = 742 points tall.
            int cwmb = 55;
            int twmb = 50;
            int bwmb = 50;
            // For the two document types matched here, the left margin shrinks to 43 while the top
            // and bottom grow to 66 and 75. That gives a text area 595 - 43 - 50 = 502 points wide
            // and 842 - 66 - 75 = 701 points tall.
            if (documentType.equals(StringDecoder.decode("")) || documentType.equals(StringDecoder.decode(""))) {
                cwmb = 43;
                twmb = 66;
                bwmb = 75;
            }
            // The argument order is page size, left, right, top, bottom, so cwmb is the left
            // margin and the literal 50 is the right one.
            document = new Document(PageSize.A4, cwmb, 50, twmb, bwmb);
            // getInstance ties the document to the stream. The page events below are attached
            // before document.open, so they receive events from the first page on.
            PdfWriter writer = PdfWriter.getInstance(document, stream);
            // For this document type the header/footer event gets one decoded argument. The header
            // text joins title and subtitle with decoded pieces and ends with an alignment value
            // that switches when headerNote matches a decoded key; the note itself never appears
            // in the text.
            if (documentType.equals(StringDecoder.decode("")))
            {
                HeaderFooterPageEvent headerFooterEvent = new HeaderFooterPageEvent(context, StringDecoder.decode(""));
                String alignment = StringDecoder.decode("");
                if (headerNote.equals(StringDecoder.decode("")))
                {
                    alignment = StringDecoder.decode("");
                }
                headerFooterEvent.setHeaderText(StringDecoder.decode("") + headerTitle + StringDecoder.decode("") + headerSubtitle + StringDecoder.decode("") + alignment);
                // The footer text is the left and right footer parts joined with decoded pieces.
                headerFooterEvent.setFooterText(StringDecoder.decode("") + footerLeftText + StringDecoder.decode("") + footerRightText);
                writer.setPageEvent(headerFooterEvent);
            }
            // Same header and footer assembly as the block above, but this event is created with
            // two decoded arguments.
            if (documentType.equals(StringDecoder.decode("")))
            {
                HeaderFooterPageEvent headerFooterEvent = new HeaderFooterPageEvent(context, StringDecoder.decode(""), StringDecoder.decode(""));
                String alignment = StringDecoder.decode("");
                if (headerNote.equals(StringDecoder.decode("")))
                {
                    alignment = StringDecoder.decode("");
                }
                headerFooterEvent.setHeaderText(StringDecoder.decode("") + headerTitle + StringDecoder.decode("") + headerSubtitle + StringDecoder.decode("") + alignment);
                headerFooterEvent.setFooterText(StringDecoder.decode("") + footerLeftText + StringDecoder.decode("") + footerRightText);
                writer.setPageEvent(headerFooterEvent);
            }

            // open must happen before any add call. If getInstance or the stream fails, the catch
            // skips this line, and later add calls reach a document that was never opened.
            document.open();
        } catch (DocumentException e) {
            // Errors are only logged; nothing is rethrown and no status is returned.
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e);
        } catch (IOException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e);
        }

        // Each font is looked up through FontFactory by a decoded name and encoding, with
        // embedding on. The sizes are 10 for labelFont, 11 for caption, 12 for small heading, 13
        // for subtitle, 14 for body, and 15 for title and report title. These lines run even when
        // opening the document failed.
        labelFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 10);
        titleFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 15);
        reportTitleFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 15);
        bodyFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 14);
        boldBodyFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 14);
        subtitleFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 13);
        subtitleBoldFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 13);
        smallHeadingFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 12);
        smallHeadingBoldFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 12);
        captionFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 11);
        captionBoldFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 11);
        // The fields whose names say Italic are created with Font.UNDERLINE as their style, so
        // their text is underlined at 15, 14, 13 or 12 points.
        titleItalicFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 15, Font.UNDERLINE);
        titleItalicAltFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 15, Font.UNDERLINE);
        bodyItalicFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 14, Font.UNDERLINE);
        bodyItalicAltFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 14, Font.UNDERLINE);
        subtitleItalicFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 13, Font.UNDERLINE);
        subtitleItalicAltFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 13, Font.UNDERLINE);
        smallItalicFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 12, Font.UNDERLINE);
        smallItalicAltFont = FontFactory.getFont(StringDecoder.decode(""), StringDecoder.decode(""), true, 12, Font.UNDERLINE);
    }

    /**
     * Adds one paragraph in a font chosen by textType, aligned by aligment, optionally on a new
     * page. A textType that matches none of the keys keeps the 14 point bodyFont. An aligment that
     * matches none of the three keys falls back to left.
     */
    public void addParagraph(String text, String textType, String aligment, boolean newPage) {
        Font selectedFont = bodyFont;
        // The chain is tested top to bottom and the first matching key wins. It includes a branch
        // that yields captionFont, which addLabeledParagraph lacks.
        if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = boldBodyFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = bodyItalicAltFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = bodyFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = bodyItalicFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = subtitleBoldFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = subtitleItalicAltFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = subtitleFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = subtitleItalicFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = reportTitleFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = titleItalicAltFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = titleFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = titleItalicFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = smallHeadingBoldFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = smallItalicAltFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = smallHeadingFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = captionFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = smallItalicFont;
        }
        Paragraph paragraph = new Paragraph("", selectedFont);
        // The leading equals 1 times the font size, for example 14 points between baselines for
        // bodyFont or 11 for captionFont.
        paragraph.setMultipliedLeading(1);
        if (aligment.equals(StringDecoder.decode("")))
        {
            paragraph.setAlignment(Paragraph.ALIGN_CENTER);
        }
        else if (aligment.equals(StringDecoder.decode("")))
        {
            paragraph.setAlignment(Paragraph.ALIGN_LEFT);
        }
        else if (aligment.equals(StringDecoder.decode("")))
        {
            paragraph.setAlignment(Paragraph.ALIGN_RIGHT);
        }
        else
        {
            paragraph.setAlignment(Paragraph.ALIGN_LEFT);
        }
        Chunk chunk = new Chunk(text, selectedFont);
        paragraph.add(chunk);
        try {
            // A DocumentException, for example from an unopened or closed document, is logged and
            // the paragraph is dropped.
            if (newPage)  document.newPage();
            document.add(paragraph);
        } catch (DocumentException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e);
        }
    }

    /**
     * Works like addParagraph but places label before the text as a raised chunk in the 10 point
     * labelFont, so it reads like a superscript marker. The font chain here has no branch for
     * captionFont, so this method cannot produce caption-sized text.
     */
    public void addLabeledParagraph(String label, String text, String textType, String aligment, boolean newPage) {
        Font selectedFont = bodyFont;
        if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = boldBodyFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = bodyItalicAltFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = bodyFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = bodyItalicFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = subtitleBoldFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = subtitleItalicAltFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = subtitleFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = subtitleItalicFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = reportTitleFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = titleItalicAltFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = titleFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = titleItalicFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = smallHeadingBoldFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = smallItalicAltFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = smallHeadingFont;
        } else if (textType.equals(StringDecoder.decode(""))) {
            selectedFont = smallItalicFont;
        }
        // Same single leading as in addParagraph, taken from the chosen font's size.
        Paragraph paragraph = new Paragraph("", selectedFont);
        paragraph.setMultipliedLeading(1);
        // The alignment keys behave as in addParagraph, with left as the fallback.
        if (aligment.equals(StringDecoder.decode("")))
        {
            paragraph.setAlignment(Paragraph.ALIGN_CENTER);
        }
        else if (aligment.equals(StringDecoder.decode("")))
        {
            paragraph.setAlignment(Paragraph.ALIGN_LEFT);
        }
        else if (aligment.equals(StringDecoder.decode("")))
        {
            paragraph.setAlignment(Paragraph.ALIGN_RIGHT);
        }
        else
        {
            paragraph.setAlignment(Paragraph.ALIGN_LEFT);
        }

        // The text rise lifts the label's baseline 5 points above the line. Its font is set on the
        // chunk itself, so it uses labelFont rather than the paragraph font.
        Chunk labelChunk = new Chunk(label);
        labelChunk.setTextRise(5f);
        labelChunk.setFont(labelFont);

        paragraph.add(labelChunk);
        // The main text follows the label in the same paragraph, in the font chosen above.
        Chunk chunk = new Chunk(text, selectedFont);

        paragraph.add(chunk);
        try {
            if (newPage)  document.newPage();
            document.add(paragraph);
        } catch (DocumentException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e);
        }
    }



    /**
     * Builds a table from a MatrixCursor and adds it to the document. Each cursor row holds one
     * value per entry of columnWidths plus a row type; the row type picks the font and, for some
     * types, a gray background. With isMultiheader, the header rows come from addTableHeaders;
     * otherwise the first cursor row itself becomes the header that repeats on each page. Lines
     * are drawn by CellBorderEvent objects, whose arguments change for the last rows according to
     * headerStyleType.
     */
    public void addTable(float[] columnWidths, String[] columnHeader, String[] columnAlignment, MatrixCursor cursor, boolean newPage, boolean keepTogether, boolean isMultiheader, String headerStyleType) {
        // PdfPTable treats these widths as relative, so {1, 2, 1} splits the table 25%, 50%, 25%.
        PdfPTable table = new PdfPTable(columnWidths);
        // The total width is 513 points. It is binding only when the width is locked for the two
        // document types below; otherwise iText sizes the table from its width percentage of the
        // text area.
        int totalWidth = 513;
        table.setTotalWidth(totalWidth);
        if (documentType.equals(StringDecoder.decode("")) || documentType.equals(StringDecoder.decode("")))
        {
            table.setLockedWidth(true);
        }
        // 10 points of space separate the table from whatever was added before it.
        table.setSpacingBefore(10f);

        // With keepTogether, iText moves the whole table to the next page when it doesn't fit in
        // the remaining space, instead of splitting it.
        if (keepTogether)
        {
            table.setKeepTogether(true);
        }
        else
        {
            table.setKeepTogether(false);
        }
        // The default cell applies only to cells added from a Phrase, which is how addTableHeaders
        // adds header cells. The data cells below are built as PdfPCell objects and set their own
        // alignment.
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        // The header cells must be added before any data cells, because addTableHeaders styles
        // them by reading rows 0 and 1 back from the table.
        addTableHeaders(table, columnWidths, columnHeader, headerStyleType, isMultiheader);
        // Header rows repeat at the top of each page the table spans. When isMultiheader is false,
        // addTableHeaders adds nothing, so the single header row is the first cursor row.
        if (isMultiheader)
        {
            table.setHeaderRows(2);
        }
        else
        {
            table.setHeaderRows(1);
        }
        // the column after the data columns holds the row type
        int cursorItemType = columnWidths.length;
        // Rows are read by absolute position, and an empty cursor adds no data cells.
        int cursorCount = cursor.getCount();
        for (int y = 0; y < cursorCount; y++) {
            cursor.moveToPosition(y);
            // Each data column becomes one cell; the row-type column is read but never rendered.
            for (int i = 0; i < columnWidths.length; i++) {
                Phrase phrase = new Phrase();
                // A decoded substring in each value is replaced by another decoded string before
                // rendering. A null cell value would make replace throw, so every data column must
                // be non-null.
                String value = cursor.getString(i).replace(StringDecoder.decode(""), StringDecoder.decode(""));
                // The row type is the same for every column of a row, so the whole row shares one
                // font. The first matching branch decides, and a row type that matches no branch
                // leaves the phrase empty, so the cell is blank.
                if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, boldBodyFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, bodyItalicAltFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, boldBodyFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, bodyItalicAltFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, bodyFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, bodyItalicFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, subtitleBoldFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, subtitleItalicAltFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, subtitleBoldFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, subtitleItalicAltFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, subtitleFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, subtitleItalicFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, reportTitleFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, titleItalicAltFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, reportTitleFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, titleItalicAltFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, titleFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, titleItalicFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, smallHeadingBoldFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, smallItalicAltFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, smallHeadingBoldFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, smallItalicAltFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, smallHeadingFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, smallItalicFont));
                }
                else if (cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    phrase.add(new Chunk(value, captionFont));
                }
                // New border helpers are created for each cell. endBorder and dashedLineStyler are
                // then passed to CellBorderEvent in different argument positions to vary the lines
                // per cell.
                CreatePdfFileCallback endBorder = new CreatePdfFileCallback(this);
                new DashedLineStyler(this);
                DashedLineStyler2 dashedLineStyler = new DashedLineStyler2(this);

                PdfPCell cell = new PdfPCell(phrase);
                // The cell's own border is switched off, so any lines come from the cell events
                // attached below.
                cell.setBorder(Rectangle.NO_BORDER);
                // Example with 6 rows: lastrow is 5, so row 5 always takes this branch, and row 4
                // does too for the four header styles listed.
                int lastrow = cursorCount - 1;
                if (y == lastrow || (y == (lastrow - 1) && (headerStyleType.equals(StringDecoder.decode(""))
                        || headerStyleType.equals(StringDecoder.decode(""))
                        || headerStyleType.equals(StringDecoder.decode(""))
                        || headerStyleType.equals(StringDecoder.decode("")))))
                {
                    // In iText, a later setCellEvent on the same cell adds to the earlier event
                    // through a forwarder instead of replacing it. A cell can therefore end up
                    // running several CellBorderEvent objects.
                    cell.setPaddingBottom(12f);
                    cell.setCellEvent(new CellBorderEvent(this, null, null, null, null));
                    // Outside the six listed styles, these rows also get an event with endBorder
                    // in the first, second and fourth positions.
                    if (!headerStyleType.equals(StringDecoder.decode("")) && !headerStyleType.equals(StringDecoder.decode("")) &&
                            !headerStyleType.equals(StringDecoder.decode("")) && !headerStyleType.equals(StringDecoder.decode("")) &&
                            !headerStyleType.equals(StringDecoder.decode("")) && !headerStyleType.equals(StringDecoder.decode("")))
                    {
                        cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, null, endBorder));
                    }
                }
                else
                {
                    // Without a multi-row header, the first cursor row acts as the header. It gets
                    // 7 points of bottom padding and an event with endBorder only in the fourth
                    // position; every other body row gets endBorder in the first two positions.
                    if (y == 0 && !isMultiheader)
                    {
                        cell.setPaddingBottom(7f);
                        cell.setCellEvent(new CellBorderEvent(this, null, null, null, endBorder));
                    }
                    else
                    {
                        cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, null, null));
                    }

                }

                // columnAlignment is indexed like columnWidths, so it needs at least as many
                // entries. Left and right alignment also add 5 points of padding on that side, and
                // an unmatched key keeps the cell's default alignment.
                if (columnAlignment[i].equals(StringDecoder.decode("")))
                {
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                }
                else if (columnAlignment[i].equals(StringDecoder.decode("")))
                {
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    cell.setPaddingLeft(5);
                }
                else if (columnAlignment[i].equals(StringDecoder.decode("")))
                {
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    cell.setPaddingRight(5);
                }
                // Rows whose type matches any of these twelve decoded keys get a light gray
                // background across every column.
                if (cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode(""))
                        || cursor.getString(cursorItemType).equals(StringDecoder.decode("")))
                {
                    cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                }

                // Each headerStyleType block below adds column-specific events to the
                // second-to-last and last rows; because events stack, these are drawn in addition
                // to the ones attached above. Checks for columns such as 4, 5, 6 and 7 only take
                // effect when the table has that many columns. Example with 10 rows: rows 8 and 9
                // get the extra events and row 7 gets 7 points of bottom padding.
                if (headerStyleType.equals(StringDecoder.decode("")))
                {
                    if (y == (cursorCount - 2))
                    {
                        cell.setBorder(Rectangle.NO_BORDER);
                        if (i == 4)
                        {
                            // Column 4 of the second-to-last row doesn't wrap and is left aligned,
                            // so its text may extend past its own cell.
                            cell.setNoWrap(true);
                            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                            cell.setCellEvent(new CellBorderEvent(this, null, null, endBorder, endBorder));
                        }
                        else if (i == 5)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, null, endBorder, endBorder));
                        }
                        else if (i == 6)
                        {
                            // Column 6 is the only column of this row with endBorder in all four
                            // positions.
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, endBorder, endBorder));
                        }
                        else
                        {
                            // The remaining columns of this row get dashedLineStyler in the third
                            // position.
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, dashedLineStyler, endBorder));
                        }
                        cell.setPaddingBottom(7f);
                    }
                    else if (y == lastrow)
                    {
                        cell.setBorder(Rectangle.NO_BORDER);
                        // In the last row, column 0 doesn't wrap and is left aligned, and its
                        // event leaves the second position empty.
                        if (i == 0)
                        {
                            cell.setNoWrap(true);
                            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, null, endBorder, endBorder));
                        }
                        else if (i == 6)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, endBorder, endBorder));
                        }
                        else
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, null, endBorder, endBorder));
                        }
                    }
                    else if (y == (cursorCount - 3))
                    {
                        // The row before the second-to-last only gets 7 points of bottom padding.
                        cell.setPaddingBottom(7f);
                    }
                }
                else if (headerStyleType.equals(StringDecoder.decode("")))
                {
                    // Same pattern as the previous style, except that column 5 rather than 6 gets
                    // endBorder in all four positions on both rows.
                    if (y == (cursorCount - 2))
                    {
                        cell.setBorder(Rectangle.NO_BORDER);
                        if (i == 4)
                        {
                            cell.setNoWrap(true);
                            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                            cell.setCellEvent(new CellBorderEvent(this, null, null, endBorder, endBorder));
                        }
                        else if (i == 5)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, endBorder, endBorder));
                        }
                        else
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, dashedLineStyler, endBorder));
                        }
                        cell.setPaddingBottom(7f);
                    }
                    else if (y == lastrow)
                    {
                        cell.setBorder(Rectangle.NO_BORDER);
                        if (i == 0)
                        {
                            cell.setNoWrap(true);
                            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, null, endBorder, endBorder));
                        }
                        else if (i == 5)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, endBorder, endBorder));
                        }
                        else
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, null, endBorder, endBorder));
                        }
                    }
                    else if (y == (cursorCount - 3))
                    {
                        cell.setPaddingBottom(7f);
                    }
                }
                else if (headerStyleType.equals(StringDecoder.decode("")))
                {
                    // In this style the second-to-last row uses dashedLineStyler for columns 0 to
                    // 4 and for any column past 7, and endBorder for 5 to 7. Column 7 gets
                    // endBorder in all four positions, column 0 leaves the second position empty
                    // and column 1 leaves the first.
                    if (y == (cursorCount - 2))
                    {
                        cell.setBorder(Rectangle.NO_BORDER);
                        if (i == 4)
                        {
                            cell.setNoWrap(true);
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, dashedLineStyler, endBorder));
                        }
                        else if (i == 0)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, null, dashedLineStyler, endBorder));
                        }
                        else if (i == 1)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, endBorder, dashedLineStyler, endBorder));
                        }
                        else if (i == 5)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, null, endBorder, endBorder));
                        }
                        else if (i == 6)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, endBorder, endBorder, endBorder));
                        }
                        else if (i == 7)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, endBorder, endBorder));
                        }
                        else
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, dashedLineStyler, endBorder));
                        }
                    }
                    else if (y == lastrow)
                    {
                        cell.setBorder(Rectangle.NO_BORDER);
                        // In the last row, column 0 doesn't wrap and is left aligned, and column 7
                        // gets endBorder in all four positions.
                        if (i == 0)
                        {
                            cell.setNoWrap(true);
                            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, null, endBorder, endBorder));
                        }
                        else if (i == 7)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, endBorder, endBorder));
                        }
                        else
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, null, endBorder, endBorder));
                        }
                    }
                    else if (y == (cursorCount - 3))
                    {
                        cell.setPaddingBottom(7f);
                    }
                }
                else if (headerStyleType.equals(StringDecoder.decode("")))
                {
                    // Like the previous style, but column 6 instead of 7 takes endBorder in all
                    // four positions on both rows.
                    if (y == (cursorCount - 2))
                    {
                        cell.setBorder(Rectangle.NO_BORDER);
                        if (i == 4)
                        {
                            cell.setNoWrap(true);
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, dashedLineStyler, endBorder));
                        }
                        else if (i == 0)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, null, dashedLineStyler, endBorder));
                        }
                        else if (i == 1)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, endBorder, dashedLineStyler, endBorder));
                        }
                        else if (i == 5)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, null, endBorder, endBorder));
                        }
                        else if (i == 6)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, endBorder, endBorder));
                        }
                        else
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, dashedLineStyler, endBorder));
                        }
                    }
                    else if (y == lastrow)
                    {
                        cell.setBorder(Rectangle.NO_BORDER);
                        if (i == 0)
                        {
                            cell.setNoWrap(true);
                            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, null, endBorder, endBorder));
                        }
                        else if (i == 6)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, endBorder, endBorder));
                        }
                        else
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, null, endBorder, endBorder));
                        }
                    }
                    else if (y == (cursorCount - 3))
                    {
                        cell.setPaddingBottom(7f);
                    }
                }
                else if (headerStyleType.equals(StringDecoder.decode("")))
                {
                    // Only the last row gets special events here, each with dashedLineStyler in
                    // the third position. Column 4 doesn't wrap and is right aligned. Because the
                    // check for column 0 is a separate if, column 4 also falls into its else and
                    // gets a second event with the first two positions empty.
                    if (y == lastrow)
                    {
                        cell.setBorder(Rectangle.NO_BORDER);
                        if (i == 4)
                        {
                            cell.setNoWrap(true);
                            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, dashedLineStyler, endBorder));
                        }
                        if (i == 0)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, null, dashedLineStyler, endBorder));
                        }
                        else
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, null, dashedLineStyler, endBorder));
                        }
                    }
                    else if (y == (cursorCount - 2))
                    {
                        // The second-to-last row gets 7 points of bottom padding.
                        cell.setPaddingBottom(7f);
                    }
                }
                else if (headerStyleType.equals(StringDecoder.decode("")))
                {
                    // Same last-row pattern as the previous style, but the checks form one else-if
                    // chain, so column 4 gets a single event.
                    if (y == lastrow)
                    {
                        cell.setBorder(Rectangle.NO_BORDER);
                        if (i == 0)
                        {
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, null, dashedLineStyler, endBorder));
                        }
                        else if (i == 4)
                        {
                            cell.setNoWrap(true);
                            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            cell.setCellEvent(new CellBorderEvent(this, endBorder, endBorder, dashedLineStyler, endBorder));
                        }
                        else
                        {
                            cell.setCellEvent(new CellBorderEvent(this, null, null, dashedLineStyler, endBorder));
                        }
                    }
                    else if (y == (cursorCount - 2))
                    {
                        cell.setPaddingBottom(7f);
                    }
                }
                // addCell fills the table left to right and starts a new row after
                // columnWidths.length cells, so each cursor row becomes exactly one table row.
                table.addCell(cell);
            }
        }
        try {
            // An exception from adding the table is only logged, and the table is then missing
            // from the document.
            if (newPage)  document.newPage();
            document.add(table);
        } catch (DocumentException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e);
        }
    }

    /**
     * For a multi-row header, adds two header rows and then styles them; it adds nothing when
     * isMultiHeader is false. The five decoded header styles and the fallback differ in which
     * columns share a grouped title. Cells are added with table.addCell(Phrase), so they copy the
     * table's default cell. Once each row is complete, they are read back through getRow(0) and
     * getRow(1) to set borders, alignment, padding and the gray background.
     */
    private void addTableHeaders(PdfPTable table, float[] columnWidths, String[] columnHeader, String headerStyleType, boolean isMultiHeader) {
        if (isMultiHeader)
        {
            if (headerStyleType.equals(StringDecoder.decode("")))
            {
                // In this style columns 2 and 3 form one group and columns 4 and 5 another. Row 0
                // puts a decoded group title in columns 2 and 4 and leaves 3 and 5 empty, while
                // row 1 carries the columnHeader titles for columns 2 to 5. Columns 0, 1 and 6
                // show their title in row 0 and a blank in row 1.
                for (int i = 0; i < columnWidths.length; i++) {
                    Phrase phrase = new Phrase();
                    if (i == 2){
                        phrase.add(new Chunk(StringDecoder.decode(""), boldBodyFont));
                    }
                    else if (i == 3)
                    {
                    }
                    else if (i == 4){
                        phrase.add(new Chunk(StringDecoder.decode(""), boldBodyFont));
                    }
                    else if (i == 5)
                    {
                    }
                    else {
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }

                    table.addCell(phrase);
                }
                // Rectangle side flags are TOP 1, BOTTOM 2, LEFT 4 and RIGHT 8, so LEFT + TOP is 5
                // and LEFT + TOP + RIGHT is 13. Each flag appears once in every sum, so adding
                // them works like a bitwise or. LEFT + TOP on a title cell and TOP + RIGHT on the
                // empty cell beside it draw one outline around both, so the group title looks like
                // it spans two columns.
                PdfPCell[] headerCells = table.getRow(0).getCells();
                for (int i = 0; i < columnWidths.length; i++) {
                    // Starting from NO_BORDER removes the border copied from the default cell, so
                    // any column not named below ends up with no lines in this row.
                    headerCells[i].setBorder(Rectangle.NO_BORDER);
                    if (i == 2) {
                        headerCells[i].setBorder(Rectangle.LEFT + Rectangle.TOP);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setNoWrap(true);
                    }
                    else if (i == 3)
                    {
                        headerCells[i].setBorder(Rectangle.TOP + Rectangle.RIGHT);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 4)
                    {
                        headerCells[i].setBorder(Rectangle.TOP);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setNoWrap(true);
                    }
                    else if (i == 5)
                    {
                        headerCells[i].setBorder(Rectangle.TOP);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 6)
                    {
                        headerCells[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.RIGHT);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 0 || i == 1)
                    {
                        headerCells[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.RIGHT);
                    }
                    // Row 0 has no bottom padding and row 1 has 10 points, so the two header rows
                    // sit tight together and the extra space falls below the header as a whole.
                    headerCells[i].setBackgroundColor(BaseColor.LIGHT_GRAY);
                    headerCells[i].setPaddingBottom(0f);
                }
                for (int i = 0; i < columnWidths.length; i++) {
                    Phrase phrase = new Phrase();
                    if (i == 0 || i == 1 || i == 6)
                    {
                        phrase.add(new Chunk("", boldBodyFont));
                    }
                    else {
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }
                    table.addCell(phrase);
                }

                // Row 1 closes the outlines opened in row 0. Columns 0, 1 and 6 get their bottom
                // line here, and each grouped column gets a full box around its own title.
                PdfPCell[] headerCells2 = table.getRow(1).getCells();
                for (int i = 0; i < headerCells2.length; i++) {
                    headerCells2[i].setBorder(Rectangle.NO_BORDER);
                    if (i == 0) {
                        headerCells2[i].setBorder(Rectangle.LEFT  + Rectangle.BOTTOM);
                    }
                    else if (i == 1) {
                        headerCells2[i].setBorder(Rectangle.LEFT  + Rectangle.BOTTOM);
                    }
                    else if (i == 2 || i == 3|| i == 4|| i == 5)
                    {
                        headerCells2[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.BOTTOM+ Rectangle.RIGHT);
                    }
                    else if (i == 6)
                    {
                        headerCells2[i].setBorder(Rectangle.RIGHT + Rectangle.BOTTOM);
                    }
                    headerCells2[i].setBackgroundColor(BaseColor.LIGHT_GRAY);
                    headerCells2[i].setPaddingBottom(10f);
                }
            }
            else if (headerStyleType.equals(StringDecoder.decode("")))
            {
                // The second style groups columns 2 and 3 under one decoded title and gives
                // columns 4 and 5 their own decoded titles in row 0. Row 1 leaves columns 0, 1, 4
                // and 5 blank and shows columnHeader titles for the rest.
                for (int i = 0; i < columnWidths.length; i++) {
                    Phrase phrase = new Phrase();
                    if (i == 2){
                        phrase.add(new Chunk(StringDecoder.decode(""), boldBodyFont));
                    }
                    else if (i == 3)
                    {
                    }
                    else if (i == 4){
                        phrase.add(new Chunk(StringDecoder.decode(""), boldBodyFont));
                    }
                    else if (i == 5){
                        phrase.add(new Chunk(StringDecoder.decode(""), boldBodyFont));
                    }
                    else {
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }

                    table.addCell(phrase);
                }
                PdfPCell[] headerCells = table.getRow(0).getCells();
                for (int i = 0; i < columnWidths.length; i++) {
                    headerCells[i].setBorder(Rectangle.NO_BORDER);
                    if (i == 2) {
                        headerCells[i].setBorder(Rectangle.LEFT + Rectangle.TOP);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setNoWrap(true);
                    }
                    else if (i == 3)
                    {
                        headerCells[i].setBorder(Rectangle.TOP + Rectangle.RIGHT);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 4)
                    {
                        // Columns 4 and 5 are centered with TOP + RIGHT here and RIGHT + BOTTOM in
                        // row 1, so each reads as one tall cell across both header rows.
                        headerCells[i].setBorder(Rectangle.TOP + Rectangle.RIGHT);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_CENTER);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 5)
                    {
                        headerCells[i].setBorder(Rectangle.TOP + Rectangle.RIGHT);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_CENTER);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 0 || i == 1)
                    {
                        headerCells[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.RIGHT);
                    }
                    headerCells[i].setBackgroundColor(BaseColor.LIGHT_GRAY);
                    headerCells[i].setPaddingBottom(0f);
                }
                for (int i = 0; i < columnWidths.length; i++) {
                    Phrase phrase = new Phrase();
                    if (i == 0 || i == 1 || i == 4 || i == 5)
                    {
                        phrase.add(new Chunk("", boldBodyFont));
                    }
                    else {
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }
                    table.addCell(phrase);
                }

                PdfPCell[] headerCells2 = table.getRow(1).getCells();
                for (int i = 0; i < headerCells2.length; i++) {
                    headerCells2[i].setBorder(Rectangle.NO_BORDER);
                    if (i == 0) {
                        headerCells2[i].setBorder(Rectangle.LEFT  + Rectangle.BOTTOM);
                    }
                    else if (i == 1) {
                        headerCells2[i].setBorder(Rectangle.LEFT  + Rectangle.BOTTOM);
                    }
                    else if (i == 2 || i == 3)
                    {
                        headerCells2[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.BOTTOM+ Rectangle.RIGHT);
                    }
                    else if (i == 4 || i == 5)
                    {
                        headerCells2[i].setBorder(Rectangle.RIGHT + Rectangle.BOTTOM);
                    }
                    headerCells2[i].setBackgroundColor(BaseColor.LIGHT_GRAY);
                    headerCells2[i].setPaddingBottom(10f);
                }
            }
            else if (headerStyleType.equals(StringDecoder.decode("")))
            {
                for (int i = 0; i < columnWidths.length; i++) {
                    Phrase phrase = new Phrase();
                    // The third style shifts the groups one column right. Columns 3 and 4 share
                    // one decoded title and columns 5 and 6 another, while columns 0, 1, 2 and 7
                    // are titled in row 0 only.
                    if (i == 3){
                        phrase.add(new Chunk(StringDecoder.decode(""), boldBodyFont));
                    }
                    else if (i == 4)
                    {
                    }
                    else if (i == 5){
                        phrase.add(new Chunk(StringDecoder.decode(""), boldBodyFont));
                    }
                    else if (i == 6)
                    {
                    }
                    else {
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }

                    table.addCell(phrase);
                }
                PdfPCell[] headerCells = table.getRow(0).getCells();
                for (int i = 0; i < columnWidths.length; i++) {
                    headerCells[i].setBorder(Rectangle.NO_BORDER);
                    if (i == 3) {
                        headerCells[i].setBorder(Rectangle.LEFT + Rectangle.TOP);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setNoWrap(true);
                    }
                    else if (i == 4)
                    {
                        headerCells[i].setBorder(Rectangle.TOP + Rectangle.RIGHT);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 5)
                    {
                        headerCells[i].setBorder(Rectangle.TOP);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setNoWrap(true);
                    }
                    else if (i == 6)
                    {
                        headerCells[i].setBorder(Rectangle.TOP);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 7)
                    {
                        headerCells[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.RIGHT);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 0 || i == 1 || i == 2)
                    {
                        headerCells[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.RIGHT);
                    }
                    headerCells[i].setBackgroundColor(BaseColor.LIGHT_GRAY);
                    headerCells[i].setPaddingBottom(0f);
                }
                for (int i = 0; i < columnWidths.length; i++) {
                    Phrase phrase = new Phrase();
                    if (i == 0 || i == 1 || i == 2 || i == 7)
                    {
                        phrase.add(new Chunk("", boldBodyFont));
                    }
                    else if (i == 5 || i == 6)
                    {
                        // Columns 5 and 6 in row 1 use the 13 point subtitleBoldFont instead of
                        // the 14 point bold body font used elsewhere in the header.
                        phrase.add(new Chunk(columnHeader[i], subtitleBoldFont));
                    }
                    else {
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }

                    table.addCell(phrase);
                }

                PdfPCell[] headerCells2 = table.getRow(1).getCells();
                for (int i = 0; i < headerCells2.length; i++) {
                    headerCells2[i].setBorder(Rectangle.NO_BORDER);
                    if (i == 0) {
                        headerCells2[i].setBorder(Rectangle.LEFT  + Rectangle.BOTTOM);
                    }
                    else if (i == 1 || i == 2) {
                        headerCells2[i].setBorder(Rectangle.LEFT  + Rectangle.BOTTOM);
                    }
                    else if (i == 3 || i == 4|| i == 5|| i == 6)
                    {
                        headerCells2[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.BOTTOM+ Rectangle.RIGHT);
                    }
                    else if (i == 7)
                    {
                        // Column 7 gets LEFT + RIGHT + BOTTOM here, completing the outline that
                        // row 0 opened with LEFT + TOP + RIGHT.
                        headerCells2[i].setBorder(Rectangle.LEFT + Rectangle.RIGHT + Rectangle.BOTTOM);
                    }
                    headerCells2[i].setBackgroundColor(BaseColor.LIGHT_GRAY);
                    headerCells2[i].setPaddingBottom(10f);
                }

            }
            else if (headerStyleType.equals(StringDecoder.decode("")))
            {
                for (int i = 0; i < columnWidths.length; i++) {
                    Phrase phrase = new Phrase();
                    // The fourth style has a single group, where columns 3 and 4 share a decoded
                    // title. Columns 0, 1, 2, 5 and 6 are titled in row 0 and blank in row 1, and
                    // row 1 carries columnHeader titles for 3, 4 and any column past 6.
                    if (i == 3){
                        phrase.add(new Chunk(StringDecoder.decode(""), boldBodyFont));
                    }
                    else if (i == 4)
                    {
                    }
                    else {
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }

                    table.addCell(phrase);
                }
                PdfPCell[] headerCells = table.getRow(0).getCells();
                for (int i = 0; i < columnWidths.length; i++) {
                    headerCells[i].setBorder(Rectangle.NO_BORDER);
                    if (i == 3) {
                        headerCells[i].setBorder(Rectangle.LEFT + Rectangle.TOP);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setNoWrap(true);
                    }
                    else if (i == 4)
                    {
                        headerCells[i].setBorder(Rectangle.TOP + Rectangle.RIGHT);
                        headerCells[i].setHorizontalAlignment(Element.ALIGN_LEFT);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 5)
                    {
                        // Column 5 gets only a top line in row 0 and LEFT + RIGHT + BOTTOM in row
                        // 1, so its outline spans both header rows.
                        headerCells[i].setBorder(Rectangle.TOP);
                        headerCells[i].setNoWrap(true);
                    }
                    else if (i == 6)
                    {
                        headerCells[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.RIGHT);
                        headerCells[i].setVerticalAlignment(Element.ALIGN_TOP);
                    }
                    else if (i == 0 || i == 1 || i == 2)
                    {
                        headerCells[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.RIGHT);
                    }
                    headerCells[i].setBackgroundColor(BaseColor.LIGHT_GRAY);
                    headerCells[i].setPaddingBottom(0f);
                }
                for (int i = 0; i < columnWidths.length; i++) {
                    Phrase phrase = new Phrase();
                    if (i == 0 || i == 1 || i == 2 || i == 5 || i == 6)
                    {
                        phrase.add(new Chunk("", boldBodyFont));
                    }
                    else {
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }

                    table.addCell(phrase);
                }

                PdfPCell[] headerCells2 = table.getRow(1).getCells();
                for (int i = 0; i < headerCells2.length; i++) {
                    headerCells2[i].setBorder(Rectangle.NO_BORDER);
                    if (i == 0) {
                        headerCells2[i].setBorder(Rectangle.LEFT  + Rectangle.BOTTOM);
                    }
                    else if (i == 1 || i == 2) {
                        headerCells2[i].setBorder(Rectangle.LEFT  + Rectangle.BOTTOM);
                    }
                    else if (i == 3 || i == 4)
                    {
                        headerCells2[i].setBorder(Rectangle.LEFT +Rectangle.TOP+ Rectangle.BOTTOM+ Rectangle.RIGHT);
                    }
                    else if (i == 5 || i == 6)
                    {
                        headerCells2[i].setBorder(Rectangle.LEFT + Rectangle.RIGHT + Rectangle.BOTTOM);
                    }
                    else if (i == 7)
                    {
                        headerCells2[i].setBorder(Rectangle.LEFT + Rectangle.RIGHT + Rectangle.BOTTOM);
                    }
                    headerCells2[i].setBackgroundColor(BaseColor.LIGHT_GRAY);
                    headerCells2[i].setPaddingBottom(10f);
                }

            }
            else {
                // Whichever branch runs, the fallback puts every columnHeader title in bold in row
                // 0 and leaves row 1 blank.
                for (int i = 0; i < columnWidths.length; i++) {
                    Phrase phrase = new Phrase();
                    if (i == 1){
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }
                    else if (i == 2)
                    {
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }
                    else {
                        phrase.add(new Chunk(columnHeader[i], boldBodyFont));
                    }

                    table.addCell(phrase);
                }
                PdfPCell[] headerCells = table.getRow(0).getCells();
                for (int i = 0; i < columnWidths.length; i++) {
                    // Only columns 0 to 2 get a new border (LEFT + TOP + RIGHT); any further
                    // column keeps the border copied from the default cell. Unlike the styled
                    // branches, row 0 gets 10 points of bottom padding instead of 0.
                    if (i == 0) {
                        headerCells[i].setBorder(Rectangle.NO_BORDER);
                        headerCells[i].setBorder(Rectangle.LEFT + Rectangle.TOP + Rectangle.RIGHT);
                    }
                    else if (i == 1) {
                        headerCells[i].setBorder(Rectangle.NO_BORDER);
                        headerCells[i].setBorder(Rectangle.LEFT + Rectangle.TOP + Rectangle.RIGHT);
                        headerCells[i].setNoWrap(true);
                    }
                    else if (i == 2)
                    {
                        headerCells[i].setBorder(Rectangle.NO_BORDER);
                        headerCells[i].setBorder(Rectangle.LEFT + Rectangle.TOP + Rectangle.RIGHT);
                    }
                    headerCells[i].setBackgroundColor(BaseColor.LIGHT_GRAY);
                    headerCells[i].setPaddingBottom(10f);
                }
                for (int i = 0; i < columnWidths.length; i++) {
                    Phrase phrase = new Phrase();
                    if (i == 0) {
                        phrase.add(new Chunk("", boldBodyFont));
                    }
                    else {
                        phrase.add(new Chunk("", boldBodyFont));
                    }
                    table.addCell(phrase);
                }

                PdfPCell[] headerCells2 = table.getRow(1).getCells();
                // In row 1 only column 0 gets a new border (LEFT + BOTTOM); the rest keep the
                // default-cell border and padding, and every cell turns gray.
                for (int i = 0; i < headerCells2.length; i++) {
                    if (i == 0) {
                        headerCells2[i].setBorder(Rectangle.NO_BORDER);
                        headerCells2[i].setBorder(Rectangle.LEFT + Rectangle.BOTTOM);
                    }
                    headerCells2[i].setBackgroundColor(BaseColor.LIGHT_GRAY);
                }
            }
        }
    }

    /**
     * When textType matches a decoded key and position is 0, adds one raised label chunk in
     * labelFont, chosen by which decoded substrings value contains. The groups are tested in order
     * and the first match wins. For any other position or textType nothing is added, and value
     * itself never goes into the phrase.
     */
    private void addTextChunk(Phrase phrase, String textType, int position, String value)
    {
        if (textType.equals(StringDecoder.decode("")))
        {
            if (position == 0 && (value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode(""))
                    || value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode(""))
                    || value.contains(StringDecoder.decode(""))))
            {
                // Each label uses the same 5 point text rise and 10 point labelFont as the label
                // in addLabeledParagraph.
                Chunk labelChunk = new Chunk(StringDecoder.decode(""));
                labelChunk.setTextRise(5f);
                labelChunk.setFont(labelFont);
                phrase.add(labelChunk);
            }
            else if (position == 0 && (value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode(""))))
            {
                Chunk labelChunk = new Chunk(StringDecoder.decode(""));
                labelChunk.setTextRise(5f);
                labelChunk.setFont(labelFont);
                phrase.add(labelChunk);
            }
            else if (position == 0 && value.contains(StringDecoder.decode("")))
            {
                Chunk labelChunk = new Chunk(StringDecoder.decode(""));
                labelChunk.setTextRise(5f);
                labelChunk.setFont(labelFont);
                phrase.add(labelChunk);
            }
            else if (position == 0 && (value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode(""))))
            {
                Chunk labelChunk = new Chunk(StringDecoder.decode(""));
                labelChunk.setTextRise(5f);
                labelChunk.setFont(labelFont);
                phrase.add(labelChunk);
            }
            else if (position == 0 && value.contains(StringDecoder.decode("")))
            {
                Chunk labelChunk = new Chunk(StringDecoder.decode(""));
                labelChunk.setTextRise(5f);
                labelChunk.setFont(labelFont);
                phrase.add(labelChunk);
            }
            else if (position == 0 && (value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode(""))
                    || value.contains(StringDecoder.decode("")) || value.contains(StringDecoder.decode(""))))
            {
                Chunk labelChunk = new Chunk(StringDecoder.decode(""));
                labelChunk.setTextRise(5f);
                labelChunk.setFont(labelFont);
                phrase.add(labelChunk);
            }
        }
    }

}

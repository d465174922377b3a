/*
 * iText page event that stamps each finished page with a header line and a footer line, plus a
 * logo at the top right when a logo asset name was given. onEndPage reads the texts on every page
 * end, so set them before the pages close; both default to empty. The font is looked up by
 * fontName through FontFactory with Identity-H encoding, embedded, at 10 points.
 */
package aas2.ktaxa;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class HeaderFooterPageEvent extends PdfPageEventHelper {

    public Context context;
    public String fontName;
    public String logoName;
    /**
     * Empty rather than null, so a Phrase can be built even if the setters are never called.
     */
    public String headerText = "";
    public String footerText = "";

    public HeaderFooterPageEvent(Context context, String fontName) {
        this.context = context;
        this.fontName = fontName;
    }

    public HeaderFooterPageEvent(Context context, String fontName, String logoName) {
        this(context, fontName);
        this.logoName = logoName;
    }

    public void setHeaderText(String text) {
        headerText = text;
    }

    public void setFooterText(String text) {
        footerText = text;
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        PdfContentByte canvas = writer.getDirectContent();
        // The font is fetched again on every page end.
        Font font = FontFactory.getFont(fontName, BaseFont.IDENTITY_H, true, 10);
        float left = document.left();
        // The header baseline is 20 points above the top margin; the footer goes 30 points below
        // the bottom margin.
        float top = document.top() + 20;
        if (logoName != null) {
            try {
                // the logo is an image in the assets, drawn at the top right of each page
                InputStream inputStream = context.getAssets().open(logoName);
                // The asset stream is copied fully into memory because Image.getInstance is given
                // a byte array.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = inputStream.read(buffer)) != -1) {
                    bytes.write(buffer, 0, count);
                }
                inputStream.close();
                Image logo = Image.getInstance(bytes.toByteArray());
                // scaleToFit keeps the aspect ratio within 120 by 40 points; a 300 by 50 image
                // becomes 120 by 20. Its right edge then sits on the right margin, with its bottom
                // 8 points below the header baseline.
                logo.scaleToFit(120, 40);
                logo.setAbsolutePosition(document.right() - logo.getScaledWidth(), top - 8);
                canvas.addImage(logo);
            } catch (Exception e) {
                // a logo that can't be loaded is left out
            }
        }
        // Text is drawn at fixed points with rotation 0, so a long header or footer is not
        // wrapped.
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(headerText, font), left, top, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(footerText, font), left, document.bottom() - 30, 0);
    }
}

/*
 * Three tests check code that writes or sends data outside the screens: a PDF table built by
 * CreatePdfFile and read back with iText, a screenshot shared as a PNG through the FileProvider,
 * and a SOAP call answered by a local HTTP server. Each produces its output and then inspects it
 * independently.
 */
package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.app.ui.name.FileShareHelper;
import com.app.ui.name.PreferenceStore;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class OutsideCodeTest {

    @Test
    public void pdfOfATableHoldsItsCells() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pdf");
        CreatePdfFile pdf = new CreatePdfFile(RuntimeEnvironment.getApplication());
        pdf.createDocument(dir.getPath(), "report", "");
        // three data columns, then the row type
        MatrixCursor rows = new MatrixCursor(new String[]{"year", "premium", "cover", "type"});
        rows.addRow(new Object[]{"1", "12500", "500000", ""});
        rows.addRow(new Object[]{"2", "12750", "510000", ""});
        // Widths 3, 5 and 5 give one share per header; the cursor's fourth column has no header of
        // its own.
        pdf.addTable(new float[]{3f, 5f, 5f}, new String[]{"Year", "Premium", "Cover"},
                new String[]{"", "", ""}, rows, false, false, true, "");
        pdf.close();
        rows.close();

        // The text of page 1 must hold both headers and every value of the two rows.
        PdfReader reader = new PdfReader(pdf.pdfFile.getPath());
        String text = PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        for (String cell : new String[]{"Year", "Premium", "12500", "500000", "12750", "510000"}) {
            assertTrue(cell + " in " + text, text.contains(cell));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingAScreenshotSendsItsPngThroughTheFileProvider() throws Exception {
        // setup() gives the activity a window with content for the screenshot to draw; native
        // graphics mode makes that drawing produce real pixels.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String saveDir = activity.getFilesDir().getPath() + File.separator;
        // The stored folder ends in a separator because the screenshot's file name is appended to
        // it directly.
        new PreferenceStore(activity).putValue("", saveDir);

        String name = new TakeScreenShot(activity).takeScreenShot();
        new FileShareHelper(activity).shareFile(name);

        byte[] png = Files.readAllBytes(new File(saveDir + name).toPath());
        // Bytes 1 to 3 of any PNG file read "PNG" in ASCII, so this confirms an image was written.
        assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send Intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = null;
        Bundle extras = send.getExtras();
        // Every extra is scanned for a Uri so the check does not depend on which key holds the
        // stream.
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof Uri) {
                uri = (Uri) extras.get(key);
            }
        }
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getString(R.string.file_provider_authority), uri.getAuthority());
        assertTrue(uri.getPath().endsWith(name));
    }

    @Test
    public void soapCallPostsAnEnvelopeAndReadsTheResult() throws Exception {
        // A final array lets the handler lambda record the SOAPAction header and body for the
        // checks after the call.
        final String[] request = new String[2];
        // Port 0 lets the system pick a free port, read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/service", exchange -> {
            request[0] = exchange.getRequestHeaders().getFirst("SOAPAction");
            request[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                    + "<CheckResponse xmlns=\"urn:test\"><CheckResult>ACCEPTED</CheckResult></CheckResponse>"
                    + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/service";
            String result = new WebServiceCall(url).invokeStringParam("agent-7", "unit-42");
            assertEquals("ACCEPTED", result);
        } finally {
            // Stopping in finally frees the server even when the call or its assertion fails.
            server.stop(0);
        }
        assertNotNull(request[0]);
        assertTrue(request[1], request[1].contains("http://schemas.xmlsoap.org/soap/envelope/"));
        // Both arguments must appear as element text inside the posted envelope.
        assertTrue(request[1], request[1].contains(">agent-7<") && request[1].contains(">unit-42<"));
    }
}

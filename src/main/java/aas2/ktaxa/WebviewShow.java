/*
 * Activity that shows a single web page. onCreate reads the URL from the launching intent's extras
 * into currentUrl and passes it to loadPage, which configures the WebView before loading. If
 * configuring or loading throws, the error is logged and its full stack trace is shown to the user
 * through ToastMessenger instead of ending the activity.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToastMessenger;

import java.io.PrintWriter;
import java.io.StringWriter;

public class WebviewShow extends Activity {

    public String currentUrl;

    private void loadPage(String url) {
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.setPadding(0, 0, 0, 0);
        webView.setVisibility(View.VISIBLE);

        // Overview mode together with a wide viewport lays the page out at its own viewport width
        // and zooms out so it fits the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.getSettings().setBuiltInZoomControls(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With LOAD_NO_CACHE the page is fetched from the network every time, not served from the
        // cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * Prints the throwable's trace into an in-memory writer and returns that text, so the whole
     * trace can be displayed as a message.
     */
    public static String stackTraceToString(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        e.printStackTrace(pw);
        return sw.getBuffer().toString();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_page);

        Bundle bundle = this.getIntent().getExtras();
        currentUrl = bundle.getString(StringDecoder.decodeSimple(""));

        try {
            loadPage(currentUrl);
        } catch  (Exception e) {
            Log.e(StringDecoder.decodeSimple(""),  StringDecoder.decodeSimple("") + e.toString());
            e.printStackTrace();
            showError(stackTraceToString(e));
        }


    }

    private void showError(String msg) {
        ToastMessenger toastMessenger = new ToastMessenger(this);

        toastMessenger.showMessage(this, StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), msg);
    }
}

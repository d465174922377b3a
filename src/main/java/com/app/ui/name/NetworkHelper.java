/*
 * Small network utilities bound to an Activity context: fetching a whole page as text, reading
 * only the first line of a URL, checking the active connection, and probing whether a URL accepts
 * a connection. Every method catches its own failures. fetchPage turns them into an empty string,
 * readFirstLine into stack-trace text, and the two checks into false. The constructor casts the
 * context to Activity, so it must be one.
 */
package com.app.ui.name;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class NetworkHelper {
    public Activity activity;
    public Context context;

    public ValueResolver configReader;

    public String fetchPage(String url) {
        // Any IOException, including a malformed URL, leaves this empty string as the result,
        // because result is only assigned once the whole stream has been read.
        String result = "";
        try {
            URL urlObj = new URL(url);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(
                            urlObj.openStream(),
                            StringDecoder.decodeSimple("")));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so a separator is appended after every line,
                // including the last one.
                builder.append(line.concat(StringDecoder.decodeSimple("")));
            }
            result = builder.toString();
            reader.close();
        } catch (IOException e) {
            // leave empty string
        }
        return result;
    }

    /**
     * Returns the first line, or null if the stream is empty. On failure it returns the
     * exception's stack trace text, so callers cannot tell an error from content by type alone.
     */
    public String readFirstLine(String url) {
        try {
            URL urlObj = new URL(url);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(urlObj.openStream()));
            String first = reader.readLine();
            reader.close();
            return first;
        } catch (MalformedURLException e) {
            Log.e(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")
                    .concat(e.toString()));
            e.printStackTrace();
            // MalformedURLException is a subclass of IOException, so it must be caught first to
            // reach this branch; both branches behave the same way.
            return stackTraceOf(e);
        } catch (IOException e) {
            Log.e(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")
                    .concat(e.toString()));
            e.printStackTrace();
            return stackTraceOf(e);
        }
    }

    public NetworkHelper(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        configReader = new ValueResolver();
    }

    /**
     * Reports true only when an active network exists and is both connected and available. A
     * missing network returns false before the other checks run.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(StringDecoder.decodeSimple(""));
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) return false;
        if (!info.isConnected()) return false;
        if (!info.isAvailable()) return false;
        return true;
    }

    /**
     * Captures the full printed stack trace of any Throwable as a String. The PrintWriter
     * auto-flushes into the StringWriter buffer.
     */
    public static String stackTraceOf(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw, true));
        return sw.getBuffer().toString();
    }

    /**
     * Only opens a connection with a 200 ms connect timeout and reads nothing. Any exception,
     * whether from a bad URL, a timeout or a refusal, yields false.
     */
    public boolean isReachable(String urlString) {
        try {
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            conn.setConnectTimeout(200);
            conn.connect();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}

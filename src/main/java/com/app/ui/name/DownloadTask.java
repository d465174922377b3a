/*
 * Downloads the file at the first URL argument into a path under menu.externalPath, shows the
 * progress as a percentage and then opens the saved file in another activity. onPreExecute shows
 * dialog 0 and makes sure the path exists. doInBackground streams the bytes on a worker thread and
 * publishes progress strings that onProgressUpdate feeds into the menu's progress dialog.
 * onPostExecute dismisses dialog 0 and starts a viewer intent whose URI form depends on the
 * Android version.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;
import aas2.ktaxa.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask extends AsyncTask<String, String, String> {
    public final MainMenu menu;
    public Context context;

    @Override
    public String doInBackground(String... urls) {
        try {
            URL url = new URL(urls[0]);
            URLConnection conexion = url.openConnection();
            conexion.connect();
            // The percentage at the publishProgress call below divides by this value. A length of
            // 0 makes the long division throw an ArithmeticException, which the catch block logs.
            int lenghtOfFile = conexion.getContentLength();
            // openStream opens its own connection to the URL, separate from the one connected
            // above; only this one is read.
            InputStream input = new BufferedInputStream(url.openStream(), 8192);
            OutputStream output = new FileOutputStream(menu.externalPath + StringDecoder.decode(""));
            byte data[] = new byte[1024];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // Worked example: with lenghtOfFile 8192 and total 4096 after four reads,
                // (4096*100)/8192 publishes "50".
                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), e.getMessage());
        }
        return null;
    }

    @Override
    public void onProgressUpdate(String... progress) {
        // Runs on the UI thread and parses the string built in doInBackground back into the
        // integer progress value.
        MainMenu.getProgressDialog(menu).setProgress(Integer.parseInt(progress[0]));
    }

    @Override
    public void onPostExecute(String unused) {
        try {
            menu.dismissDialog(0);
            File pdfFile = new File(menu.externalPath + StringDecoder.decode(""));
            // Before Android N the file can be opened through a file URI; later versions need a content URI
            if ((Build.VERSION.SDK_INT) < Build.VERSION_CODES.N) {
                // setReadable(true, false) makes the file readable by everyone, so an app
                // receiving a plain file URI can open it; that overload needs API level 9.
                if (Build.VERSION.SDK_INT >= 9)
                    pdfFile.setReadable(true, false);
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(Uri.fromFile(pdfFile), StringDecoder.decode(""));
                menu.startActivity(intent);
            } else {
                Intent target = new Intent(StringDecoder.decode(""));
                // From Android N onward the file is shared through a FileProvider content URI,
                // using the authority from resources, with temporary read permission granted by
                // the flag below.
                Uri contentUri = FileProvider.getUriForFile(context, menu.getString(R.string.file_provider_authority), pdfFile);
                target.setDataAndType(contentUri, StringDecoder.decode(""));
                target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                menu.startActivity(target);
            }
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.toString());
            e.printStackTrace();
            String errorDesc = MainMenu.stackTraceToString(e);
            // The full stack trace text is shown to the user in a dialog.
            menu.showDialog(StringDecoder.decode(""), errorDesc);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        menu.showDialog(0);
        File pdfFile = new File(menu.externalPath + StringDecoder.decode(""));
        // An existing directory is left as is; only when nothing exists at the path is a directory
        // created there.
        if (pdfFile.isDirectory()) {
        } else if (!pdfFile.exists()) {
            pdfFile.mkdir();
        }
    }

    public DownloadTask(MainMenu menu, Context context) {
        this.menu = menu;
        this.context = context;
    }
}

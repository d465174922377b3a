/*
 * Background download that copies the resource at the first URL argument into the file
 * menu.internalPath + menu.initialAssetName, showing percent progress in MainMenu's progress
 * dialog. The AsyncTask lifecycle orders the work: onPreExecute shows dialog 0 on the UI thread,
 * doInBackground streams the bytes in 1024-byte chunks, onProgressUpdate moves the progress bar,
 * and onPostExecute dismisses dialog 0. Failures inside the download are only logged. The task
 * always returns null, so onPostExecute behaves the same after success or failure.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask2 extends AsyncTask<String, String, String> {
	
	public Context context;
	public final MainMenu menu;

	public DownloadTask2(MainMenu menu, Context context) {
		this.menu = menu;
		this.context = context;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		menu.showDialog(0);
	}

	@Override
	public String doInBackground(String... f_url) {
		int count;
		try {
			URL url = new URL(f_url[0]);
			URLConnection conection = url.openConnection();
			conection.connect();

			int lenghtOfFile = conection.getContentLength();
            
			InputStream input = new BufferedInputStream(url.openStream(), 8192);
			OutputStream output = new FileOutputStream(menu.internalPath + menu.initialAssetName);

			byte data[] = new byte[1024];

			long total = 0;

			while ((count = input.read(data)) != -1) {
				total += count;
				// Percent is the bytes read so far over the reported content length; e.g. 512000
				// of 2048000 bytes publishes "25", which onProgressUpdate parses back to an int.
				publishProgress("" + (int) ((total * 100) / lenghtOfFile));
				output.write(data, 0, count);
			}

			output.flush();
			output.close();
			input.close();
		} catch (Exception e) {
			Log.e(StringDecoder.decodeSimple(""), e.getMessage());
		}
		return null;
	}

	@Override
	public void onProgressUpdate(String... progress) {
		MainMenu.getProgressDialog(menu).setProgress(Integer.parseInt(progress[0]));
	}

	@Override
	public void onPostExecute(String file_url) {
		try {
			menu.dismissDialog(0);
		} catch (Exception e) {
			Log.e(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + e.toString());
			e.printStackTrace();
			
			String msg = MainMenu.stackTraceToString(e);
			menu.showDialog(StringDecoder.decodeSimple(""), msg);
		}
	}
}

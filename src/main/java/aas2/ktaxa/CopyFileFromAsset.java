/*
 * Copies a list of files from the app's assets into a directory whose path is resolved once in the
 * constructor, so the constructor must run before copyFiles. Each file is streamed through a
 * shared buffer helper, and a failure on one file is logged without stopping the rest.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.app.ui.name.ValueResolver;
import com.app.ui.name.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyFileFromAsset {
	// 从asset文件夹逐个复制文件到目标目录
	public void copyFiles(String[] assetPaths) {
		AssetManager assetManager = activity.getAssets();
		String filename;
		File f = new File(dirPath);
		// Creates the target directory and any missing parents; the result is ignored, so a
		// directory that already exists is fine.
		f.mkdirs();

		for (int i = 0; i < assetPaths.length; i++) {
			try {
				InputStream in = assetManager.open(assetPaths[i]);
				// The asset path is appended directly to dirPath, so the copy lands inside the
				// directory only if dirPath ends with a separator.
				filename = dirPath + assetPaths[i];
				OutputStream out = new FileOutputStream(filename);
				copyStream(in, out);
				in.close();
				out.flush();
				out.close();
			} catch (Exception e) {
				// A failure on one asset is logged and the loop goes on to the next asset.
				Log.e(StringDecoder.decode(""), e.getMessage());
			}
		}
	}

	// 复制文件流的内部函数
	private void copyStream(InputStream input, OutputStream output) throws IOException {
		// Copies in 1024-byte chunks and writes only the count returned by read, so a short final
		// chunk is not padded; read returns -1 at end of stream.
		byte[] buffer = new byte[1024];
		int read;
		while ((read = input.read(buffer)) != -1) {
			output.write(buffer, 0, read);
		}
	}
	
	public Context context;
	public Activity activity;
	
	public String dirPath;
	
	public CopyFileFromAsset(Context cntx) {
		this.context = cntx;
		// The cast throws ClassCastException unless the given context is an Activity, and the
		// Activity is needed for getAssets in copyFiles.
		this.activity = (Activity) cntx;
        ValueResolver arx = new ValueResolver();
        dirPath = arx.resolve(StringDecoder.decode(""));
	}

}

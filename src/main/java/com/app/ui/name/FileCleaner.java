/*
 * Clears cached data: two preference entries are set to empty strings and a file under external
 * storage is deleted if it exists.
 */
package com.app.ui.name;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileCleaner {
	
   public Context context;
   public PreferenceStore storage;
   public ValueResolver hasher;
   public IndexCharShifter codec = new IndexCharShifter();
   
    public void clearCache() {
        storage.putValue(codec.shiftChars(StringDecoder.decodeSimple("")),"");
             storage.putValue(codec.shiftChars(StringDecoder.decodeSimple("")),"");
        

        // The resolved name is appended directly to the storage root path, so it needs a leading
        // separator to point inside that directory.
        File cachedFile = new File(Environment.getExternalStorageDirectory() + hasher.resolve(codec.shiftChars(StringDecoder.decodeSimple(""))));
        if (cachedFile.exists()) {
            cachedFile.delete();
        }
    }

	public FileCleaner(Context c) {
		this.context = c;
		storage = new PreferenceStore(c);
      hasher = new ValueResolver();
	}
	
	
}

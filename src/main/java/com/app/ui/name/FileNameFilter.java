/*
 * Accepts only file names that match a decoded regular expression; String.matches needs the whole
 * name to match, not a part of it.
 */
package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class FileNameFilter implements FilenameFilter {
		    public final SendClickListener listener;

        public FileNameFilter(SendClickListener listener1) {
        		listener = listener1;
        }

        @Override
        public boolean accept(File dir, String name) {
            return name.matches(StringDecoder.decodeSimple(""));
        }
    }

/*
 * Filters file names for a TakeScreenShot instance, accepting a name only when the whole of it
 * matches a decoded regular expression, as String.matches requires.
 */
package com.app.ui.name;

import aas2.ktaxa.TakeScreenShot;

import java.io.File;
import java.io.FilenameFilter;

public class FileNameFilterAlt implements FilenameFilter {
		    public final TakeScreenShot collector;

        public FileNameFilterAlt(TakeScreenShot collector1) {
        		collector = collector1;
        }

        @Override
        public boolean accept(File dir, String name) {
            return name.matches(StringDecoder.decodeSimple(""));
        }
    }

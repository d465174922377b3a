package com.app.ui.name;

import java.io.File;
import java.io.FilenameFilter;

public class FileNameFilterAlt implements FilenameFilter {
		    public final FileCollector collector;

        public FileNameFilterAlt(FileCollector collector1) {
        		collector = collector1;
        }

        @Override
        public boolean accept(File dir, String name) {
            return name.matches(StringDecoder.decodeSimple(""));
        }
    }

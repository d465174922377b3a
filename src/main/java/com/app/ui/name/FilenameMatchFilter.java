/*
 * Accepts a file name only when the whole name matches a decoded regular expression; the directory
 * argument is not checked.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import java.io.File;
import java.io.FilenameFilter;

public class FilenameMatchFilter implements FilenameFilter {
  private final UL_iLink link;

  public FilenameMatchFilter(UL_iLink link) {
    this.link = link;
  }

  @Override
  public boolean accept(File dir, String name) {
    return name.matches(StringDecoder.decodeSimple(""));
  }
}

/*
 * Passes a click to BreakEvenList.exportAndShare for the list given at construction; the clicked
 * view is ignored.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.view.View;

public class BreakEvenClickListener implements View.OnClickListener {
  private final BreakEvenList list;

  public BreakEvenClickListener(BreakEvenList list) {
    this.list = list;
  }

  @Override
  public void onClick(View view) {
    BreakEvenList.exportAndShare(list);
  }
}

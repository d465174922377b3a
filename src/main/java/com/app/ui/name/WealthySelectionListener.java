/*
 * On each spinner selection, reports an error when UL_iWealthy.checkPayYears fails and posts text
 * when the pay-year and cover-year spinners differ. It then clears the results.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.AdapterView;

public class WealthySelectionListener implements AdapterView.OnItemSelectedListener {
  private final UL_iWealthy wealthy;

  public WealthySelectionListener(UL_iWealthy wealthy) {
    this.wealthy = wealthy;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    if (!UL_iWealthy.checkPayYears(wealthy)) {
      UL_iWealthy.reportError(wealthy, StringDecoder.decodeSimple(""));
    }
    // Both spinners are expected to hold the same selection
    if (!wealthy.payYearSpinner.getSelectedItem().toString().equals(wealthy.coverYearSpinner.getSelectedItem().toString())) {
      // The comparison uses each item's toString text, so two items with the same label count as
      // the same selection.
      UL_iWealthy.postText(wealthy, StringDecoder.decodeSimple(""));
    }
    // This runs whether or not either check above fired.
    UL_iWealthy.clearResults(wealthy);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}

/*
 * Shows the options panel when it is GONE and hides it otherwise. A panel that is INVISIBLE
 * therefore becomes GONE on the next click.
 */
package com.app.ui.name;

import aas2.ktaxa.IbeginInput;

import android.view.View;

public class VisibilityToggleListener implements View.OnClickListener {
  private final IbeginInput input;

  public VisibilityToggleListener(IbeginInput input) {
    this.input = input;
  }

  @Override
  public void onClick(View view) {
    if (input.optionsPanel.getVisibility() == View.GONE) {
      input.optionsPanel.setVisibility(View.VISIBLE);
    } else {
      input.optionsPanel.setVisibility(View.GONE);
    }
  }
}

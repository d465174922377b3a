/*
 * Calls AddonList.refreshBmi on each onTextChanged for the list given at construction; the before
 * and after callbacks do nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonList;

import android.text.Editable;
import android.text.TextWatcher;

public class AddonListTextWatcher2 implements TextWatcher {
  private final AddonList addonList;

  public AddonListTextWatcher2(AddonList addonList) {
    this.addonList = addonList;
  }

  @Override
  public void onTextChanged(CharSequence cs, int start, int before, int count) {
    // Fires on every edit, including partly typed input.
    AddonList.refreshBmi(addonList);
  }

  @Override public void afterTextChanged(Editable s) {}
  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
}

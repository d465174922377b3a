/*
 * Opens the CoverageTab screen with seven string extras, each under its own decoded key. Five come
 * from the constructor, one is a fixed decoded value and one is an empty string. The values are
 * captured once, so every click sends the same bundle. The Grp10ec context both builds and starts
 * the intent.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;
import aas2.ktaxa.Grp10ec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class CoverageTabLauncher implements View.OnClickListener {
  private final Grp10ec context;
  private final String extraOne;
  private final String extraTwo;
  private final String extraThree;
  private final String extraFour;
  private final String extraFive;

  public CoverageTabLauncher(Grp10ec context, String valueOne, String valueTwo, String valueThree, String valueFour, String valueFive) {
    this.context = context;
    extraOne = valueOne;
    extraTwo = valueTwo;
    extraThree = valueThree;
    extraFour = valueFour;
    extraFive = valueFive;
  }

  @Override
  public void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putString(StringDecoder.decodeSimple(""), extraOne);
    bundle.putString(StringDecoder.decodeSimple(""), extraTwo);
    // This entry's value comes from a decoded constant, not from the constructor.
    bundle.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
    bundle.putString(StringDecoder.decodeSimple(""), extraThree);
    bundle.putString(StringDecoder.decodeSimple(""), extraFour);
    bundle.putString(StringDecoder.decodeSimple(""), extraFive);
    // An empty string is stored instead of leaving the key out, so Bundle.getString on the
    // receiving side returns "" rather than null.
    bundle.putString(StringDecoder.decodeSimple(""), "");

    Intent intent = new Intent(context, CoverageTab.class);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }
}

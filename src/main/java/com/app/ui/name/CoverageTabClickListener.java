/*
 * Opens the CoverageTab activity from a Grp10ec screen, passing five strings captured when the
 * listener is built. On click it packs those values into a Bundle under fixed keys, together with
 * two constant entries. It then attaches the Bundle to an Intent and starts it from the captured
 * activity. Because the values are final fields, the extras reflect what was known at
 * construction, not the screen's state at click time.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;
import aas2.ktaxa.Grp10ec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class CoverageTabClickListener implements View.OnClickListener {
    public final Grp10ec activity;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;

    public CoverageTabClickListener(Grp10ec activity, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(Literals.decodeSimple(""), this.firstValue);
        bundle.putString(Literals.decodeSimple(""), this.secondValue);
        // A constant entry is placed between the second and third captured values.
        bundle.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
        bundle.putString(Literals.decodeSimple(""), this.thirdValue);
        bundle.putString(Literals.decodeSimple(""), this.fourthValue);
        bundle.putString(Literals.decodeSimple(""), this.fifthValue);
        // The last entry is always the empty Java string, whatever the captured values are.
        bundle.putString(Literals.decodeSimple(""), "");

        Intent intent = new Intent(this.activity, CoverageTab.class);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}

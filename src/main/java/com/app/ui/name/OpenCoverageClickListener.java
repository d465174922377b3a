/*
 * Opens CoverageTab from a Grp10ec screen. It passes five strings captured at construction and two
 * fixed entries, all in one Bundle of extras.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;
import aas2.ktaxa.Grp10ec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class OpenCoverageClickListener implements View.OnClickListener {
    public final Grp10ec activity;
    public final String extraValueL;
    public final String extraValueE;
    public final String extraValueC;
    public final String extraValueM;
    public final String extraValueF;

    /**
     * The values are stored in final fields, so each click sends what the screen held when the
     * listener was built.
     */
    public OpenCoverageClickListener(Grp10ec activity, String extraValueL, String extraValueE, String extraValueC, String extraValueM, String extraValueF) {
        this.activity = activity;
        this.extraValueL = extraValueL;
        this.extraValueE = extraValueE;
        this.extraValueC = extraValueC;
        this.extraValueM = extraValueM;
        this.extraValueF = extraValueF;
    }

    @Override
    public void onClick(View view) {
        // Seven putString calls fill the bundle, with keys from Literals.decodeSimple; if two keys
        // decode alike, the later value replaces the earlier one.
        final Bundle extras = new Bundle();
        extras.putString(Literals.decodeSimple(""), extraValueL);
        extras.putString(Literals.decodeSimple(""), extraValueE);
        // The third entry is a decoded constant rather than a captured value.
        extras.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
        extras.putString(Literals.decodeSimple(""), extraValueC);
        extras.putString(Literals.decodeSimple(""), extraValueM);
        extras.putString(Literals.decodeSimple(""), extraValueF);
        // The last entry is always an empty string, not a decoded literal.
        extras.putString(Literals.decodeSimple(""), "");

        final Intent intent = new Intent(activity, CoverageTab.class);
        intent.putExtras(extras);

        activity.startActivity(intent);
    }
}

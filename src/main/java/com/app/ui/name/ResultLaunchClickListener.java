/*
 * Opens CoverageTab from a GrpIsv74 screen. It passes five strings fixed at construction plus two
 * constant entries in one Bundle.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;
import aas2.ktaxa.GrpIsv74;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class ResultLaunchClickListener implements View.OnClickListener {
    public final GrpIsv74 activity;
    public final String extraValueC;
    public final String extraValueL;
    public final String extraValueB;
    public final String extraValueE;
    public final String extraValueM;

    public ResultLaunchClickListener(GrpIsv74 activity, String extraValueC, String extraValueL, String extraValueB, String extraValueE, String extraValueM) {
        this.activity = activity;
        this.extraValueC = extraValueC;
        this.extraValueL = extraValueL;
        this.extraValueB = extraValueB;
        this.extraValueE = extraValueE;
        this.extraValueM = extraValueM;
    }

    @Override
    public void onClick(View view) {
        final Bundle extras = new Bundle();
        // Entry order matches the other CoverageTab launchers: two values, a decoded constant,
        // three values, then an empty string.
        extras.putString(Literals.decodeSimple(""), extraValueC);
        extras.putString(Literals.decodeSimple(""), extraValueL);
        // A decoded constant sits in third place, not a captured value.
        extras.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
        extras.putString(Literals.decodeSimple(""), extraValueB);
        extras.putString(Literals.decodeSimple(""), extraValueE);
        extras.putString(Literals.decodeSimple(""), extraValueM);
        extras.putString(Literals.decodeSimple(""), "");

        // If two keys decode to the same string, the later putString wins, so only one of those
        // values reaches CoverageTab.
        final Intent intent = new Intent(activity, CoverageTab.class);
        intent.putExtras(extras);

        activity.startActivity(intent);
    }
}

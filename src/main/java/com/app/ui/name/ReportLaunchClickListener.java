/*
 * Opens CoverageTab from a GrpIplus10 screen. It passes the screen's primaryValue, four strings
 * captured at construction and two fixed entries as Bundle extras.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;
import aas2.ktaxa.GrpIplus10;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class ReportLaunchClickListener implements View.OnClickListener {
    public final GrpIplus10 activity;
    public final String extraValueF;
    public final String extraValueM;
    public final String extraValueE;
    public final String extraValueC;

    public ReportLaunchClickListener(GrpIplus10 activity, String extraValueF, String extraValueM, String extraValueE, String extraValueC) {
        this.activity = activity;
        this.extraValueF = extraValueF;
        this.extraValueM = extraValueM;
        this.extraValueE = extraValueE;
        this.extraValueC = extraValueC;
    }

    @Override
    public void onClick(View view) {
        final Bundle extras = new Bundle();
        // primaryValue is read from the activity at click time, so a change made to it after
        // construction is still sent, unlike the captured values.
        extras.putString(Literals.decodeSimple(""), activity.primaryValue);
        extras.putString(Literals.decodeSimple(""), extraValueF);
        // The third entry is a decoded constant, and the final entry is an empty string.
        extras.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
        extras.putString(Literals.decodeSimple(""), extraValueM);
        extras.putString(Literals.decodeSimple(""), extraValueE);
        extras.putString(Literals.decodeSimple(""), extraValueC);
        extras.putString(Literals.decodeSimple(""), "");


        // The intent is started from the held activity, so by default CoverageTab opens in that
        // activity's task.
        final Intent intent = new Intent(activity, CoverageTab.class);
        intent.putExtras(extras);

        activity.startActivity(intent);
    }
}

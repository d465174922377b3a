/*
 * On click, starts an activity from the KtHospList2 screen, using an intent action and a URI both
 * taken from Literals.decodeSimple.
 */
package com.app.ui.name;

import aas2.ktaxa.KtHospList2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class UriLaunchClickListener implements View.OnClickListener {
    public final KtHospList2 list;

    public UriLaunchClickListener(KtHospList2 list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws ActivityNotFoundException when no installed app handles this action
        // and URI.
        Intent intent = new Intent(Literals.decodeSimple(""), Uri.parse(Literals.decodeSimple("")));
        list.startActivity(intent);
    }
}

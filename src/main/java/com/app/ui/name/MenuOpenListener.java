/*
 * Click listener that opens the PaPackage activity from MainMenu. Any exception during the launch
 * is logged, its stack trace printed, and its text shown in MainMenu's dialog, so a failed launch
 * does not crash the click.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;
import aas2.ktaxa.PaPackage;

import android.content.Intent;
import android.util.Log;
import android.view.View;

public class MenuOpenListener implements View.OnClickListener {
    public final MainMenu menu;

    public MenuOpenListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View arg0) {
        try {
            // The menu Activity is both the Context for the Intent and the caller of
            // startActivity.
            Intent intent = new Intent(this.menu, PaPackage.class);
            this.menu.startActivity(intent);

        } catch (Exception x) {
            Log.e(Literals.decodeSimple(""), Literals.decodeSimple("") + x.toString());
            x.printStackTrace();
            this.menu.showDialog(Literals.decodeSimple(""), x.toString());
        }
    }
}

/*
 * Tries to launch another installed app by its package; if that fails, it starts a fallback intent
 * built from a decoded action and URI.
 */
package com.app.ui.name;

import aas2.ktaxa.AddonMenu;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

public class LaunchAppClick implements View.OnClickListener {

    public final AddonMenu menu;

    public LaunchAppClick(AddonMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {

        try {

            PackageManager manager = menu.getPackageManager();
            // Any exception from looking up or starting the app sends control to the fallback
            // intent in the catch block.
            Intent intent = manager.getLaunchIntentForPackage(StringDecoder.decodeSimple(""));
            menu.startActivity(intent);

        } catch (Exception e) {

            Intent intent = new Intent(StringDecoder.decodeSimple(""), Uri.parse(StringDecoder.decodeSimple("")));
            menu.startActivity(intent);
        }
    }
}

/*
 * Launches the product input screen that matches the clicked main-menu button's text, after hiding
 * the menu bar. Each if tests the label for a decoded substring and, on a match, starts one
 * activity, some with string extras in a Bundle. The tests are independent ifs rather than an else
 * chain, so a label containing several of the substrings starts several activities in the order
 * written.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;
import aas2.ktaxa.I_HealthyInput;
import aas2.ktaxa.IbeginInput;
import aas2.ktaxa.IcareInput_;
import aas2.ktaxa.IchildHealthInput;
import aas2.ktaxa.IgrowInput;
import aas2.ktaxa.MainMenu;
import aas2.ktaxa.PaPackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainMenuClickListener6 implements View.OnClickListener {
    public final MainMenu menu;

    public MainMenuClickListener6(MainMenu mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void onClick(View v) {
        menu.menuBar.setVisibility(View.GONE);
        // The cast assumes only Buttons use this listener; any other View throws
        // ClassCastException.
        Button selected = (Button) v;
        if (selected.getText().toString().contains(StringDecoder.decodeSimple(""))) {
            // Two extras: the first carries an empty value and the second a decoded one.
            Bundle extras = new Bundle();
            extras.putString(StringDecoder.decodeSimple(""), "");
            extras.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            Intent iHealthyIntent = new Intent(menu, I_HealthyInput.class);
            iHealthyIntent.putExtras(extras);
            menu.startActivity(iHealthyIntent);
        }
        if (selected.getText().toString().contains(StringDecoder.decodeSimple(""))) {
            // I_HealthyInput and IcareInput_ both receive a single extra with an empty value.
            Bundle extras = new Bundle();
            extras.putString(StringDecoder.decodeSimple(""), "");
            Intent iCareIntent = new Intent(menu, IcareInput_.class);
            iCareIntent.putExtras(extras);
            menu.startActivity(iCareIntent);
        }
        if (selected.getText().toString().contains(StringDecoder.decodeSimple(""))) {
            // PaPackage is started with no extras.
            Intent ppIntent = new Intent(menu, PaPackage.class);
            menu.startActivity(ppIntent);
        }
        selected.getText().toString().contains(StringDecoder.decodeSimple(""));
        // Both decoded substrings must be present. On a match, I_HealthyInput is opened with a
        // single empty-valued extra.
        if (selected.getText().toString().contains(StringDecoder.decodeSimple("")) && selected.getText().toString().contains(StringDecoder.decodeSimple(""))) {
            Bundle extras = new Bundle();
            extras.putString(StringDecoder.decodeSimple(""), "");
            Intent iWealth = new Intent(menu, I_HealthyInput.class);
            iWealth.putExtras(extras);
            menu.startActivity(iWealth);
        }
        // The three FlexiHealthInput branches differ only in which of the two extras holds a
        // decoded value instead of an empty one.
        if (selected.getText().toString().contains(StringDecoder.decodeSimple(""))) {
            Bundle extras = new Bundle();
            extras.putString(StringDecoder.decodeSimple(""), "");
            extras.putString(StringDecoder.decodeSimple(""), "");
            Intent flexiSmall = new Intent(menu, FlexiHealthInput.class);
            flexiSmall.putExtras(extras);
            menu.startActivity(flexiSmall);
        }
        if (selected.getText().toString().contains(StringDecoder.decodeSimple(""))) {
            Bundle extras = new Bundle();
            extras.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            extras.putString(StringDecoder.decodeSimple(""), "");
            Intent flexiSmall = new Intent(menu, FlexiHealthInput.class);
            flexiSmall.putExtras(extras);
            menu.startActivity(flexiSmall);
        }
        if (selected.getText().toString().contains(StringDecoder.decodeSimple(""))) {
            Bundle extras = new Bundle();
            extras.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            extras.putString(StringDecoder.decodeSimple(""), "");
            Intent flexiSmall = new Intent(menu, FlexiHealthInput.class);
            flexiSmall.putExtras(extras);
            menu.startActivity(flexiSmall);
        }
        // The last three branches start IgrowInput, IchildHealthInput and IbeginInput without
        // extras.
        if (selected.getText().toString().contains(StringDecoder.decodeSimple(""))) {
            Intent medCheckIntent = new Intent(menu, IgrowInput.class);
            menu.startActivity(medCheckIntent);
        }
        if (selected.getText().toString().contains(StringDecoder.decodeSimple(""))) {
            Intent medCheckIntent = new Intent(menu, IchildHealthInput.class);
            menu.startActivity(medCheckIntent);
        }
        if (selected.getText().toString().contains(StringDecoder.decodeSimple(""))) {
            Intent medCheckIntent = new Intent(menu, IbeginInput.class);
            menu.startActivity(medCheckIntent);
        }
    }
}

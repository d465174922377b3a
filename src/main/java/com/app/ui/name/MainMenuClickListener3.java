package com.app.ui.name;

import aas2.ktaxa.MainMenu;
import aas2.ktaxa.PremCal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class MainMenuClickListener3 implements View.OnClickListener {

    public final MainMenu menu;
    public final TextView topView;
    public final TextView bottomView;
    public final Button actionButton;
    public final ImageButton imageButton;

    public MainMenuClickListener3(final MainMenu menu, final TextView topView,
                                 final TextView bottomView, final Button actionButton,
                                 final ImageButton imageButton) {
        this.menu = menu;
        this.topView = topView;
        this.bottomView = bottomView;
        this.actionButton = actionButton;
        this.imageButton = imageButton;
    }

    @Override
    public void onClick(final View v) {
        try {
            MainMenu.prepareTitle(menu);

            topView.setText(menu.titleText);
            topView.setTextColor(Color.WHITE);
            topView.setBackgroundColor(Color.RED);
            topView.setTypeface(menu.titleTypeface, Typeface.BOLD);
            topView.setSingleLine(true);
            bottomView.setTextColor(Color.WHITE);

            if (!MainMenu.hasValidAccess(menu)) {
                MainMenu.savePreference(menu, StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                MainMenu.savePreference(menu, StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                MainMenu.savePreference(menu, StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                menu.accessGranted = false;
                final String storedString = menu.settings
                        .getValue(StringDecoder.decodeSimple(""));
                MainMenu.storeSetting(menu, storedString,
                        StringDecoder.decodeSimple(""));
            }

            if (!menu.accessGranted) {
                topView.setVisibility(View.VISIBLE);
                menu.statusView.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                menu.statusView.setText("");
                imageButton.setEnabled(false);
            } else {
                if (menu.needsRestart()) {
                    MainMenu.showNotice(menu, 
                            StringDecoder.decodeSimple(""));
                    final Intent tmp = menu.getIntent();
                    menu.session.reset();
                    menu.startActivity(tmp);
                } else {
                    topView.setVisibility(View.INVISIBLE);
                    menu.statusView.setVisibility(View.INVISIBLE);
                    actionButton.setVisibility(View.INVISIBLE);
                    imageButton.setEnabled(true);
                    bottomView.setVisibility(View.INVISIBLE);

                    final Intent myIntent = new Intent(menu,
                            PremCal.class);
                    menu.startActivityForResult(myIntent, 2);
                }
            }
        } catch (final Exception e) {
            final String logTag = StringDecoder.decodeSimple("");
            final String error = StringDecoder.decodeSimple("") + e.toString();
            Log.e(logTag, error);
            e.printStackTrace();
            final String msg = MainMenu.describeError(e);
            MainMenu.showErrorDialog(menu, StringDecoder.decodeSimple(""), msg);
        }
    }
}

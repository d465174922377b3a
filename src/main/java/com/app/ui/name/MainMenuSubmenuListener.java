package com.app.ui.name;

import aas2.ktaxa.MainMenu;
import aas2.ktaxa.R;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MainMenuSubmenuListener implements View.OnClickListener {

    public final MainMenu menu;
    public final TextView topView;
    public final TextView bottomView;
    public final Button actionButton;
    public final ImageButton imageButton;

    public MainMenuSubmenuListener(final MainMenu menu,
                                  final TextView topView, final TextView bottomView,
                                  final Button actionButton, final ImageButton imageButton) {
        this.menu = menu;
        this.topView = topView;
        this.bottomView = bottomView;
        this.actionButton = actionButton;
        this.imageButton = imageButton;
    }

    @Override
    public void onClick(final View v) {
        MainMenu.prepareTitle(menu);

        topView.setText(menu.titleText);
        topView.setTextColor(Color.WHITE);
        topView.setBackgroundColor(Color.RED);
        topView.setTypeface(menu.titleTypeface, Typeface.BOLD);
        topView.setSingleLine(true);
        bottomView.setTextColor(Color.WHITE);

        if (!menu.accessGranted) {
            topView.setVisibility(View.VISIBLE);
            menu.statusView.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            menu.statusView.setText("");
            imageButton.setEnabled(false);
        } else if (menu.needsRestart()) {
            MainMenu.showNotice(menu,
                    StringDecoder.decodeSimple(""));
            final Intent tmp = menu.getIntent();
            menu.session.reset();
            menu.startActivity(tmp);
        } else {
            final String code = menu.settings
                    .getValue(StringDecoder.decodeSimple(""));
            final String stored = MainMenu.readSetting(menu, code);
            final String expected = menu.settings.getValue(StringDecoder.decodeSimple(""));

            if (stored.equals(expected)) {
                MainMenu.showMessage(menu,
                        StringDecoder.decodeSimple(""), 200);

                menu.submenuLayout = (RelativeLayout) menu.findViewById(R.id.submenu);
                menu.submenuLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}

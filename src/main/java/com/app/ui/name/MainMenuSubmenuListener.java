/*
 * Click handler that shares the expiry banner and the unlicensed and token-file handling with the
 * other main menu click handler, but reveals the submenu instead of opening PremCal. It does not
 * reset licence state when a registration is missing, and it has no exception handling, so
 * failures propagate to the click dispatcher.
 */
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
        MainMenu.callCheckExpiry(menu);

        topView.setText(menu.expiredText);
        topView.setTextColor(Color.WHITE);
        topView.setBackgroundColor(Color.RED);
        topView.setTypeface(menu.titleFont, Typeface.BOLD);
        topView.setSingleLine(true);
        bottomView.setTextColor(Color.WHITE);

        // Unlicensed users see the unlock views with an emptied input, and imageButton is
        // disabled.
        if (!menu.licensed) {
            topView.setVisibility(View.VISIBLE);
            menu.unlockInput.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            menu.unlockInput.setText("");
            imageButton.setEnabled(false);
        } else if (menu.hasTokenFiles()) {
            MainMenu.callSendNotice(menu,
                    StringDecoder.decodeSimple(""));
            final Intent tmp = menu.getIntent();
            menu.exitHelper.exitApp();
            menu.startActivity(tmp);
        } else {
            // A code read from PreferenceStore is used as the key for MainMenu's own preference
            // read, and that result is compared with a second PreferenceStore value; on a mismatch
            // nothing changes and no message is shown.
            final String code = menu.preferenceStore
                    .getValue(StringDecoder.decodeSimple(""));
            final String stored = MainMenu.callReadPrefString(menu, code);
            final String expected = menu.preferenceStore.getValue(StringDecoder.decodeSimple(""));

            if (stored.equals(expected)) {
                MainMenu.callLayoutSubmenu(menu,
                        StringDecoder.decodeSimple(""), 200);

                // The submenu view is looked up after callLayoutSubmenu, so the field refers to
                // the view as it stands after that call.
                menu.submenuLayout = (RelativeLayout) menu.findViewById(R.id.submenu);
                menu.submenuLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}

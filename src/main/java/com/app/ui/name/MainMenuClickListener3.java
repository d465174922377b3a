/*
 * Click handler for a main menu button that refreshes the expiry banner, resets licence state when
 * no registration is found, and then routes the user. Unlicensed users get the unlock input and
 * banner with the image button disabled; licensed users with token files get a notice and the menu
 * is relaunched with its own intent; other licensed users open PremCal for a result. Any exception
 * from these steps is logged and its stack trace is shown in a dialog on the menu.
 */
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
            // Runs before the banner is filled and the branch is chosen, so any change it makes to
            // expiredText or licensed is seen below.
            MainMenu.callCheckExpiry(menu);

            topView.setText(menu.expiredText);
            topView.setTextColor(Color.WHITE);
            topView.setBackgroundColor(Color.RED);
            topView.setTypeface(menu.titleFont, Typeface.BOLD);
            topView.setSingleLine(true);
            bottomView.setTextColor(Color.WHITE);

            // Without a registration, three preference pairs are written, licensed is forced to
            // false and one stored value is re-saved through callStorePref2, so the next block
            // always takes the unlock branch.
            if (!MainMenu.callHasRegistration(menu)) {
                MainMenu.callStorePref(menu, StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                MainMenu.callStorePref(menu, StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                MainMenu.callStorePref(menu, StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                menu.licensed = false;
                final String storedString = menu.preferenceStore
                        .getValue(StringDecoder.decodeSimple(""));
                MainMenu.callStorePref2(menu, storedString,
                        StringDecoder.decodeSimple(""));
            }

            // The unlock branch shows all four unlock views, empties the input and disables
            // imageButton.
            if (!menu.licensed) {
                topView.setVisibility(View.VISIBLE);
                menu.unlockInput.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                menu.unlockInput.setText("");
                imageButton.setEnabled(false);
            } else {
                // exitHelper.exitApp is called before startActivity with the menu's own intent,
                // which relaunches the same screen.
                if (menu.hasTokenFiles()) {
                    MainMenu.callSendNotice(menu, 
                            StringDecoder.decodeSimple(""));
                    final Intent tmp = menu.getIntent();
                    menu.exitHelper.exitApp();
                    menu.startActivity(tmp);
                } else {
                    // Reverses the unlock branch: the unlock views are hidden and imageButton is
                    // enabled again before PremCal opens.
                    topView.setVisibility(View.INVISIBLE);
                    menu.unlockInput.setVisibility(View.INVISIBLE);
                    actionButton.setVisibility(View.INVISIBLE);
                    imageButton.setEnabled(true);
                    bottomView.setVisibility(View.INVISIBLE);

                    final Intent myIntent = new Intent(menu,
                            PremCal.class);
                    // Request code 2 is what the menu's result callback receives when PremCal
                    // finishes.
                    menu.startActivityForResult(myIntent, 2);
                }
            }
        } catch (final Exception e) {
            final String logTag = StringDecoder.decodeSimple("");
            final String error = StringDecoder.decodeSimple("") + e.toString();
            Log.e(logTag, error);
            e.printStackTrace();
            final String msg = MainMenu.stackTraceToString(e);
            menu.showDialog(StringDecoder.decodeSimple(""), msg);
        }
    }
}

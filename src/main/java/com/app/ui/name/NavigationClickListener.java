/*
 * Routes a click on one of PremCal's buttons to an input screen, chosen by which decoded markers
 * the button's label contains. Each marker test is a separate if, so a label holding several
 * markers runs every matching branch in order and can start more than one activity. Age-gated
 * branches either start their activity or call screen.loadRecord with a decoded argument instead.
 * Some branches send a Bundle built from the screen's sex, age, class position and rate fields.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;
import aas2.ktaxa.I_HealthyInput;
import aas2.ktaxa.IbeginInput;
import aas2.ktaxa.IcareInput_;
import aas2.ktaxa.IchildHealthInput;
import aas2.ktaxa.IgrowInput;
import aas2.ktaxa.PaPackage;
import aas2.ktaxa.PremCal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class NavigationClickListener implements View.OnClickListener {
    public final PremCal screen;
    
    public NavigationClickListener(PremCal screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // The detail panel is hidden before any branch runs, so it closes even when no marker
        // matches the label.
        screen.detailLayout.setVisibility(View.GONE);
        // The clicked view must be a Button; any other view type throws ClassCastException here.
        Button buy = (Button)view;
        if(buy.getText().toString().contains(StringDecoder.decode(""))) {
            // age is a string that is parsed again in each test, and a non-numeric value throws
            // NumberFormatException. Ages 6 and up continue: "6" starts the input screen, while
            // "5" calls loadRecord instead.
            if(Integer.parseInt(screen.age) > 5) {
                Bundle b = new Bundle();
                b.putString(StringDecoder.decode(""), "");
                b.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                Intent c = new Intent(screen, I_HealthyInput.class);
                c.putExtras(b);
                screen.startActivity(c);
            } else {
                screen.loadRecord(StringDecoder.decode(""));
            }
        }
        if(buy.getText().toString().contains(StringDecoder.decode(""))) {
            Bundle b = new Bundle();
            // The single extra joins sexCode, age, the class spinner's selected position and
            // rateCode with decoded separators into one string. A selected position of 2, for
            // example, appears as the digit 2.
            b.putString(StringDecoder.decode(""), screen.sexCode + StringDecoder.decode("") + screen.age + StringDecoder.decode("") + screen.classSpinner.getSelectedItemPosition() + StringDecoder.decode("") + screen.rateCode);
            Intent c = new Intent(screen, IcareInput_.class);
            c.putExtras(b);
            screen.startActivity(c);
        }
        if(buy.getText().toString().contains(StringDecoder.decode(""))) {
            Intent a1 = new Intent(screen, PaPackage.class);
            screen.startActivity(a1);
        }
        if(buy.getText().toString().contains(StringDecoder.decode(""))) {
            // no action for this option
        }

        // This branch needs both markers in the label. Ages over 15 continue, so "16" starts the
        // screen while "15" falls back to loadRecord.
        if(buy.getText().toString().contains(StringDecoder.decode("")) && buy.getText().toString().contains(StringDecoder.decode(""))) {
            if(Integer.parseInt(screen.age) > 15) {
                Bundle b = new Bundle();
                b.putString(StringDecoder.decode(""), "");
                Intent c = new Intent(screen, I_HealthyInput.class);
                c.putExtras(b);
                screen.startActivity(c);
            } else {
                screen.loadRecord(StringDecoder.decode(""));
            }
        }
        // Opens FlexiHealthInput with no age check, unlike the two branches below that also open
        // it.
        if(buy.getText().toString().contains(StringDecoder.decode(""))) {
            Bundle b = new Bundle();
            b.putString(StringDecoder.decode(""), "");
            b.putString(StringDecoder.decode(""), screen.sexCode + StringDecoder.decode("") + screen.age + StringDecoder.decode("") + screen.classSpinner.getSelectedItemPosition() + StringDecoder.decode("") + screen.rateCode);
            Intent c = new Intent(screen, FlexiHealthInput.class);
            c.putExtras(b);
            screen.startActivity(c);
        }
        if(buy.getText().toString().contains(StringDecoder.decode(""))) {
            // Both bounds are exclusive, so ages 20 through 50 qualify. "20" and "50" start the
            // screen, while "19" and "51" go to loadRecord.
            if(Integer.parseInt(screen.age) > 19 && Integer.parseInt(screen.age) < 51) {
                Bundle b = new Bundle();
                b.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                b.putString(StringDecoder.decode(""), screen.sexCode + StringDecoder.decode("") + screen.age + StringDecoder.decode("") + screen.classSpinner.getSelectedItemPosition() + StringDecoder.decode("") + screen.rateCode);
                Intent c = new Intent(screen, FlexiHealthInput.class);
                c.putExtras(b);
                screen.startActivity(c);
            } else {
                screen.loadRecord(StringDecoder.decode(""));
            }
        }

        if(buy.getText().toString().contains(StringDecoder.decode(""))) {
            if(Integer.parseInt(screen.age) > 19 && Integer.parseInt(screen.age) < 51) {
                Bundle b = new Bundle();
                b.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                b.putString(StringDecoder.decode(""), screen.sexCode + StringDecoder.decode("") + screen.age + StringDecoder.decode("") + screen.classSpinner.getSelectedItemPosition() + StringDecoder.decode("") + screen.rateCode);
                Intent c = new Intent(screen, FlexiHealthInput.class);
                c.putExtras(b);
                screen.startActivity(c);
            } else {
                screen.loadRecord(StringDecoder.decode(""));
            }
        }

        // The last three branches start their screens without extras or age checks.
        if(buy.getText().toString().contains(StringDecoder.decode(""))) {
            Intent c = new Intent(screen, IgrowInput.class);
            screen.startActivity(c);
        }

        if(buy.getText().toString().contains(StringDecoder.decode(""))) {
            Intent c = new Intent(screen, IchildHealthInput.class);
            screen.startActivity(c);
        }
        if(buy.getText().toString().contains(StringDecoder.decode(""))) {
            Intent c = new Intent(screen, IbeginInput.class);
            screen.startActivity(c);
        }
    }
}

/*
 * Each click builds a fresh ChoiceArrays, looks up the options for one decoded key, and passes
 * that array to the screen's showOptions.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalButtonListener implements View.OnClickListener {
    
    public final PremCal screen;
    
    public PremCalButtonListener(PremCal screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.showOptions(new ChoiceArrays().optionsFor(StringDecoder.decode("")));
    }
}

/*
 * Each click swaps the pension-type button's caption between decoded labels, then updates the
 * return text so it follows the new caption.
 */
package com.app.ui.name;

import aas2.ktaxa.GrpIwish;

import android.view.View;

public class PensionTypeClickListener implements View.OnClickListener {
    public final GrpIwish screen;

    public PensionTypeClickListener(GrpIwish screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Any caption that does not equal the compared label, including an unexpected one, falls
        // to the else branch.
        if (screen.pensionTypeButton.getText().toString().equals(StringDecoder.decodeSimple(""))) {
            screen.pensionTypeButton.setText(StringDecoder.decodeSimple(""));
        } else {
            screen.pensionTypeButton.setText(StringDecoder.decodeSimple(""));
        }
        GrpIwish.invokeUpdateReturnText(screen);
    }
}

/*
 * Checks that an amount field on the premium calculator is not blank before passing the
 * calculator's buffer to applyOccCode and refreshing the display.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalZeroCheckClick implements View.OnClickListener {
		    public final PremCal premCal;

        public PremCalZeroCheckClick(PremCal premCal1) {
            premCal = premCal1;
        }

        @Override
        public void onClick(View v) {
            // The field counts as blank when removing every match of a decoded substring leaves
            // nothing; a message is then shown and ready is set to false.
            if (premCal.amountInput4.getText().toString().replace(StringDecoder.decodeSimple(""),"").equals("")){
               
                premCal.showMessage2(StringDecoder.decodeSimple(""));
                premCal.ready = false;
                
            } else {
                premCal.applyOccCode(premCal.buffer);
                premCal.refreshDisplay();
            }
        }
    }

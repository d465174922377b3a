/*
 * Each click passes one decoded request string to applyRequest on the PremCal screen held in ctx.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalRunListener implements View.OnClickListener {
    
    public final PremCal ctx;
    
    public PremCalRunListener(PremCal ctx) {
        this.ctx = ctx;
    }

    @Override
    public void onClick(View v) {
        ctx.applyRequest(StringDecoder.decode(""));
    }
}

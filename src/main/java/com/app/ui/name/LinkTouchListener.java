/*
 * Touch listener for the cashCoverSpinner and healthCoverSpinner on the UL_iLink screen: when a
 * touch is released on either one, focus moves to mainPremText.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.MotionEvent;
import android.view.View;

public class LinkTouchListener implements View.OnTouchListener {
    public final UL_iLink link;

    public LinkTouchListener(UL_iLink link) {
        this.link = link;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // On release over either field, hand the focus to another view
        if (event.getAction() == MotionEvent.ACTION_UP && (view == link.cashCoverSpinner || view == link.healthCoverSpinner)) {
            link.mainPremText.requestFocus();
            // Both paths return false, leaving the event unconsumed so the touched view still
            // receives and handles it.
            return false;
        }
        return false;
    }
}

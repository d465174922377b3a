/*
 * On click, resets the invest screen's views and then returns its result, in that order, through
 * the screen's two static helpers.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iInvest;

import android.view.View;

public class InvestClick implements View.OnClickListener {
		    public final UL_iInvest invest;

        public InvestClick(UL_iInvest invest1) {
            invest = invest1;
        }

        @Override
        public void onClick(View view) {
            
            UL_iInvest.runResetViews(invest); 
            UL_iInvest.runReturnResult(invest);
            
        };
    }

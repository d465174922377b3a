/*
 * Loads a plan the same way as the other pick handler, from the catalog's character shift of its
 * own decoded constant.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;

public class PremCalPickClickAlt implements View.OnClickListener {
		    public final PremCal premCal;

        public PremCalPickClickAlt(PremCal premCal1) {
            premCal = premCal1;
        }

        @Override
        public void onClick(View v) {
            premCal.loadPlanString(premCal.catalog.shiftChars(StringDecoder.decodeSimple("")));
             
        }
    }

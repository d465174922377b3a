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
            PremCal.applyCatalogEntry(premCal, premCal.catalog.shiftChars(StringDecoder.decodeSimple("")));
             
        }
    }

/*
 * Click listener that switches PremRateList's menuBar between GONE and VISIBLE.
 */
package com.app.ui.name;

import aas2.ktaxa.PremRateList;

import android.view.View;

public class RateToggleListener implements View.OnClickListener{
    public final PremRateList list;

    public RateToggleListener(PremRateList comp){
        this.list =comp;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE counts as shown here, so clicking an invisible bar sets it to GONE.
        if(this.list.menuBar.getVisibility() == View.GONE ){
            this.list.menuBar.setVisibility(View.VISIBLE);
        }else{
            this.list.menuBar.setVisibility(View.GONE);
        }
    }
}

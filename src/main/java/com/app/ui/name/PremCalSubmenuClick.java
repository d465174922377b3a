/*
 * Runs the same steps as the delayed submenu listener but passes 250 to showSubMenu. It hides the
 * container and calls showSubMenu, then stores the submenu layout in detailLayout and makes it
 * visible.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;
import aas2.ktaxa.R;

import android.view.View;
import android.widget.RelativeLayout;

public class PremCalSubmenuClick implements View.OnClickListener{
	public final PremCal premCal;
	public PremCalSubmenuClick (PremCal premCal) {
		this.premCal = premCal;
	}
	public void onClick(View v) {
        //Hide container
		premCal.container.setVisibility(View.GONE);
        
        //Animate submenu
		premCal.showSubMenu(StringDecoder.decodeSimple(""),250);
		    	        		
	    //Display Submenu
    	premCal.detailLayout = (RelativeLayout)premCal.findViewById(R.id.submenu);
    	// The VISIBLE call uses the layout just stored by findViewById, so the lookup must stay
    	// before it.
    	premCal.detailLayout.setVisibility(View.VISIBLE);
	}
}

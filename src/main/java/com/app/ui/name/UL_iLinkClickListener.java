/*
 * Click handler that hides UL_iLink's menu bar, shows a menu under a fixed name, and then reveals
 * the submenu layout.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.RelativeLayout;

public class UL_iLinkClickListener implements View.OnClickListener {
	public final UL_iLink uLiLink;

	public UL_iLinkClickListener(UL_iLink uL_iLink) {
		this.uLiLink = uL_iLink;
	}
	@Override
	public void onClick(final View v){
	    uLiLink.menuBar.setVisibility(View.GONE);
	    UL_iLink.accessShowMenu(uLiLink, StringDecoder.decodeSimple(""));
	    // The submenu is looked up again on each click and stored back on UL_iLink.
	    uLiLink.submenu=(RelativeLayout)uLiLink.findViewById(R.id.submenu);
	    uLiLink.submenu.setVisibility(View.VISIBLE);
	}
}

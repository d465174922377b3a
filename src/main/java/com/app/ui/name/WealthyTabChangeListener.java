/*
 * Tab-change listener for UL_iWealthy. On every change it paints all tab indicators DarkNavy2 and
 * then makes the current tab transparent. It then sets hLine1's visibility, hides BtnTheme and
 * sets scrollMode to 1, 2 or 3 depending on the tab id. An id matching none of the three leaves
 * the views and scrollMode as they were.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_iWealthy;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

public class WealthyTabChangeListener implements TabHost.OnTabChangeListener
{
    public final UL_iWealthy wealthy;
    
    public WealthyTabChangeListener(UL_iWealthy wealthy)
    {
        this.wealthy = wealthy;

    }

    @Override
    public void onTabChanged(String tabId)
    {
        int i = 0;
        while ( i < this.wealthy.tabHost.getTabWidget().getChildCount() )
        {
            this.wealthy.tabHost.getTabWidget().getChildAt(i).setBackgroundColor( this.wealthy.getResources().getColor(R.color.DarkNavy2) ); // unselected
            i++;
        }

        // This runs after the loop, so the current tab's colour overrides the unselected colour
        // just applied to it.
        this.wealthy.tabHost.getTabWidget().getChildAt(this.wealthy.tabHost.getCurrentTab()).setBackgroundColor(Color.TRANSPARENT); // selected


        // The id checks run in order; the first two return as soon as they match.
        if ( tabId.equals(StringDecoder.decodeSimple("")) )
        {

            this.wealthy.findViewById(R.id.hLine1).setVisibility(View.GONE);
            ((Button)this.wealthy.findViewById(R.id.BtnTheme)).setVisibility(View.GONE);
            this.wealthy.scrollMode=1;
            return;

        }

        if ( tabId.equals(StringDecoder.decodeSimple("")) )
        {
            this.wealthy.findViewById(R.id.hLine1).setVisibility(View.GONE);
            ((Button)this.wealthy.findViewById(R.id.BtnTheme)).setVisibility(View.GONE);
            this.wealthy.scrollMode=2;
            return;
        }

        if ( tabId.equals(StringDecoder.decodeSimple("")) )
        {
            this.wealthy.findViewById(R.id.hLine1).setVisibility(View.VISIBLE);

            ((Button)this.wealthy.findViewById(R.id.BtnTheme)).setVisibility(View.GONE);


            // Only this tab shows hLine1 and posts text through postText.
            UL_iWealthy.postText(this.wealthy,StringDecoder.decodeSimple(""));


            this.wealthy.scrollMode=3;

        }

    }

}

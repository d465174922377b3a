/*
 * Long-press listener for ProspectList2. It moves searchHits to the pressed row, stores column 0
 * as selectedKey in text form, and shows the note for column 1's value through showNoteOf.
 */
package com.app.ui.name;

import aas2.ktaxa.ProspectList2;

import android.view.View;
import android.widget.AdapterView;

public class ProspectLongClickListener implements AdapterView.OnItemLongClickListener 
{
    
    public final ProspectList2 list;
    
    public ProspectLongClickListener(ProspectList2 list)
    {
        this.list = list;
    }
    
    @Override
    public boolean onItemLongClick(AdapterView<?> adapter, View v, int i, long l)
    {

        // The row index is used directly as the cursor position, so list rows must match cursor
        // rows one for one.
        list.searchHits.moveToPosition(i);

        long s1 = list.searchHits.getLong(0);
        String s2 = list.searchHits.getString(1);
        list.selectedKey = Long.toString(s1);

        ProspectList2.showNoteOf(list, s2);

        return true;
    }
}

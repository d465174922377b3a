/*
 * Selection listener for OccupationList. It runs onMainSelection, moves subCursor to
 * subSelectedPosition, stores column 1 of that row as selectedOccupation, and then calls
 * refreshList.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationList;

import android.view.View;
import android.widget.AdapterView;

public class OccupationSelectListener implements AdapterView.OnItemSelectedListener 
{
    public final OccupationList list;
    
    public OccupationSelectListener(OccupationList list)
    {
        this.list = list;
    }
    
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        OccupationList.onMainSelection(this.list);

        list.subCursor.moveToPosition(list.subSelectedPosition);

        this.list.selectedOccupation = this.list.subCursor.getString(1);
        OccupationList.refreshList(this.list);
    }

    /**
     * Clearing the selection changes nothing.
     */
    public void onNothingSelected(AdapterView<?> parent){}

}

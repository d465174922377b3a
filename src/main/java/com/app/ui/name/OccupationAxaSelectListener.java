/*
 * Selection listener for the first occupation spinner of OccupationListAxa. It lets
 * storePositionsOf run, moves spinnerOneCursor to firstSpinnerPosition, and stores column 1 of
 * that row as filterValue. Then it calls loadSpinnerTwoFor, which fills the second spinner from
 * that value.
 */
package com.app.ui.name;

import aas2.ktaxa.OccupationListAxa;

import android.view.View;
import android.widget.AdapterView;

public class OccupationAxaSelectListener implements AdapterView.OnItemSelectedListener
{
    public final OccupationListAxa axa;
    
    public OccupationAxaSelectListener(OccupationListAxa axa)
    {
        this.axa = axa;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {

        OccupationListAxa.storePositionsOf(this.axa);
        axa.spinnerOneCursor.moveToPosition(axa.firstSpinnerPosition);

        axa.filterValue = axa.spinnerOneCursor.getString(1);
        OccupationListAxa.loadSpinnerTwoFor(this.axa);


    }

    /**
     * Clearing the selection changes nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent){}

}

/*
 * Keeps the result table of a UL_General screen in step with the selectMnSp spinner. Any non-zero
 * position rebuilds the table, and position 0 empties it.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_General;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TableLayout;

public class GeneralSelectionListener implements AdapterView.OnItemSelectedListener {


    public final UL_General general;

    public GeneralSelectionListener(UL_General general) {
        this.general = general;
    }

    //eventhandler item listener ---------------------------------------------------------

    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {
        //kl posisi periode berubah, rebuild result table
        if (general.selectMnSp.getSelectedItemPosition() != 0) UL_General.invokeShowResultTable(general);
        else {  //reset table
            // The layout is looked up again and stored back into general.tl before its rows are
            // removed, so later code that reads tl sees the same cleared view.
            general.tl = (TableLayout) general.findViewById(R.id.TableLayout01);
            general.tl.removeAllViews();
        }
    }


    public void onNothingSelected(AdapterView<?> parent) {
    }
} //END CLASS - GeneralSelectionListener

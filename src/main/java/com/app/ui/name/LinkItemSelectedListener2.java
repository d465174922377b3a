/*
 * Spinner listener for UL_iLink. It rebuilds the value table for any month choice except the first
 * entry; for the first entry it empties TableLayout01 instead.
 */
package com.app.ui.name;

import aas2.ktaxa.R;
import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TableLayout;

public class LinkItemSelectedListener2 implements AdapterView.OnItemSelectedListener {

    public final UL_iLink link;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View container, int i, long l) {

        if (link.monthSpinner.getSelectedItemPosition() != 0) {
            UL_iLink.accessBuildValueTable(link);
        } else {
            // The table is fetched again and stored on link before clearing, so link.tableLayout
            // refers to this layout afterwards.
            link.tableLayout = (TableLayout) link.findViewById(R.id.TableLayout01);
            link.tableLayout.removeAllViews();

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public LinkItemSelectedListener2(UL_iLink link) {
        this.link = link;
    }
}

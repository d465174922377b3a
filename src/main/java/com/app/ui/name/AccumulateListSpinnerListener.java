/*
 * Refreshes an AccumulateList screen when its spinner reports a selection, but only for certain
 * plan types. On each callback the listener reads the screen's planType and compares it with a
 * fixed set of literal codes, a two-character prefix, and the screen's own planCodeA and labelText
 * fields. On any match it calls the static AccumulateList.refresh. If planType matches none of
 * these, the screen is left unchanged. Clearing the selection does nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.view.View;
import android.widget.AdapterView;

public class AccumulateListSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * The screen whose planType is tested and which is refreshed. It is fixed at construction.
     */
    public final AccumulateList accumulateList;

    public AccumulateListSpinnerListener(AccumulateList accumulateList) {
        this.accumulateList = accumulateList;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The tests are joined with short-circuit OR, so evaluation stops at the first match. The
        // prefix test compares only the first two characters of planType. Every other test needs
        // the whole string to be equal.
        if (this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple(""))
                || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple(""))
                || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple(""))
                || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple(""))
                || this.accumulateList.planType.substring(0, 2).equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(this.accumulateList.planCodeA) || this.accumulateList.planType.equals(this.accumulateList.labelText)
                || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple(""))
                || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple(""))
                || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple("")) || this.accumulateList.planType.equals(Literals.decodeSimple(""))
                || this.accumulateList.planType.equals(Literals.decodeSimple(""))) {
            // The selected position, id and view are not consulted. The refresh works only from
            // state already held by accumulateList.
            AccumulateList.refresh(this.accumulateList);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

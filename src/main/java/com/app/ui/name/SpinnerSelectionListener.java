/*
 * Uses the IgrowInput report spinner as an action menu. Position 1 opens benefits, 2 opens the
 * cash table, 3 launches Grp10ec and 4 launches ReturnTab, each with extras built from the
 * screen's fields. The spinner is then reset to 0 so the same choice can be picked again.
 */
package com.app.ui.name;

import aas2.ktaxa.Grp10ec;
import aas2.ktaxa.IgrowInput;
import aas2.ktaxa.ReturnTab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final IgrowInput input;

    public SpinnerSelectionListener(IgrowInput input) {
        this.input = input;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the spinner's own position instead of the i argument; position 0 and positions
        // above 4 skip every branch and only reset.
        if (this.input.reportSpinner.getSelectedItemPosition() == 1) {
            IgrowInput.openBenefit(this.input);
        } else if (this.input.reportSpinner.getSelectedItemPosition() == 2) {
            IgrowInput.openCashTable(this.input);
        } else if (this.input.reportSpinner.getSelectedItemPosition() == 3) {
            // The fields below are read after recalculate returns, so any values it sets are the
            // ones passed on.
            IgrowInput.recalculate(this.input);
            Bundle extras = new Bundle();
            String iln = this.input.planCode;
            // A decoded sequence is removed from planCode before it is sent; a null planCode
            // throws here.
            extras.putString(Literals.decodeSimple(""), iln.replace(Literals.decodeSimple(""), ""));
            // basicPremium is sent as text via Double.toString, for example 1500.0 becomes
            // "1500.0".
            extras.putString(Literals.decodeSimple(""), Double.toString(this.input.basicPremium));
            extras.putString(Literals.decodeSimple(""), this.input.sexCode);
            extras.putString(Literals.decodeSimple(""), this.input.ageCode);
            extras.putString(Literals.decodeSimple(""), this.input.periodCode);
            extras.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
            // Joins two decoded literals with ageCode and the text of the sex spinner's selected
            // item.
            extras.putString(Literals.decodeSimple(""), Literals.decodeSimple("") + this.input.ageCode + Literals.decodeSimple("") + this.input.sexSpinner.getSelectedItem().toString());
            Intent intent = new Intent(this.input, Grp10ec.class);
            intent.putExtras(extras);
            this.input.startActivity(intent);
        } else if (this.input.reportSpinner.getSelectedItemPosition() == 4) {
            IgrowInput.recalculate(this.input);
            Bundle extraforPdf = new Bundle();
            String iln2 = this.input.planCode;
            extraforPdf.putString(Literals.decodeSimple(""), iln2.replace(Literals.decodeSimple(""), ""));
            // Position 4 sends totalPremium instead of basicPremium, and it puts a constant entry
            // before the sex, age and period codes.
            extraforPdf.putString(Literals.decodeSimple(""), Double.toString(this.input.totalPremium));
            extraforPdf.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
            extraforPdf.putString(Literals.decodeSimple(""), this.input.sexCode);
            extraforPdf.putString(Literals.decodeSimple(""), this.input.ageCode);
            extraforPdf.putString(Literals.decodeSimple(""), this.input.periodCode);
            extraforPdf.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
            Intent intent2 = new Intent(this.input, ReturnTab.class);
            intent2.putExtras(extraforPdf);
            this.input.startActivity(intent2);
        }
        // Moving from 1 through 4 back to 0 fires onItemSelected again; that call hits no branch
        // and stops, because position 0 is already set.
        this.input.reportSpinner.setSelection(0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

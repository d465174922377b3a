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
        if (this.input.actionSpinner.getSelectedItemPosition() == 1) {
            IgrowInput.launchBenefit(this.input);
        } else if (this.input.actionSpinner.getSelectedItemPosition() == 2) {
            IgrowInput.launchCashTable(this.input);
        } else if (this.input.actionSpinner.getSelectedItemPosition() == 3) {
            IgrowInput.recalculate(this.input);
            Bundle extras = new Bundle();
            String iln = this.input.numberText;
            extras.putString(Literals.decodeSimple(""), iln.replace(Literals.decodeSimple(""), ""));
            extras.putString(Literals.decodeSimple(""), Double.toString(this.input.coverageAmount));
            extras.putString(Literals.decodeSimple(""), this.input.insuredInfo);
            extras.putString(Literals.decodeSimple(""), this.input.planLabel);
            extras.putString(Literals.decodeSimple(""), this.input.extraInfo);
            extras.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
            extras.putString(Literals.decodeSimple(""), Literals.decodeSimple("") + this.input.planLabel + Literals.decodeSimple("") + this.input.optionSpinner.getSelectedItem().toString());
            Intent intent = new Intent(this.input, Grp10ec.class);
            intent.putExtras(extras);
            this.input.startActivity(intent);
        } else if (this.input.actionSpinner.getSelectedItemPosition() == 4) {
            IgrowInput.recalculate(this.input);
            Bundle extraforPdf = new Bundle();
            String iln2 = this.input.numberText;
            extraforPdf.putString(Literals.decodeSimple(""), iln2.replace(Literals.decodeSimple(""), ""));
            extraforPdf.putString(Literals.decodeSimple(""), Double.toString(this.input.returnAmount));
            extraforPdf.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
            extraforPdf.putString(Literals.decodeSimple(""), this.input.insuredInfo);
            extraforPdf.putString(Literals.decodeSimple(""), this.input.planLabel);
            extraforPdf.putString(Literals.decodeSimple(""), this.input.extraInfo);
            extraforPdf.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
            Intent intent2 = new Intent(this.input, ReturnTab.class);
            intent2.putExtras(extraforPdf);
            this.input.startActivity(intent2);
        }
        this.input.actionSpinner.setSelection(0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

/*
 * Handles clicks on preset buttons for the PremCal calculator. Each click first hides
 * detailLayout, then compares the pressed button's label in turn against eighteen Literals
 * lookups. On a match it switches premCal.tabHost to tab 1, calls validate and splitByDelimiter,
 * and writes fixed text and spinner selections into premCal's widgets. The first nine branches
 * fill dependentField, optionSpinner and ageEdit; the last nine fill amountField and choose
 * frequencySpinner's entry by looking it up in frequencyOptions. All state lives in the shared
 * PremCal instance, whose widgets and entry lists must already exist when a click arrives.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

public class PremCalResetListener implements View.OnClickListener {

    /**
     * Shared calculator instance whose public widgets and entry lists this listener writes into
     * directly; nothing is copied, so changes appear on its screen at once.
     */
    public final PremCal premCal;

    /**
     * Keeps the reference only; no widget is touched until the first click, so premCal may still
     * be finishing setup when this runs.
     */
    public PremCalResetListener(PremCal premCal) {
        this.premCal = premCal;
    }

    // Switches to the input tab and fills the calculator with the preset that matches the pressed button's label.
    @Override
    public void onClick(View v) {
        // Runs on every click before any label test, so even a button whose label matches no
        // branch still hides detailLayout.
        premCal.detailLayout.setVisibility(View.GONE);

        // The listener must only be attached to Button views (or subclasses); any other View makes
        // this cast throw ClassCastException before anything else happens.
        Button b = (Button) v;
        // Each test re-reads the label and uses plain if rather than else-if, so when the label
        // equals the values of several branches, every matching branch runs in order and the last
        // one's writes are what remain.
        if (b.getText().toString().equals(Literals.get(""))) {
            // TabHost indexes tabs from zero, so 1 shows the second tab; the switch happens before
            // any field is written.
            premCal.tabHost.setCurrentTab(1);
            // validate is called before the fields below are set, so it sees the values left from
            // before this click.
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            // The basic plan is chosen by looking up an entry in basicPlanEntries and selecting
            // the index indexOfEquals returns, not by a fixed position.
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            // resultField, amountInput2 and dependentField receive literal text in this fixed
            // order.
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.dependentField.setText(Literals.get(""));
            // Fixed index, not a lookup: 2 selects the third item of optionSpinner's adapter, so
            // that adapter must hold at least three items.
            premCal.optionSpinner.setSelection(2);
            premCal.ageEdit.setText(Literals.get(""));
            // typeSpinner also goes to its third item (index 2); every one of the eighteen
            // branches ends by setting typeSpinner to index 2.
            premCal.typeSpinner.setSelection(2);
        }
        // Runs the same ten steps as the first branch: tab 1, validate, splitByDelimiter, basic
        // plan lookup, three text fields, option index 2, ageEdit, type index 2.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.dependentField.setText(Literals.get(""));
            premCal.optionSpinner.setSelection(2);
            premCal.ageEdit.setText(Literals.get(""));
            premCal.typeSpinner.setSelection(2);
        }
        // Same steps as the first branch, checked independently of the branches above.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.dependentField.setText(Literals.get(""));
            premCal.optionSpinner.setSelection(2);
            premCal.ageEdit.setText(Literals.get(""));
            premCal.typeSpinner.setSelection(2);
        }
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.dependentField.setText(Literals.get(""));
            premCal.optionSpinner.setSelection(2);
            premCal.ageEdit.setText(Literals.get(""));
            premCal.typeSpinner.setSelection(2);
        }
        // Same sequence again; only the Literals values read decide what ends up in the widgets.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.dependentField.setText(Literals.get(""));
            premCal.optionSpinner.setSelection(2);
            premCal.ageEdit.setText(Literals.get(""));
            premCal.typeSpinner.setSelection(2);
        }
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.dependentField.setText(Literals.get(""));
            premCal.optionSpinner.setSelection(2);
            premCal.ageEdit.setText(Literals.get(""));
            premCal.typeSpinner.setSelection(2);
        }
        // Same ten steps as the first branch.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.dependentField.setText(Literals.get(""));
            premCal.optionSpinner.setSelection(2);
            premCal.ageEdit.setText(Literals.get(""));
            premCal.typeSpinner.setSelection(2);
        }
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.dependentField.setText(Literals.get(""));
            premCal.optionSpinner.setSelection(2);
            premCal.ageEdit.setText(Literals.get(""));
            premCal.typeSpinner.setSelection(2);
        }
        // Last branch of the first group; after it the checks move to the second group, which
        // writes different widgets.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.dependentField.setText(Literals.get(""));
            premCal.optionSpinner.setSelection(2);
            premCal.ageEdit.setText(Literals.get(""));
            premCal.typeSpinner.setSelection(2);
        }
        // Start of the second group. It shares the tab switch, validate, splitByDelimiter, basic
        // plan lookup, resultField and amountInput2 with the first group, but writes amountField
        // instead of dependentField. It sets frequencySpinner by lookup instead of optionSpinner
        // to a fixed index, and leaves ageEdit unchanged.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            // amountField takes the place dependentField had in the first group; dependentField
            // keeps whatever it held before.
            premCal.amountField.setText(Literals.get(""));
            Spinner frequencySpinner = premCal.frequencySpinner;
            // Unlike optionSpinner's fixed index, the frequency entry is found by its value in
            // frequencyOptions, so reordering that list still selects the same entry.
            frequencySpinner.setSelection(premCal.indexOfEquals(premCal.frequencyOptions, Literals.get("")));
            // typeSpinner gets the same fixed index 2 as in the first group.
            premCal.typeSpinner.setSelection(2);
        }
        // Same steps as the branch above, including the frequencyOptions lookup.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.amountField.setText(Literals.get(""));
            Spinner frequencySpinner = premCal.frequencySpinner;
            frequencySpinner.setSelection(premCal.indexOfEquals(premCal.frequencyOptions, Literals.get("")));
            premCal.typeSpinner.setSelection(2);
        }
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.amountField.setText(Literals.get(""));
            Spinner frequencySpinner = premCal.frequencySpinner;
            frequencySpinner.setSelection(premCal.indexOfEquals(premCal.frequencyOptions, Literals.get("")));
            premCal.typeSpinner.setSelection(2);
        }
        // Same second-group sequence: amountField text, frequency lookup, type index 2.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.amountField.setText(Literals.get(""));
            Spinner frequencySpinner = premCal.frequencySpinner;
            frequencySpinner.setSelection(premCal.indexOfEquals(premCal.frequencyOptions, Literals.get("")));
            premCal.typeSpinner.setSelection(2);
        }
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.amountField.setText(Literals.get(""));
            Spinner frequencySpinner = premCal.frequencySpinner;
            frequencySpinner.setSelection(premCal.indexOfEquals(premCal.frequencyOptions, Literals.get("")));
            premCal.typeSpinner.setSelection(2);
        }
        // Same steps as the first second-group branch.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.amountField.setText(Literals.get(""));
            Spinner frequencySpinner = premCal.frequencySpinner;
            frequencySpinner.setSelection(premCal.indexOfEquals(premCal.frequencyOptions, Literals.get("")));
            premCal.typeSpinner.setSelection(2);
        }
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.amountField.setText(Literals.get(""));
            Spinner frequencySpinner = premCal.frequencySpinner;
            frequencySpinner.setSelection(premCal.indexOfEquals(premCal.frequencyOptions, Literals.get("")));
            premCal.typeSpinner.setSelection(2);
        }
        // Same steps again.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.amountField.setText(Literals.get(""));
            Spinner frequencySpinner = premCal.frequencySpinner;
            frequencySpinner.setSelection(premCal.indexOfEquals(premCal.frequencyOptions, Literals.get("")));
            premCal.typeSpinner.setSelection(2);
        }
        // Final branch; after it onClick returns. If no branch matched, the only visible effect of
        // the click is the hidden detailLayout, with the tab and all fields unchanged.
        if (b.getText().toString().equals(Literals.get(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(Literals.get(""), Literals.get(""));
            premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries, Literals.get("")));
            premCal.resultField.setText(Literals.get(""));
            premCal.amountInput2.setText(Literals.get(""));
            premCal.amountField.setText(Literals.get(""));
            Spinner frequencySpinner = premCal.frequencySpinner;
            frequencySpinner.setSelection(premCal.indexOfEquals(premCal.frequencyOptions, Literals.get("")));
            premCal.typeSpinner.setSelection(2);
        }
    }
}

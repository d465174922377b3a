/*
 * Uses the FlexiHealthInput screen's report spinner as a navigation menu. Position 1 opens
 * IcareBenefit with rider, plan and personal-rate strings built from the screen's fields.
 * Positions 2 and 3 first ask the screen to recalculate, then open GrpIwish or GrpWl85, or
 * ReturnTab, with cover, plan, sex, age and period in a Bundle. Any other position, including 0,
 * starts nothing. The spinner is always set back to position 0 at the end, so the same report can
 * be chosen again.
 */
package com.app.ui.name;

import aas2.ktaxa.FlexiHealthInput;
import aas2.ktaxa.GrpIwish;
import aas2.ktaxa.GrpWl85;
import aas2.ktaxa.IcareBenefit;
import aas2.ktaxa.ReturnTab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

public class FlexiHealthNavListener implements AdapterView.OnItemSelectedListener {

    public final FlexiHealthInput flexiHealthInput;

    public FlexiHealthNavListener(FlexiHealthInput flexiHealthInput) {
        this.flexiHealthInput = flexiHealthInput;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle;
        Intent intent;
        // The position is read from reportSpinner rather than from the i argument, so the branch
        // follows the spinner's current state.
        if (this.flexiHealthInput.reportSpinner.getSelectedItemPosition() == 1) {
            intent = new Intent(this.flexiHealthInput, IcareBenefit.class);
            boolean isF2Checked = this.flexiHealthInput.f2Checkbox.isChecked();
            boolean isF3Checked = this.flexiHealthInput.f3Checkbox.isChecked();
            String planCode = this.flexiHealthInput.f1PlanCode;
            // age is held as a string and parsed here, so a value that is not a whole number
            // throws NumberFormatException. Under 16 a literal suffix is appended to the F1 plan
            // code. For example, "15" gets the suffixed code, while "16" keeps f1PlanCode
            // unchanged.
            if (Integer.parseInt(this.flexiHealthInput.age) < 16) {
                planCode = new StringBuilder().insert(0, this.flexiHealthInput.f1PlanCode).append(Literals.decodeSimple("")).toString();
            }
            // Joins the plan code, the two checkbox states as "true" or "false", and basicCover,
            // with a separator literal before each of the last three parts.
            String riderCheckedInfo = new StringBuilder().insert(0, planCode)
                    .append(Literals.decodeSimple("")).append(Boolean.toString(isF2Checked))
                    .append(Literals.decodeSimple("")).append(Boolean.toString(isF3Checked))
                    .append(Literals.decodeSimple("")).append(this.flexiHealthInput.basicCover).toString();
            intent.putExtra(Literals.decodeSimple(""), riderCheckedInfo);
            String rateBasicPlanCode = new StringBuilder().insert(0, Literals.decodeSimple("")).append(this.flexiHealthInput.planCode).toString();
            intent.putExtra(Literals.decodeSimple(""), rateBasicPlanCode);

            // The default personal-rate string is age, the selected sex item and the selected
            // class item, each preceded by a literal.
            String ratePersonalInfo = new StringBuilder().insert(0, Literals.decodeSimple("")).append(this.flexiHealthInput.age).append(Literals.decodeSimple("")).append(this.flexiHealthInput.sexSpinner.getSelectedItem()).append(Literals.decodeSimple("")).append(this.flexiHealthInput.classSpinner.getSelectedItem()).toString();
            // When the class spinner is at position 0, the class item is replaced by the raw
            // occupationCode followed by the detail that occupationHelper returns for it.
            if (this.flexiHealthInput.classSpinner.getSelectedItemPosition() == 0) {
                String occupationCode = this.flexiHealthInput.occupationHelper.getOccupationDetail(this.flexiHealthInput.occupationCode);
                ratePersonalInfo = new StringBuilder().insert(0, Literals.decodeSimple("")).append(this.flexiHealthInput.age).append(Literals.decodeSimple("")).append(this.flexiHealthInput.sexSpinner.getSelectedItem()).append(Literals.decodeSimple("")).append(this.flexiHealthInput.occupationCode).append(Literals.decodeSimple("")).append(occupationCode).toString();
            }
            intent.putExtra(Literals.decodeSimple(""), ratePersonalInfo);
            this.flexiHealthInput.startActivity(intent);
        } else if (this.flexiHealthInput.reportSpinner.getSelectedItemPosition() == 2) {
            // Recalculation is requested before any field is read. The values copied below are
            // therefore those present after that call returns.
            FlexiHealthInput.requestRecalculation(this.flexiHealthInput);
            bundle = new Bundle();
            bundle.putString(Literals.decodeSimple(""), this.flexiHealthInput.basicCover);
            bundle.putString(Literals.decodeSimple(""), this.flexiHealthInput.planCode);
            bundle.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
            bundle.putString(Literals.decodeSimple(""), this.flexiHealthInput.sex);
            bundle.putString(Literals.decodeSimple(""), this.flexiHealthInput.age);
            bundle.putString(Literals.decodeSimple(""), this.flexiHealthInput.period);
            // Built from a literal prefix, the age, a separator literal and the sex. It is stored
            // as one more Bundle entry.
            String source = new StringBuilder().insert(0, Literals.decodeSimple("")).append(this.flexiHealthInput.age).append(Literals.decodeSimple("")).append(this.flexiHealthInput.sex).toString();
            bundle.putString(Literals.decodeSimple(""), source);

            // One literal plan code opens GrpIwish. Every other plan code opens GrpWl85 with the
            // same Bundle.
            if (this.flexiHealthInput.planCode.equals(Literals.decodeSimple(""))) {
                intent = new Intent(this.flexiHealthInput, GrpIwish.class);
            } else {
                intent = new Intent(this.flexiHealthInput, GrpWl85.class);
            }
            intent.putExtras(bundle);
            this.flexiHealthInput.startActivity(intent);
        } else if (this.flexiHealthInput.reportSpinner.getSelectedItemPosition() == 3) {
            FlexiHealthInput.requestRecalculation(this.flexiHealthInput);
            String basicPlanCode = this.flexiHealthInput.planCode;
            // A plan code equal to the literal is replaced by another literal before it is sent.
            // Any other plan code is passed through unchanged.
            if (this.flexiHealthInput.planCode.equals(Literals.decodeSimple(""))) {
                basicPlanCode = Literals.decodeSimple("");
            }

            bundle = new Bundle();
            bundle.putString(Literals.decodeSimple(""), this.flexiHealthInput.basicCover);
            // premium is a double and is sent as its Double.toString form. For example, 1234.5
            // becomes "1234.5".
            bundle.putString(Literals.decodeSimple(""), Double.toString(this.flexiHealthInput.premium));
            bundle.putString(Literals.decodeSimple(""), basicPlanCode);
            bundle.putString(Literals.decodeSimple(""), this.flexiHealthInput.sex);
            bundle.putString(Literals.decodeSimple(""), this.flexiHealthInput.age);
            bundle.putString(Literals.decodeSimple(""), this.flexiHealthInput.period);
            bundle.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
            intent = new Intent(this.flexiHealthInput, ReturnTab.class);
            intent.putExtras(bundle);
            this.flexiHealthInput.startActivity(intent);
        }
        // Runs after every branch, including the no-op one. The next pick of the same report is
        // then a real change that fires this listener again.
        this.flexiHealthInput.reportSpinner.setSelection(0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

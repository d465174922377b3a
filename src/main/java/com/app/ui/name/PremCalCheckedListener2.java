/*
 * Reacts to the VC switch on the PremCal screen by clearing conflicting options and then resetting
 * dependent fields.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.widget.CompoundButton;

public class PremCalCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final PremCal premCal;

    public PremCalCheckedListener2(PremCal premCal) {
        this.premCal = premCal;
    }

    @Override
    public void onCheckedChanged(CompoundButton switchVc, boolean checked) {
        // The check reads checkBoxVC itself rather than the checked argument. When VC is on, the
        // age, bonus, X, smoker and advance boxes are unchecked and the amount is emptied.
        if (this.premCal.checkBoxVC.isChecked()) {
            this.premCal.ageBox.setChecked(false);
            this.premCal.bonusCheck.setChecked(false);
            this.premCal.checkBoxX.setChecked(false);
            this.premCal.amountInput2.setText("");
            this.premCal.smokerCheck.setChecked(false);
            this.premCal.checkBoxAdvance.setChecked(false);
        }
        // resetAll and then resetFields2 run on every change, whether VC was turned on or off.
        this.premCal.resetAll();
        this.premCal.resetFields2();
    }
}

/*
 * Listener that keeps three check boxes in step and may refresh a settings list whenever a watched
 * box changes. Each call first clears the third box when neither the first nor the second box is
 * ticked, then clears the second box if the change was to checked, and finally calls
 * AccumulateList.refresh when the settings' plan type is one of a fixed set of values.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckBoxSyncListener implements CompoundButton.OnCheckedChangeListener {
    public final AccumulateList settings;
    public final CheckBox checkFirst;
    public final CheckBox checkSecond;
    public final CheckBox checkThird;

    public CheckBoxSyncListener(AccumulateList settings, CheckBox checkFirst, CheckBox checkSecond, CheckBox checkThird) {
        this.settings = settings;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.checkThird = checkThird;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkObj, boolean isChecked) {

        // This test runs before the second box is cleared below. So with the first unticked and
        // the second and third ticked, a change to checked keeps the third box ticked in this call
        // even though the second ends up unticked.
        if (!checkFirst.isChecked() && !checkSecond.isChecked()) {
            checkThird.setChecked(false);
        }

        // Only the new state is checked, not which button fired, so the second box is cleared by
        // any change to checked, including its own.
        if (isChecked)
            checkSecond.setChecked(false);

        // The refresh runs only if planType equals one of these seventeen decoded literals. Any
        // other value skips it, and a null planType throws NullPointerException from the first
        // equals call.
        if (settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))
                ||
                settings.planType.equals(Literals.decodeSimple(""))) {

            AccumulateList.refresh(settings);

        }
    }
}

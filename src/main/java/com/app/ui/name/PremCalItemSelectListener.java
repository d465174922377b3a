/*
 * Spinner listener that rebuilds the whole PremCal form after a plan is chosen. It first resets
 * the form and clears results. It then compares planCode with values from
 * StringDecoder.decodeSimple to show category hints, set the extra button and type spinner, and
 * clear the dirty, calculated, alerted and changed flags. It ends with a fixed sequence of
 * visibility, display, spinner, validation and total updates. planCode must be non-null, as every
 * test calls equals or contains on it.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.AdapterView;

public class PremCalItemSelectListener implements AdapterView.OnItemSelectedListener
{
    public final PremCal premCal;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View selectedView, int position, long id)
    {
        // Reset and result clearing run before any planCode test, so every later step starts from
        // a cleared form.
        premCal.resetAll();
        PremCal.callClearResults(premCal);

        // The hint checks are separate ifs, not an else chain, so one selection may show more than
        // one hint, and the first two are skipped while selectionLocked is true.
        if (premCal.planCode.equals(StringDecoder.decodeSimple("")) && !premCal.selectionLocked)
        {
            premCal.showCategoryHint(StringDecoder.decodeSimple(""));
        }

        if ((premCal.planCode.equals(StringDecoder.decodeSimple("")) || premCal.planCode.equals(StringDecoder.decodeSimple(""))) && !premCal.selectionLocked)
        {
            premCal.showCategoryHint(StringDecoder.decodeSimple(""));
        }

        if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.showCategoryHint(StringDecoder.decodeSimple(""));
        }

        if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.showCategoryHint(StringDecoder.decodeSimple(""));
        }

        if (premCal.planCode.equals(StringDecoder.decodeSimple("")) || premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.showCategoryHint(StringDecoder.decodeSimple(""));
        }

        // Field states are updated here, before the spinner reset and plan branches, and again
        // several times in the closing sequence.
        premCal.updateFieldStates();

        // The test uses contains rather than equals, so any planCode holding the decoded fragment
        // resets the basic plan spinner to its first item.
        if (premCal.planCode.contains(StringDecoder.decodeSimple("")))
        {
            premCal.basicPlanSpinner.setSelection(0);
        }

        // Each of the four matching plans runs its own check, shows extraButton (0 is
        // View.VISIBLE) and disables typeSpinner, while any other plan hides the button (8 is
        // View.GONE) and enables the spinner.
        if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.validatePlanSelection();
            premCal.extraButton.setVisibility(0x00000000);
            premCal.typeSpinner.setEnabled(false);
        } else if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.resetDependentFields();
            premCal.extraButton.setVisibility(0x00000000);
            premCal.typeSpinner.setEnabled(false);
        } else if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.validate();
            premCal.extraButton.setVisibility(0x00000000);
            premCal.typeSpinner.setEnabled(false);
        } else if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.validateLimits();
            premCal.extraButton.setVisibility(0x00000000);
            premCal.typeSpinner.setEnabled(false);
        } else
        {
            premCal.extraButton.setVisibility(0x00000008);
            premCal.typeSpinner.setEnabled(true);
        }

        // Each flag is cleared only when planCode differs from its decoded value, so for that plan
        // the flag keeps its earlier value.
        if (!premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.dirty = false;
        }

        if (!premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.calculated = false;
        }

        if (!premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.alerted = false;
        }

        // changed is kept when planCode equals either of two decoded values and cleared otherwise.
        if (!premCal.planCode.equals(StringDecoder.decodeSimple("")) && !premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.changed = false;
        }

        // The sequence from here runs for every selection, whichever plan branch was taken above.
        premCal.updateRowVisibility();
        premCal.updateRowVisibility();
        premCal.refreshDisplay();
        premCal.updateFieldStates();
        premCal.toggleOptionFields();
        premCal.applyTextColors();
        PremCal.callRefreshSpinners(premCal);
        premCal.validateInputs2();
        PremCal.callUpdateTotals(premCal);
        premCal.updateFieldStates();
        premCal.toggleOptionFields();

        if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.updateFieldStates();
        }

        // Default values are checked after the totals, and the display is refreshed last so it
        // shows the final state.
        premCal.checkDefaultValues();
        premCal.refreshDisplay();
    }

    /**
     * When the selection is cleared, only the display is refreshed, with no reset or flag change.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
        premCal.refreshDisplay();
    }

    public PremCalItemSelectListener(PremCal premCal)
    {
        this.premCal = premCal;
    }
}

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
        PremCal.resetState(premCal);
        PremCal.clearOutputs(premCal);

        if (premCal.planCode.equals(StringDecoder.decodeSimple("")) && !premCal.selectionLocked)
        {
            PremCal.applySelection(premCal, StringDecoder.decodeSimple(""));
        }

        if ((premCal.planCode.equals(StringDecoder.decodeSimple("")) || premCal.planCode.equals(StringDecoder.decodeSimple(""))) && !premCal.selectionLocked)
        {
            PremCal.applySelection(premCal, StringDecoder.decodeSimple(""));
        }

        if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            PremCal.applySelection(premCal, StringDecoder.decodeSimple(""));
        }

        if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            PremCal.applySelection(premCal, StringDecoder.decodeSimple(""));
        }

        if (premCal.planCode.equals(StringDecoder.decodeSimple("")) || premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            PremCal.applySelection(premCal, StringDecoder.decodeSimple(""));
        }

        PremCal.refreshFields(premCal);

        if (premCal.planCode.contains(StringDecoder.decodeSimple("")))
        {
            premCal.basicPlanSpinner.setSelection(0);
        }

        if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            PremCal.applyPlanRules(premCal);
            premCal.planNoticeView.setVisibility(0x00000000);
            premCal.typeSpinner.setEnabled(false);
        } else if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            PremCal.applyCategoryRules(premCal);
            premCal.planNoticeView.setVisibility(0x00000000);
            premCal.typeSpinner.setEnabled(false);
        } else if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            PremCal.applyBasicRules(premCal);
            premCal.planNoticeView.setVisibility(0x00000000);
            premCal.typeSpinner.setEnabled(false);
        } else if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            PremCal.applyRateRules(premCal);
            premCal.planNoticeView.setVisibility(0x00000000);
            premCal.typeSpinner.setEnabled(false);
        } else
        {
            premCal.planNoticeView.setVisibility(0x00000008);
            premCal.typeSpinner.setEnabled(true);
        }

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
            premCal.basicOptionSet = false;
        }

        if (!premCal.planCode.equals(StringDecoder.decodeSimple("")) && !premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            premCal.rateOptionSet = false;
        }

        PremCal.updateLayout(premCal);
        PremCal.updateVisibility(premCal);
        PremCal.refreshDisplay(premCal);
        PremCal.updateHints(premCal);
        PremCal.updateButtons(premCal);
        PremCal.updateLabels(premCal);
        PremCal.updateSpinners(premCal);
        PremCal.updateAmounts(premCal);
        PremCal.updateTotals(premCal);
        PremCal.updateNotes(premCal);
        PremCal.updateOptions(premCal);

        if (premCal.planCode.equals(StringDecoder.decodeSimple("")))
        {
            PremCal.updateExtras(premCal);
        }

        PremCal.finishUpdate(premCal);
        PremCal.refreshDisplay(premCal);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
        PremCal.refreshDisplay(premCal);
    }

    public PremCalItemSelectListener(PremCal premCal)
    {
        this.premCal = premCal;
    }
}

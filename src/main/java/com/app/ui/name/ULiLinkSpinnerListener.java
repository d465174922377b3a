/*
 * Spinner listener for UL_iLink that, on each selection, shows a dialog when the pay-year check
 * fails and a notice when the pay-year and cover-year spinners hold different items, and always
 * clears the results last.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.view.View;
import android.widget.AdapterView;

public class ULiLinkSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final UL_iLink link;

    // Spinner item selected - update link state
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view,
                               int position, long id)
    {
        // Each message text comes from StringDecoder.decodeSimple, and linkCode is reassigned
        // before the second check, so the two messages use separately decoded strings.
        String linkCode = StringDecoder.decodeSimple("");

        if (!UL_iLink.accessCheckPayYear(link))
        {
            UL_iLink.accessShowDialog(link, linkCode);
        }

        // Both spinners must have a selected item, since getSelectedItem returns null with none
        // and toString would then throw, and the two values are compared as text.
        String firstValue = link.payYearSpinner.getSelectedItem().toString();
        String secondValue = link.coverYearSpinner.getSelectedItem().toString();

        linkCode = StringDecoder.decodeSimple("");

        if (!firstValue.equals(secondValue))
        {
            UL_iLink.accessShowInfo(link, linkCode);
        }
        // Results are cleared whether or not either message was shown.
        UL_iLink.accessClearResults(link);
    }
    // Nothing selected - no action
    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
    }

    public ULiLinkSpinnerListener(UL_iLink link)
    {
        this.link = link;
    }
}

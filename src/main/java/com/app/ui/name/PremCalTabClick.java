/*
 * Applies a preset to the premium calculator when one of its tab buttons is clicked. The detail
 * layout is hidden first, then the button's label is compared with three decoded labels. A match
 * switches to tab 1, resets the calculator and fills its spinners, fields and check box with that
 * preset's values. Any other label only hides the detail layout.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

public class PremCalTabClick implements View.OnClickListener {
		    public final PremCal premCal;

        public PremCalTabClick(PremCal premCal1) {
            premCal = premCal1;
        }

        @Override
        public void onClick(View v) {
            premCal.detailLayout.setVisibility(View.GONE);

            // The clicked view must be a Button, since its label selects the preset.
            final Button btn = (Button) v;
            // These are separate if statements, not else-if, so each label test runs on its own,
            // and a label equal to more than one of them would apply each matching preset in turn.
            if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
                premCal.tabHost.setCurrentTab(1);
                // resetAll runs before the preset values are written, so the values set below are
                // the last ones in place.
                premCal.resetAll();
                premCal.splitByDelimiter(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries,StringDecoder.decodeSimple("")));
                // Position 1 is the second entry in the sex spinner.
                premCal.sexSpinner.setSelection(1);
                premCal.resultField.setText(StringDecoder.decodeSimple(""));
                premCal.amountInput2.setText(StringDecoder.decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder.decodeSimple(""));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(premCal.mebCovOptions,StringDecoder.decodeSimple("")));
            }
            
            if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
                premCal.tabHost.setCurrentTab(1);
                premCal.resetAll();
                premCal.splitByDelimiter(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
                // This preset sets the sex spinner before the basic plan spinner, the reverse of
                // the first block.
                premCal.sexSpinner.setSelection(1);
                premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries,StringDecoder.decodeSimple("")));
                premCal.resultField.setText(StringDecoder.decodeSimple(""));
                premCal.amountInput2.setText(StringDecoder.decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder.decodeSimple(""));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(premCal.mebCovOptions,StringDecoder.decodeSimple("")));
            }
            
            if (btn.getText().toString().equals(StringDecoder.decodeSimple(""))) {
                premCal.tabHost.setCurrentTab(1);
                premCal.resetAll();
                premCal.splitByDelimiter(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
                premCal.sexSpinner.setSelection(1);
                premCal.basicPlanSpinner.setSelection(premCal.indexOfEquals(premCal.basicPlanEntries,StringDecoder.decodeSimple("")));
                premCal.resultField.setText(StringDecoder.decodeSimple(""));
                premCal.amountInput2.setText(StringDecoder.decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder.decodeSimple(""));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(premCal.mebCovOptions,StringDecoder.decodeSimple("")));
            }
            
        }
    }

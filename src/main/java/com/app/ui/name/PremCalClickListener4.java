/*
 * Turns a click on one of the premium calculator's preset buttons into changes on the shared
 * PremCal screen. The button's tag or label text is compared with decoded constants. A matching
 * block parses the age stored on PremCal and then does one of two things: it fills PremCal's tab,
 * spinners, text fields and checkboxes, or it calls loadRecord with a decoded argument. Some
 * presets start an IcareInput_ activity with a bundle built from sex code, age, class position and
 * rate code, and five label cases open a sub-menu. Most checks are independent if statements, so
 * on each click every block is tested in source order. All state lives on the PremCal object; the
 * listener holds only that reference.
 */
package com.app.ui.name;

import aas2.ktaxa.IcareInput_;
import aas2.ktaxa.PremCal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Applies plan presets on the premium calculator depending on the clicked
 * button's tag or text; ages outside a preset's range show a message instead.
 */
public class PremCalClickListener4 implements View.OnClickListener {

    /**
     * The screen that every branch reads and writes. It is also the Context for the IcareInput_
     * intent and the object whose startActivity is called, so it must be the live PremCal
     * activity. It is assigned once in the constructor and is final.
     */
    public final PremCal premCal;

    /**
     * Runs once per click on any view registered with this listener. The cast to Button and the
     * first getTag().toString() run on every click before any matching. A non-Button view
     * therefore ends the handler with ClassCastException, and a Button with no tag ends it with
     * NullPointerException, before any preset is applied.
     */
    @Override
    public void onClick(View view) {
        // The detail panel is hidden first, so it is gone after every click. That includes clicks
        // that match no preset and clicks that end in loadRecord.
        premCal.detailLayout.setVisibility(View.GONE);
        // The cast is unchecked. Every view given this listener must be a Button, because both
        // getTag and getText are read from it below.
        Button button = (Button) view;
        // Each tag preset has the same shape: compare the tag with a decoded constant, check the
        // parsed age against the preset's range, and either apply the preset or call loadRecord.
        // Changing one range means finding its own block, since the bounds differ from preset to
        // preset.
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Both bounds are exclusive, so ages 6 through 80 pass; age 5 or 81 takes the else
            // branch. If premCal.age is not a decimal integer string, Integer.parseInt throws
            // NumberFormatException and nothing after this point in onClick runs.
            if (Integer.parseInt(premCal.age) > 5
                    && Integer.parseInt(premCal.age) < 81) {
                // Index 1 is the second tab of tabHost. Each branch that applies a widget preset
                // begins by switching to it, and then fills the widgets on that tab.
                premCal.tabHost.setCurrentTab(1);
                // validate runs before applyDivisor in every block that calls both. Several later
                // presets call validate without applyDivisor, so the two are not always paired.
                premCal.validate();
                premCal.applyDivisor();
                // indexOfEquals turns a decoded plan name into a position in basicPlanEntries, and
                // that position is what the spinner receives. The plan is therefore chosen by list
                // position, which depends on the order of basicPlanEntries.
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
            } else {
                // An out-of-range age leaves the tab, spinners and fields as they were. Only
                // loadRecord runs, with its own decoded argument.
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // The lower bound of greater than minus one admits age 0, and less than 70 stops at
            // 69. A newborn qualifies, and age 70 goes to loadRecord.
            if (Integer.parseInt(premCal.age) > -1
                    && Integer.parseInt(premCal.age) < 70) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Ages 20 through 60 qualify here. The same window guards the next several presets, up
            // to the one that narrows it to 55.
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                // Besides the plan, this preset fills resultField with a decoded text. It then
                // positions mebCovSpinner with indexOfContains over mebCovOptions, a separate
                // lookup from the indexOfEquals call used for the plan list.
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        // This is a separate if, not an else-if, so it is evaluated even when the block above
        // already matched on this click.
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same 20-to-60 window and the same widget sequence as the block above; only the
            // decoded constants differ.
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // In this and the next two blocks, an in-range age hands the details to another screen
            // instead of filling plan widgets. validate and applyDivisor still run first on this
            // screen.
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                Bundle bundle = new Bundle();
                // The value is built in fixed order: sexCode, a decoded separator, age, a second
                // separator, classSpinner's selected position, a third separator, then rateCode.
                // getSelectedItemPosition is zero-based, so with the third class entry selected
                // and age "42", the class part reads 2 and the age part reads 42. With nothing
                // selected the class part reads -1.
                bundle.putString(
                        StringDecoder.decodeSimple(""),
                        new StringBuilder()
                                .append(premCal.sexCode)
                                .append(
                                        StringDecoder
                                                .decodeSimple(
                                                        ""))
                                .append(premCal.age)
                                .append(
                                        StringDecoder
                                                .decodeSimple(
                                                        ""))
                                .append(
                                        premCal.classSpinner
                                                .getSelectedItemPosition())
                                .append(
                                        StringDecoder
                                                .decodeSimple(
                                                        ""))
                                .append(premCal.rateCode)
                                .toString());
                // A second entry, with a decoded key and a decoded value, goes into the same
                // bundle before it is attached.
                bundle.putString(StringDecoder
                        .decodeSimple(""), StringDecoder
                        .decodeSimple(""));

                // premCal is the Context, so IcareInput_ is launched from the calculator screen.
                // No intent flags are set, so the default launch behaviour applies.
                Intent intent = new Intent(premCal, IcareInput_.class);
                intent.putExtras(bundle);
                // The activity starts after tab, validation and divisor changes are already made
                // on this screen, so those stay in place when the user returns.
                premCal.startActivity(intent);
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        // Second of the three IcareInput_ hand-offs. It builds the same four-part value, so a
        // change to the field order or separators must be made in each copy.
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                Bundle bundle = new Bundle();
                bundle.putString(
                        StringDecoder.decodeSimple(""),
                        new StringBuilder()
                                .append(premCal.sexCode)
                                .append(
                                        StringDecoder
                                                .decodeSimple(
                                                        ""))
                                .append(premCal.age)
                                .append(
                                        StringDecoder
                                                .decodeSimple(
                                                        ""))
                                .append(
                                        premCal.classSpinner
                                                .getSelectedItemPosition())
                                .append(
                                        StringDecoder
                                                .decodeSimple(
                                                        ""))
                                .append(premCal.rateCode)
                                .toString());
                bundle.putString(StringDecoder
                        .decodeSimple(""), StringDecoder
                        .decodeSimple(""));

                Intent intent = new Intent(premCal, IcareInput_.class);
                intent.putExtras(bundle);
                premCal.startActivity(intent);
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        // Third IcareInput_ hand-off, identical in structure to the two above. Only the decoded
        // tag, key and value constants differ.
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                Bundle bundle = new Bundle();
                bundle.putString(
                        StringDecoder.decodeSimple(""),
                        new StringBuilder()
                                .append(premCal.sexCode)
                                .append(
                                        StringDecoder
                                                .decodeSimple(
                                                        ""))
                                .append(premCal.age)
                                .append(
                                        StringDecoder
                                                .decodeSimple(
                                                        ""))
                                .append(
                                        premCal.classSpinner
                                                .getSelectedItemPosition())
                                .append(
                                        StringDecoder
                                                .decodeSimple(
                                                        ""))
                                .append(premCal.rateCode)
                                .toString());
                bundle.putString(StringDecoder
                        .decodeSimple(""), StringDecoder
                        .decodeSimple(""));

                Intent intent = new Intent(premCal, IcareInput_.class);
                intent.putExtras(bundle);
                premCal.startActivity(intent);
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // This preset does everything the 20-to-60 presets above do, and also sets
            // dependentField and ticks extraCoverCheck after positioning mebCovSpinner.
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                // Nothing in this listener unticks extraCoverCheck. A box ticked by one preset
                // stays ticked when another preset runs, unless PremCal clears it elsewhere.
                premCal.extraCoverCheck.setChecked(true);
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same window and widget sequence as the block above, including the dependent field
            // and the ticked extra-cover box.
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.extraCoverCheck.setChecked(true);
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // A narrower window: less than 56 excludes 56, so ages 20 through 55 pass. The preset
            // sets only the plan and resultField.
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 56) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Ages 20 through 65, since less than 66 excludes 66. This group adds a
            // splitByDelimiter call and fills cprCoverField along with resultField and
            // dependentField.
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 66) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                // splitByDelimiter takes two decoded arguments. It runs after applyDivisor and
                // before the plan spinner is set, and the same order holds in every block that
                // calls it.
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        // Second of the three 20-to-65 presets with splitByDelimiter and cprCoverField; only the
        // decoded values differ from the block above.
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 66) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        // Third preset in the 20-to-65 group, with the same widget order as the two before it.
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 66) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        // An else-if chain starts here and runs through the block that ends before the next
        // independent if. Its first five cases compare the button's label text, not its tag, and
        // open a sub-menu; the later cases compare tags. Only the first match in this chain runs,
        // unlike the independent ifs elsewhere.
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Each of the five label cases passes a decoded name and the same fixed 250 to
            // showSubMenu, and does nothing else.
            premCal.showSubMenu(StringDecoder
                    .decodeSimple(""), 250);
        } else if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.showSubMenu(StringDecoder
                    .decodeSimple(""), 250);
        } else if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.showSubMenu(StringDecoder
                    .decodeSimple(""), 250);
        } else if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.showSubMenu(StringDecoder
                    .decodeSimple(""), 250);
        } else if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.showSubMenu(StringDecoder
                    .decodeSimple(""), 250);
        } else if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // An inclusive 0 and an exclusive 11 give ages 0 through 10. These child presets call
            // validate but not applyDivisor. They position spinnerI through medCovOptions instead
            // of mebCovSpinner, and tick smokerCheck.
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) < 11) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.spinnerI.setSelection(premCal.indexOfContains(
                        premCal.medCovOptions, StringDecoder
                                .decodeSimple("")));
                // smokerCheck is only ever set to true in this listener. A later preset therefore
                // never clears it.
                premCal.smokerCheck.setChecked(true);
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        } else if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same 0-to-10 window and the same child preset shape as the case above.
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) < 11) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.spinnerI.setSelection(premCal.indexOfContains(
                        premCal.medCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.smokerCheck.setChecked(true);
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        } else if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // A three-way split by age. Ages 0 to 10 load a record and set stage 3. Ages 11 to 65
            // apply the preset and set stage 0. Any other age, such as negative ages or 66 and up,
            // only loads a record and leaves stage as it was. Age 10 takes the first branch, 11
            // the second, and 66 the third.
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) < 11) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            } else if (Integer.parseInt(premCal.age) > 10
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                // calculated is set true before applyDivisor runs, and only in this split-age
                // pattern.
                premCal.calculated = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                // This preset also positions frequencySpinner, using indexOfEquals over
                // frequencyOptions, so the frequency is matched the same way as the plan.
                premCal.frequencySpinner.setSelection(premCal.indexOfEquals(
                        premCal.frequencyOptions, StringDecoder
                                .decodeSimple("")));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                // stage ends as 0 only on the middle branch. The out-of-range branch does not
                // touch it.
                premCal.stage = 0;
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        // This block sits outside the else-if chain, so it is tested on every click even when a
        // chain case matched. It repeats the three-way age split above.
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) < 11) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            } else if (Integer.parseInt(premCal.age) > 10
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.calculated = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.frequencySpinner.setSelection(premCal.indexOfEquals(
                        premCal.frequencyOptions, StringDecoder
                                .decodeSimple("")));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.stage = 0;
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        // A label-text preset with inclusive bounds: ages 20 through 65 pass. It sets
        // primaryOption before applyDivisor, ticks autoCheck, fills cprCoverField and blEdit, and
        // positions spinnerSb through hicCovOptions.
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.primaryOption = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                // spinnerSb is driven by hicCovOptions. This is the only list that feeds it here,
                // and it is used only by the primaryOption presets.
                premCal.spinnerSb.setSelection(premCal.indexOfContains(
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.blEdit.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
            // These two assignments sit after the if/else. An out-of-range age still leaves
            // primaryOption true and stage 0 after loadRecord has run.
            premCal.primaryOption = true;
            premCal.stage = 0;
        }
        // Same 20-to-65 inclusive window and widget sequence as the label preset above.
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.primaryOption = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.spinnerSb.setSelection(premCal.indexOfContains(
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.blEdit.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
            premCal.primaryOption = true;
            premCal.stage = 0;
        }
        // Third label preset in the 20-to-65 group; primaryOption and stage are again reset
        // outside the age check.
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.primaryOption = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.spinnerSb.setSelection(premCal.indexOfContains(
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.blEdit.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
            premCal.primaryOption = true;
            premCal.stage = 0;
        }
        // Fourth label preset sharing the 20-to-65 window.
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.primaryOption = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.spinnerSb.setSelection(premCal.indexOfContains(
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.blEdit.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
            premCal.primaryOption = true;
            premCal.stage = 0;
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // The window here is 0 through 60 inclusive, so newborns qualify. The widgets filled
            // are the same as in the 20-to-65 label presets.
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) <= 60) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.primaryOption = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.spinnerSb.setSelection(premCal.indexOfContains(
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.blEdit.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
            premCal.primaryOption = true;
            premCal.stage = 0;
        }
        // Same 0-to-60 window as the block above.
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) <= 60) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.primaryOption = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.spinnerSb.setSelection(premCal.indexOfContains(
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.blEdit.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
            premCal.primaryOption = true;
            premCal.stage = 0;
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Ages 15 through 60 inclusive. Age 14 goes to loadRecord, but primaryOption still
            // ends true and stage 0.
            if (Integer.parseInt(premCal.age) >= 15
                    && Integer.parseInt(premCal.age) <= 60) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.primaryOption = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.spinnerSb.setSelection(premCal.indexOfContains(
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.blEdit.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
            premCal.primaryOption = true;
            premCal.stage = 0;
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same 15-to-60 window as the block above.
            if (Integer.parseInt(premCal.age) >= 15
                    && Integer.parseInt(premCal.age) <= 60) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.primaryOption = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.spinnerSb.setSelection(premCal.indexOfContains(
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.blEdit.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
            premCal.primaryOption = true;
            premCal.stage = 0;
        }
        ;
        // There is no age gate before this preset: the widgets are filled for every age. Age only
        // chooses between amountInput2 and checkBoxAdvance, and decides whether loadRecord runs at
        // the end. This preset calls validate but not applyDivisor.
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.splitByDelimiter(
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            // amountField gets a decoded amount before the frequency and mebCov spinners are
            // positioned.
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(premCal.indexOfEquals(
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            // Above 15, amountInput2 gets a decoded value; 15 and under tick checkBoxAdvance
            // instead. Age 16 takes the first branch and 15 the second.
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.stage = 0;
            // This runs after the preset is applied, so a young age ends with the preset widgets
            // set, loadRecord called, and stage overwritten from 0 to 3. Age 4 ticks
            // checkBoxAdvance, sets stage 0, then loads the record and sets stage 3. Age 12 ticks
            // checkBoxAdvance and keeps stage 0. Age 30 fills amountInput2 with stage 0.
            if (Integer.parseInt(premCal.age) < 6) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Like the preset above, but it also calls applyDivisor and sets dirty. Its cut-off
            // for the final loadRecord is under 11 rather than under 6.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.dirty = true;
            premCal.applyDivisor();
            premCal.splitByDelimiter(
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(premCal.indexOfEquals(
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.dirty = true;
            // callRefreshSpinners is a static PremCal method that receives the screen. It runs
            // after dirty is set again and before stage is reset, and this is the only preset that
            // calls it.
            PremCal.callRefreshSpinners(premCal);
            premCal.stage = 0;
            // Here the cut-off is 11, so ages 6 to 10 also end with loadRecord and stage 3. The
            // block above, which uses 6, does not do that for those ages.
            if (Integer.parseInt(premCal.age) < 11) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same as the preset above minus the spinner refresh. Ages under 11 end with
            // loadRecord and stage 3.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.dirty = true;
            premCal.applyDivisor();
            premCal.splitByDelimiter(
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(premCal.indexOfEquals(
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.dirty = true;
            premCal.stage = 0;
            if (Integer.parseInt(premCal.age) < 11) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // The whole preset is gated on age above 15; ages 15 and under only call loadRecord.
            // dirty and stage are set only on the accepted path.
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.dirty = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.amountField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.frequencySpinner.setSelection(premCal.indexOfEquals(
                        premCal.frequencyOptions, StringDecoder
                                .decodeSimple("")));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                if (Integer.parseInt(premCal.age) > 15) {
                    premCal.amountInput2.setText(StringDecoder
                            .decodeSimple(""));
                } else {
                    premCal.checkBoxAdvance
                            .setChecked(true);
                }
                premCal.dirty = true;
                premCal.stage = 0;
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        // Label-text presets that mirror the dirty-flag tag presets above but set secondaryOption
        // instead. The trailing loadRecord uses a cut-off of 6 here and of 11 in the next two
        // blocks.
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.secondaryOption = true;
            premCal.applyDivisor();
            premCal.splitByDelimiter(
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(premCal.indexOfEquals(
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.secondaryOption = true;
            premCal.stage = 0;
            // Ages 0 to 5 end with loadRecord and stage 3 on top of the applied preset. Age 6 and
            // up keep stage 0.
            if (Integer.parseInt(premCal.age) < 6) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same as the label preset above, but the trailing loadRecord fires for ages under 11.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.secondaryOption = true;
            premCal.applyDivisor();
            premCal.splitByDelimiter(
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(premCal.indexOfEquals(
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.secondaryOption = true;
            premCal.stage = 0;
            if (Integer.parseInt(premCal.age) < 11) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same shape and the same under-11 cut-off as the block above.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.secondaryOption = true;
            premCal.applyDivisor();
            premCal.splitByDelimiter(
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(premCal.indexOfEquals(
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.secondaryOption = true;
            premCal.stage = 0;
            if (Integer.parseInt(premCal.age) < 11) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Gated on age above 15, like the tag preset gated the same way. Younger ages only
            // load a record, and secondaryOption is left unchanged.
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.secondaryOption = true;
                premCal.applyDivisor();
                premCal.splitByDelimiter(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.amountField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.frequencySpinner.setSelection(premCal.indexOfEquals(
                        premCal.frequencyOptions, StringDecoder
                                .decodeSimple("")));
                premCal.mebCovSpinner.setSelection(premCal.indexOfContains(
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                if (Integer.parseInt(premCal.age) > 15) {
                    premCal.amountInput2.setText(StringDecoder
                            .decodeSimple(""));
                } else {
                    premCal.checkBoxAdvance
                            .setChecked(true);
                }
                premCal.secondaryOption = true;
                premCal.stage = 0;
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Presets with no age check at all. They never call applyDivisor, splitByDelimiter or
            // loadRecord. They fill resultField, amountInput2 and amountField, and then position
            // typeSpinner through optionNames.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            // typeSpinner is positioned through optionNames. It is the last widget set in this
            // group, after the plan and both amount fields.
            premCal.typeSpinner.setSelection(premCal.indexOfContains(
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same no-age-check preset shape as the block above.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(premCal.indexOfContains(
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Third preset in the group with no age gate.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(premCal.indexOfContains(
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Fourth preset in the group with no age gate.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(premCal.indexOfContains(
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Fifth preset in the group with no age gate.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(premCal.indexOfContains(
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            // From this block on, the no-age presets write ageEndInput in place of amountField.
            // amountInput2 is still filled just before it.
            premCal.ageEndInput.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(premCal.indexOfContains(
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same ageEndInput variant as the block above.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.ageEndInput.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(premCal.indexOfContains(
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Another ageEndInput preset with no age gate.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.ageEndInput.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(premCal.indexOfContains(
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Another ageEndInput preset with no age gate.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.ageEndInput.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(premCal.indexOfContains(
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Last of the ageEndInput presets.
            premCal.tabHost.setCurrentTab(1);
            premCal.validate();
            premCal.basicPlanSpinner
                    .setSelection(premCal.indexOfEquals(
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.ageEndInput.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(premCal.indexOfContains(
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // This tag only passes a decoded request string to applyRequest. No tab switch,
            // validation or age check happens here.
            premCal.applyRequest(StringDecoder
                    .decodeSimple(""));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Only a lower bound: ages under 20 load a record, and every age from 20 up gets the
            // preset, with no maximum. Age 19 takes loadRecord and age 85 takes the preset. The
            // preset fills dependentField and skips applyDivisor.
            if (Integer.parseInt(premCal.age) < 20) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same lower-bound-only rule as the block above.
            if (Integer.parseInt(premCal.age) < 20) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same age-20 lower bound with no upper limit.
            if (Integer.parseInt(premCal.age) < 20) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same age-20 lower bound with no upper limit.
            if (Integer.parseInt(premCal.age) < 20) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Last preset using only the age-20 lower bound.
            if (Integer.parseInt(premCal.age) < 20) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // callCalculatePremium runs before the age test, so it fires for every age. Then ages
            // above 15 go to loadRecord, and ages 15 and below get the preset with checkBoxAdvance
            // ticked. This reverses the usual pattern, where the preset is the in-range path.
            PremCal.callCalculatePremium(premCal);
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.amountField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.checkBoxAdvance.setChecked(true);
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same order as the block above: the premium is calculated first, then age 16 and up
            // loads a record and 15 and under gets the preset.
            PremCal.callCalculatePremium(premCal);
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.amountField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.checkBoxAdvance.setChecked(true);
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Ages 20 through 59, since greater than or equal to 20 and less than 60. An in-range
            // age applies the preset and then also calls loadRecord as its last step. An
            // out-of-range age only calls loadRecord, with its own decoded argument.
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) < 60) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                // changed is set only in this first block of the 20-to-59 group. The four similar
                // blocks below leave it as it was.
                premCal.changed = true;
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                // trPlanSpinner is moved to the fixed position 2, the third entry since positions
                // start at 0, rather than to a looked-up index.
                premCal.trPlanSpinner.setSelection(2);
                premCal.ageEdit.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
                // stage is reset to 0 only here. In the remaining blocks of this group stage keeps
                // whatever an earlier click left.
                premCal.stage = 0;
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Same 20-to-59 window as the block above, but without setting changed or resetting
            // stage.
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) < 60) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.trPlanSpinner.setSelection(2);
                premCal.ageEdit.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Another 20-to-59 preset that ends its in-range path with loadRecord.
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) < 60) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.trPlanSpinner.setSelection(2);
                premCal.ageEdit.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Another 20-to-59 preset with the fixed trPlanSpinner position 2.
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) < 60) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.trPlanSpinner.setSelection(2);
                premCal.ageEdit.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            // Last 20-to-59 preset. Both of its paths call loadRecord, with different decoded
            // arguments per path.
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) < 60) {
                premCal.tabHost.setCurrentTab(1);
                premCal.validate();
                premCal.basicPlanSpinner
                        .setSelection(premCal.indexOfEquals(
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.trPlanSpinner.setSelection(2);
                premCal.ageEdit.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(premCal.indexOfContains(
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.loadRecord(
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
    }

    /**
     * Stores the screen reference and nothing else. The listener has no other state, so one
     * instance can serve every preset button on that screen.
     */
    public PremCalClickListener4(PremCal tmp) {
        this.premCal = tmp;
    }
}

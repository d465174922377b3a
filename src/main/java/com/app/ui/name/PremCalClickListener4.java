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

    public final PremCal premCal;

    @Override
    public void onClick(View view) {
        premCal.detailLayout.setVisibility(View.GONE);
        Button button = (Button) view;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 5
                    && Integer.parseInt(premCal.age) < 81) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > -1
                    && Integer.parseInt(premCal.age) < 70) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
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
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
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
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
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
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.extraCoverCheck.setChecked(true);
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 61) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.extraCoverCheck.setChecked(true);
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 56) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 66) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 66) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 19
                    && Integer.parseInt(premCal.age) < 66) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            PremCal.showSubMenu(premCal, StringDecoder
                    .decodeSimple(""), 250);
        } else if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            PremCal.showSubMenu(premCal, StringDecoder
                    .decodeSimple(""), 250);
        } else if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            PremCal.showSubMenu(premCal, StringDecoder
                    .decodeSimple(""), 250);
        } else if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            PremCal.showSubMenu(premCal, StringDecoder
                    .decodeSimple(""), 250);
        } else if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            PremCal.showSubMenu(premCal, StringDecoder
                    .decodeSimple(""), 250);
        } else if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) < 11) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.medCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.medCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.smokerCheck.setChecked(true);
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        } else if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) < 11) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.medCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.medCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.smokerCheck.setChecked(true);
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        } else if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) < 11) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            } else if (Integer.parseInt(premCal.age) > 10
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.calculated = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.frequencySpinner.setSelection(PremCal.indexOfExact(premCal,
                        premCal.frequencyOptions, StringDecoder
                                .decodeSimple("")));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.stage = 0;
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) < 11) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            } else if (Integer.parseInt(premCal.age) > 10
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.calculated = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.frequencySpinner.setSelection(PremCal.indexOfExact(premCal,
                        premCal.frequencyOptions, StringDecoder
                                .decodeSimple("")));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.stage = 0;
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.hicPlanSelected = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.hicCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.hicField.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
            premCal.hicPlanSelected = true;
            premCal.stage = 0;
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.hicPlanSelected = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.hicCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.hicField.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
            premCal.hicPlanSelected = true;
            premCal.stage = 0;
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.hicPlanSelected = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.hicCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.hicField.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
            premCal.hicPlanSelected = true;
            premCal.stage = 0;
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) <= 65) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.hicPlanSelected = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.hicCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.hicField.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
            premCal.hicPlanSelected = true;
            premCal.stage = 0;
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) <= 60) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.hicPlanSelected = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.hicCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.hicField.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
            premCal.hicPlanSelected = true;
            premCal.stage = 0;
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 0
                    && Integer.parseInt(premCal.age) <= 60) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.hicPlanSelected = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.hicCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.hicField.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
            premCal.hicPlanSelected = true;
            premCal.stage = 0;
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 15
                    && Integer.parseInt(premCal.age) <= 60) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.hicPlanSelected = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.hicCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.hicField.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
            premCal.hicPlanSelected = true;
            premCal.stage = 0;
        }
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 15
                    && Integer.parseInt(premCal.age) <= 60) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.hicPlanSelected = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.autoCheck.setChecked(true);
                premCal.cprCoverField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.hicCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.hicCovOptions, StringDecoder
                                .decodeSimple("")));
                premCal.hicField.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
            premCal.hicPlanSelected = true;
            premCal.stage = 0;
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            PremCal.splitByDelimiter(premCal,
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(PremCal.indexOfExact(premCal,
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.stage = 0;
            if (Integer.parseInt(premCal.age) < 6) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.dirty = true;
            PremCal.applyDivisor(premCal);
            PremCal.splitByDelimiter(premCal,
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(PremCal.indexOfExact(premCal,
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.dirty = true;
            PremCal.refreshSpinners(premCal);
            premCal.stage = 0;
            if (Integer.parseInt(premCal.age) < 11) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.dirty = true;
            PremCal.applyDivisor(premCal);
            PremCal.splitByDelimiter(premCal,
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(PremCal.indexOfExact(premCal,
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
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
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.dirty = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.amountField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.frequencySpinner.setSelection(PremCal.indexOfExact(premCal,
                        premCal.frequencyOptions, StringDecoder
                                .decodeSimple("")));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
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
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.planSelectedByText = true;
            PremCal.applyDivisor(premCal);
            PremCal.splitByDelimiter(premCal,
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(PremCal.indexOfExact(premCal,
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.planSelectedByText = true;
            premCal.stage = 0;
            if (Integer.parseInt(premCal.age) < 6) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.planSelectedByText = true;
            PremCal.applyDivisor(premCal);
            PremCal.splitByDelimiter(premCal,
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(PremCal.indexOfExact(premCal,
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.planSelectedByText = true;
            premCal.stage = 0;
            if (Integer.parseInt(premCal.age) < 11) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.planSelectedByText = true;
            PremCal.applyDivisor(premCal);
            PremCal.splitByDelimiter(premCal,
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.frequencySpinner.setSelection(PremCal.indexOfExact(premCal,
                    premCal.frequencyOptions, StringDecoder
                            .decodeSimple("")));
            premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.mebCovOptions, StringDecoder
                            .decodeSimple("")));
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.amountInput2.setText(StringDecoder
                        .decodeSimple(""));
            } else {
                premCal.checkBoxAdvance.setChecked(true);
            }
            premCal.planSelectedByText = true;
            premCal.stage = 0;
            if (Integer.parseInt(premCal.age) < 11) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
                premCal.stage = 3;
            }
        }
        ;
        if (button.getText().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) > 15) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.planSelectedByText = true;
                PremCal.applyDivisor(premCal);
                PremCal.splitByDelimiter(premCal,
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.amountField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.frequencySpinner.setSelection(PremCal.indexOfExact(premCal,
                        premCal.frequencyOptions, StringDecoder
                                .decodeSimple("")));
                premCal.mebCovSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.mebCovOptions, StringDecoder
                                .decodeSimple("")));
                if (Integer.parseInt(premCal.age) > 15) {
                    premCal.amountInput2.setText(StringDecoder
                            .decodeSimple(""));
                } else {
                    premCal.checkBoxAdvance
                            .setChecked(true);
                }
                premCal.planSelectedByText = true;
                premCal.stage = 0;
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.ageEndInput.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.ageEndInput.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.ageEndInput.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.ageEndInput.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            premCal.tabHost.setCurrentTab(1);
            PremCal.validate(premCal);
            premCal.basicPlanSpinner
                    .setSelection(PremCal.indexOfEquals(premCal,
                            premCal.basicPlanEntries,
                            StringDecoder
                                    .decodeSimple("")));
            premCal.resultField.setText(StringDecoder
                    .decodeSimple(""));
            premCal.amountInput2.setText(StringDecoder
                    .decodeSimple(""));
            premCal.ageEndInput.setText(StringDecoder
                    .decodeSimple(""));
            premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                    premCal.optionNames, StringDecoder
                            .decodeSimple("")));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            PremCal.handleAction(premCal, StringDecoder
                    .decodeSimple(""));
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) < 20) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) < 20) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) < 20) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) < 20) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) < 20) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.dependentField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            PremCal.calculatePremium(premCal);
            if (Integer.parseInt(premCal.age) > 15) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.amountField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.checkBoxAdvance.setChecked(true);
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            PremCal.calculatePremium(premCal);
            if (Integer.parseInt(premCal.age) > 15) {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.amountField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.checkBoxAdvance.setChecked(true);
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) < 60) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.changed = true;
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.presetSpinner.setSelection(2);
                premCal.ageEdit.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
                premCal.stage = 0;
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) < 60) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.presetSpinner.setSelection(2);
                premCal.ageEdit.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) < 60) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.presetSpinner.setSelection(2);
                premCal.ageEdit.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) < 60) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.presetSpinner.setSelection(2);
                premCal.ageEdit.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
        if (button
                .getTag().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            if (Integer.parseInt(premCal.age) >= 20
                    && Integer.parseInt(premCal.age) < 60) {
                premCal.tabHost.setCurrentTab(1);
                PremCal.validate(premCal);
                premCal.basicPlanSpinner
                        .setSelection(PremCal.indexOfEquals(premCal,
                                premCal.basicPlanEntries,
                                StringDecoder
                                        .decodeSimple("")));
                premCal.resultField.setText(StringDecoder
                        .decodeSimple(""));
                premCal.presetSpinner.setSelection(2);
                premCal.ageEdit.setText(StringDecoder
                        .decodeSimple(""));
                premCal.typeSpinner.setSelection(PremCal.indexOfContains(premCal,
                        premCal.optionNames, StringDecoder
                                .decodeSimple("")));
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            } else {
                PremCal.loadRecord(premCal,
                        StringDecoder.decodeSimple(""));
            }
        }
        ;
    }

    public PremCalClickListener4(PremCal tmp) {
        this.premCal = tmp;
    }
}

package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TextCodec;
import java.io.PrintWriter;
import java.io.StringWriter;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {
    public int limit = 20;

    private void validatePlanSelection() {
        collectInput();
        if (optionSpinner.getSelectedItemPosition() != 0 && !planName.equals(StringDecoder.decodeSimple("")) && !planName.equals(StringDecoder.decodeSimple(""))) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(0);
        }
        if (Double.parseDouble(incomeText) < 800000.0d && Double.parseDouble(classValue) > 0.0d && planName.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(age) < 11) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(0);
        }
        if (Double.parseDouble(incomeText) >= 800000.0d && Double.parseDouble(incomeText) < 1000000.0d && Double.parseDouble(classValue) > 2500.0d && planName.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(age) < 11) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(2);
        }
        if (Double.parseDouble(incomeText) < 500000.0d && Double.parseDouble(classValue) > 0.0d && planName.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(age) < 11) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(0);
        }
        if (Double.parseDouble(incomeText) >= 500000.0d && Double.parseDouble(incomeText) < 800000.0d && Double.parseDouble(classValue) > 2500.0d && planName.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(age) < 11) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(2);
        }
        if (Integer.parseInt(age) > 10 && optionSpinner.getSelectedItemPosition() != 0) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(0);
        }
        resetDependentFields();
    }

    private void resetDependentFields() {
        if (optionSpinner.getSelectedItemPosition() != 0 && !riderCode.equals(StringDecoder.decodeSimple(""))) {
            setDisplayText(StringDecoder.decodeSimple(""));
            riderSpinner.setSelection(0);
        }
        if (optionSpinner.getSelectedItemPosition() != 0 && !baseIncome.equals(StringDecoder.decodeSimple(""))) {
            setDisplayText(StringDecoder.decodeSimple(""));
            amountField.setText("");
        }
        if (optionSpinner.getSelectedItemPosition() != 0 && extraCoverCheck.isChecked()) {
            setDisplayText(StringDecoder.decodeSimple(""));
            extraCoverCheck.setChecked(false);
            clearInputFields();
        }
    }

    public static String stackTraceOf(Throwable throwable) {
        StringWriter result = new StringWriter();
        throwable.printStackTrace(new PrintWriter(result, true));
        return result.getBuffer().toString();
    }

    // Rounds to two decimal places.
    private double computeLoad(double d) {
        double round = (double) Math.round(100.0d * d);
        Double.isNaN(round);
        return round / 100.0d;
    }

    private String getDeviceId() {
        return GetDevice.getOsVersionName();
    }

    public boolean calculated = false;

    public String buffer = "";
    public Button backButton;
    public Button clearButton;
    public Button calcButton;
    public Button saveButton;
    public CheckBox ageBox;
    public CheckBox annualCheck;
    public CheckBox bonusCheck;
    public CheckBox categoryCheckA;
    public CheckBox categoryCheckB;
    public CheckBox categoryCheckC;
    public CheckBox checkBoxAdvance;
    public CheckBox waiverCheck;
    public CheckBox payorCheck;
    public CheckBox extraCoverCheck;
    public CheckBox optionCheck;
    public CheckBox smokerCheck;
    public EditText addressLine;
    public EditText addressText;
    public EditText amountField;
    public EditText amountInput;
    public EditText amountInput2;
    public EditText amountInput3;
    public EditText amountInput4;
    public EditText ageEdit;
    public EditText ageEndInput;
    public EditText nameInput;
    public EditText blEdit;
    public EditText cashInput;
    public EditText cprCoverField;
    public EditText dependentField;
    public EditText remarkInput;
    public EditText resultField;
    public Spinner typeSpinner;
    public Spinner categorySpinner;
    public Spinner ageProfileSpinner;
    public Spinner frequencySpinner;
    public Spinner sexSpinner;
    public Spinner optionSpinner;
    public Spinner termSpinner;
    public Spinner riderSpinner;
    public LinearLayout container;
    public RelativeLayout detailLayout;
    public Typeface typeface;
    public PreferenceStore fontRepo;
    public TextCodec codeLookup;
    public String[] optionNames;
    public String[] itemNames;
    public int textSize;
    public String accumulated;
    public String age;
    public double amount2;
    public String ageText2;
    public String agentCode;
    public String baseIncome;
    public String bonusText;
    public String branchCode;
    public String cityCode;
    public String classValue;
    public String incomeText;
    public String message;
    public String mode;
    public String nationality;
    public String noteText;
    public String planName;
    public String planCode2;
    public String planText;
    public String premiumText;
    public String riderCode;
    public String statusText;

    public class ViewOnFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            refreshLabels(PremCal.this);
            resetInputs(PremCal.this);
            if (v == resultField) {
                clearResults(PremCal.this);
                updateDisplay(PremCal.this);
                updateSummary(PremCal.this);
            }
            if (v == amountInput2) {
                if (!amountInput2.getText().toString().equals("")) {
                    ageBox.setChecked(false);
                    waiverCheck.setChecked(false);
                    bonusCheck.setChecked(false);
                    payorCheck.setChecked(false);
                    smokerCheck.setChecked(false);
                    checkBoxAdvance.setChecked(false);
                    applyValue(PremCal.this, StringDecoder.decodeSimple(""));
                }
                syncFields(PremCal.this);
                updateDisplay(PremCal.this);
                updateSummary(PremCal.this);
            }
            if (v == amountField) {
                syncFields(PremCal.this);
                updateDisplay(PremCal.this);
                recalculate(PremCal.this);
            }
            if (v == ageEndInput) {
                syncFields(PremCal.this);
                updateDisplay(PremCal.this);
                recalculate(PremCal.this);
            }
            if (v == ageEdit) {
                updateDisplay(PremCal.this);
                syncFields(PremCal.this);
                recalculate(PremCal.this);
                ageText2.equals(StringDecoder.decodeSimple(""));
            }
            if (v == dependentField) {
                updateDisplay(PremCal.this);
                syncFields(PremCal.this);
                if (Double.parseDouble(premiumText) > 0.0d && Double.parseDouble(bonusText) > 0.0d) {
                    applyValue(PremCal.this, StringDecoder.decodeSimple(""));
                    dependentField.setText("");
                }
                recalculate(PremCal.this);
                updateSummary(PremCal.this);
                bonusText.equals(StringDecoder.decodeSimple(""));
            }
            if (v == cashInput) {
                updateDisplay(PremCal.this);
                updateDisplay(PremCal.this);
                syncFields(PremCal.this);
                recalculate(PremCal.this);
                if (Double.parseDouble(bonusText) > 0.0d && Double.parseDouble(premiumText) > 0.0d) {
                    applyValue(PremCal.this, StringDecoder.decodeSimple(""));
                    cashInput.setText("");
                }
                premiumText.equals(StringDecoder.decodeSimple(""));
            }
            if (v == cprCoverField) {
                updateSummary(PremCal.this);
            }
            if (v == blEdit) {
                updateSummary(PremCal.this);
            }
            if (v == remarkInput) {
                updateSummary(PremCal.this);
            }
            refreshAll(PremCal.this);
        }
    }

    public void finishWithResult() {
        Intent passedResult = getIntent();
        passedResult.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
        setResult(-1, passedResult);
        finish();
    }

    private void updateRowVisibility() {
        TableRow row = (TableRow) findViewById(R.id.trWpFit);
        TableRow row2 = (TableRow) findViewById(R.id.trPbFit);
        String typeName = splitByDelimiter(typeSpinner.getSelectedItem().toString(), StringDecoder.decodeSimple(""))[0];
        if (typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || planName.equals(StringDecoder.decodeSimple("")) || planName.equals(StringDecoder.decodeSimple("")) || planName.equals(StringDecoder.decodeSimple(""))) {
            row.setVisibility(View.VISIBLE);
            row2.setVisibility(View.VISIBLE);
        } else if (planName.contains(StringDecoder.decodeSimple(""))) {
            row2.setVisibility(View.VISIBLE);
            row.setVisibility(View.GONE);
            ageBox.setChecked(false);
            waiverCheck.setChecked(false);
        } else {
            row.setVisibility(View.GONE);
            row2.setVisibility(View.GONE);
            ageBox.setChecked(false);
            waiverCheck.setChecked(false);
            bonusCheck.setChecked(false);
            payorCheck.setChecked(false);
        }
    }

    private void applyDivisor() {
        if (!fontRepo.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
            textSize /= Integer.parseInt(codeLookup.decode(StringDecoder.decodeSimple("")));
        }
    }

    private void showCategoryHint(String category) {
        categorySpinner.setSelection(indexOfEquals(optionNames, category));
        if (category.contains(StringDecoder.decodeSimple(""))) {
            categoryCheckA.setChecked(true);
        } else if (category.contains(StringDecoder.decodeSimple(""))) {
            categoryCheckB.setChecked(true);
        } else if (category.contains(StringDecoder.decodeSimple(""))) {
            categoryCheckC.setChecked(true);
        }
        amountInput4.setHint(new StringBuilder(StringDecoder.decodeSimple("")).append(category).toString());
    }

    private void hideResultViews() {
        container.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);
    }

    public class ReturningValues {
        public SpannableString spanValue;
        public String strValue;

        public String getStrValue() {
            return strValue;
        }

        public void setStrValue(String strValue) {
            this.strValue = strValue;
            spanValue = formatText(PremCal.this, strValue);
        }

        public SpannableString getSpanValue() {
            return spanValue;
        }
    }

    // Clears the flag when any input differs from the default quote.
    private void checkDefaultValues() {
        collectInput();
        if (!planName.equals(StringDecoder.decodeSimple(""))) {
            calculated = false;
        }
        if (Double.parseDouble(incomeText) != 100000.0d) {
            calculated = false;
        }
        if (Double.parseDouble(nationality) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(ageText2) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(baseIncome) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(cityCode) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(bonusText) != 0.0d) {
            calculated = false;
        }
        if (smokerCheck.isChecked()) {
            calculated = false;
        }
        if (checkBoxAdvance.isChecked()) {
            calculated = false;
        }
        if (Double.parseDouble(agentCode) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(accumulated) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(branchCode) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(planCode2) < 4200.0d) {
            calculated = false;
        }
    }

    private void ensureTermSelected() {
        collectInput();
        if (mode.equals(StringDecoder.decodeSimple("")) && termSpinner.getSelectedItemPosition() < 2) {
            termSpinner.setSelection(2);
        }
    }

    private void toggleOptionFields() {
        if (Integer.parseInt(age) >= 16 && Integer.parseInt(age) <= 70) {
            if (optionCheck.isChecked()) {
                ageProfileSpinner.setEnabled(true);
                frequencySpinner.setEnabled(true);
                amountInput3.setEnabled(true);
                return;
            }
            ageProfileSpinner.setEnabled(false);
            ageProfileSpinner.setSelection(0);
            frequencySpinner.setEnabled(false);
            frequencySpinner.setSelection(0);
            amountInput3.setEnabled(false);
            amountInput3.setText("");
        }
    }

    private void saveInputs() {
        fontRepo.putValue(StringDecoder.decodeSimple(""), addressLine.getText().toString());
        fontRepo.putValue(StringDecoder.decodeSimple(""), addressText.getText().toString());
    }

    private void autoFillDate(EditText field, CharSequence s, int start, int before, int count) {
        new DateAutoFill(this).formatDateInput(field, s, start, before, count);
    }

    private void checkSession() {
        ((MyApplication) getApplication()).getSearchText().equals(StringDecoder.decodeSimple(""));
    }
}

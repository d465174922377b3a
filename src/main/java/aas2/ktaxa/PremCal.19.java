package aas2.ktaxa;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.app.ui.name.DialogHelper;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

/**
 * ================================================================
 * 保费测算计算器
 * ================================================================
 */

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {
    public String baseIncome;
    public String cityCode;
    public EditText amountInput;
    public EditText ageEndInput;
    public EditText amountInput2;
    public EditText cashInput;
    public EditText dependentField;
    public EditText ageEdit;
    public EditText resultField;
    public CheckBox smokerCheck;
    public CheckBox autoCheck;
    public CheckBox categoryCheckB;
    public LinearLayout container;
    public Spinner spinnerAd, spinnerUa;
    public Spinner basicPlanSpinner;
    public Button calcButton2;
    public EditText amountField;
    public String ageText2;
    public String factorText;
    public String premiumText;
    public String incomeText;
    public String bonusText;
    public String message;
    public String choices[];
    public Spinner spinnerId;
    public double ratio;
    public CheckBox checkBoxAdvance;
    public String rateCode, age, planCode, sexCode, mode, bandCode, nationality, options[];
    public int limit=20;
    public MatrixCursor resultCursor;
    private SQLiteDatabase database3;
    public boolean ready;
    private void refreshForm() {
        collectInput();
        double ageValue = Double.parseDouble(age);
        if (bandCode.equals(StringDecoder.decodeSimple("")) && (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple("")) || planCode.substring(0, 2).equals(StringDecoder.decodeSimple("")) ||
                planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) ||
                planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) ||
                planCode.equals(StringDecoder.decodeSimple("")))) {
            spinnerId.setSelection(indexOfEquals(choices, StringDecoder.decodeSimple("")));
        }
        if (planCode.equals(StringDecoder.decodeSimple(""))) {
            amountInput2.setText("");
        }
        if (planCode.equals(StringDecoder.decodeSimple("")) ||planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) ||planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))) {
            collectInput();
            if (!nationality.equals(StringDecoder.decodeSimple(""))) {
                showMessage(StringDecoder.decodeSimple(""));
                amountInput2.setText("");
            }
            if (smokerCheck.isChecked()) {
                smokerCheck.setChecked(false);
                showMessage(StringDecoder.decodeSimple(""));
            }
            if (checkBoxAdvance.isChecked()) {
                checkBoxAdvance.setChecked(false);
                showMessage(StringDecoder.decodeSimple(""));
            }
        }
        if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) &&
                !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) &&
                !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) &&
                !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && spinnerAd.getSelectedItemPosition() != 0 && spinnerAd.getSelectedItem().toString().contains(StringDecoder.decodeSimple(""))) {
            spinnerAd.setSelection(0);
            showMessage(StringDecoder.decodeSimple(""));
        }
        if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple(""))&& !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple(""))) {
            if (planCode.equals(StringDecoder.decodeSimple(""))) {
                amountInput2.setEnabled(false);
                amountInput2.setText("");
                dependentField.setEnabled(false);
                dependentField.setText("");
                cashInput.setEnabled(false);
                cashInput.setText("");
                if (Double.parseDouble(age) <= 15.0) {
                    checkBoxAdvance.setEnabled(true);
                    smokerCheck.setEnabled(true);
                }
            } else if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple(""))) {
                if (Double.parseDouble(age) <= 15.0) {
                    checkBoxAdvance.setEnabled(true);
                    smokerCheck.setEnabled(true);
                }
                if (Double.parseDouble(age) >= 16.0 && Double.parseDouble(age) <= 55.0) {
                    amountInput2.setEnabled(true);
                }
                if (Double.parseDouble(age) >= 20.0 && Double.parseDouble(age) <= 55.0) {
                    dependentField.setEnabled(true);
                }
            } else {
                cashInput.setEnabled(false);
                cashInput.setText("");
                checkBoxAdvance.setEnabled(false);
                checkBoxAdvance.setChecked(false);
                smokerCheck.setEnabled(false);
                smokerCheck.setChecked(false);
            }
            if (ageValue >= 16.0 && ageValue <= 60.0) ageEndInput.setEnabled(true);
            if (ageValue >= 20.0 && ageValue <= 59.0) ageEdit.setEnabled(true);
            spinnerAd.setEnabled(true);
            if (ageValue >= 6.0 && ageValue <= 65.0) spinnerUa.setEnabled(true);
        } else {
            amountInput2.setEnabled(false);
            amountInput2.setText("");
            if (ageValue >= 16.0 && ageValue <= 60.0) ageEndInput.setEnabled(true);
            dependentField.setEnabled(false);
            dependentField.setText("");
            cashInput.setEnabled(false);
            cashInput.setText("");
            ageEdit.setEnabled(false);
            ageEdit.setText("");
        }
        if (!planCode.equals(StringDecoder.decodeSimple(""))) cashInput.setEnabled(false);
        if (planCode.equals(StringDecoder.decodeSimple("")) && spinnerId.getSelectedItem().equals(StringDecoder.decodeSimple(""))) spinnerId.setSelection(indexOfEquals(choices, StringDecoder.decodeSimple("")));
        double maxIncome = Double.parseDouble(incomeText) * 5.0;
        if (Double.parseDouble(baseIncome) > maxIncome) {
            setDisplayText(StringDecoder.decodeSimple(""));
            amountField.setText(Long.toString(Math.round(maxIncome)));
        }
        if (Double.parseDouble(cityCode) > maxIncome) {
            setDisplayText(StringDecoder.decodeSimple(""));
            ageEndInput.setText(Long.toString(Math.round(maxIncome)));
        }
        if (Double.parseDouble(baseIncome) + Double.parseDouble(cityCode) > maxIncome) {
            setDisplayText(StringDecoder.decodeSimple(""));
            amountField.setText("");
            ageEndInput.setText("");
        }
        double maxPremium = Double.parseDouble(incomeText) * 3.0;
        if (Double.parseDouble(bonusText) > maxPremium) {
            Object sel = basicPlanSpinner.getSelectedItem();
            String selStr = sel.toString();
            if (!selStr.contains(StringDecoder.decodeSimple(""))) {
                selStr.contains(StringDecoder.decodeSimple(""));
            }
        }
        if (Double.parseDouble(premiumText) > Double.parseDouble(incomeText) && Double.parseDouble(premiumText) != 0.0 && cashInput.isEnabled()) {
            setDisplayText(StringDecoder.decodeSimple(""));
            cashInput.setText(incomeText);
        }
        if (Double.parseDouble(ageText2) > maxIncome) {
            setDisplayText(StringDecoder.decodeSimple(""));
            ageEdit.setText(Long.toString(Math.round(maxIncome)));
        }
        if (Double.parseDouble(ageText2) > 0.0 && Double.parseDouble(ageText2) < 300000.0) {
            setDisplayText(StringDecoder.decodeSimple(""));
            ageEdit.setText(StringDecoder.decodeSimple(""));
        }
        if (!amountInput2.getText().toString().replace(StringDecoder.decodeSimple(""), "").equals("")) {
            amountInput2.setText(resultField.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
        }
        resetFields2();
        validatePlanSelection();
        refreshSpinners();
    }
    private void resetFields2() {
        collectInput();
        if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))) {
            if (autoCheck.isChecked() || smokerCheck.isChecked() || checkBoxAdvance.isChecked() || Double.parseDouble(bonusText) > 0.0 || Double.parseDouble(nationality) > 0.0) {
                showMessage(StringDecoder.decodeSimple(""));
            }
            autoCheck.setChecked(false);
            clearInputFields();
            smokerCheck.setChecked(false);
            checkBoxAdvance.setChecked(false);
            dependentField.setText("");
            amountInput2.setText("");
        }
    }

    private double calculatePremium() {
        collectInput();
        if (mode.equals(StringDecoder.decodeSimple(""))) {
            if (factorText.equals(StringDecoder.decodeSimple(""))) {
                amountInput2.setText("");
            }
        } else {
            factorText = bandCode;
        }
        if (!nationality.equals(StringDecoder.decodeSimple(""))) {
            planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""));
        }
        double rate = queryPremium();
        if (bandCode.equals(StringDecoder.decodeSimple(""))) {
            if (Double.parseDouble(nationality) <= 4000000.0) return 0.0;
            return rate * (Double.parseDouble(nationality) - 4000000.0) / 1000.0;
        }
        if (planCode.equals(StringDecoder.decodeSimple(""))) {
            if (!nationality.equals(StringDecoder.decodeSimple(""))) {
                Cursor c = database3.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")}, StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
                c.moveToPosition(0);
                double base = 0.0;
                if (sexCode.equals(StringDecoder.decodeSimple(""))) {
                    base = c.getDouble(2);
                } else if (sexCode.equals(StringDecoder.decodeSimple(""))) {
                    base = c.getDouble(3);
                }
                return base * ratio / 1000.0;
            } else {
                return 0.0;
            }
        }
        double result = rate * Double.parseDouble(nationality) * Double.parseDouble(factorText) / 1000.0;
        new PreferenceStore(this);
        if (result < 0.0) {
            return 0.0;
        }
        return result;

    }
    private void sendResult() {
        String header = StringDecoder.decodeSimple("");
        String nationality = StringDecoder.decodeSimple("");
        new DialogHelper(this).showOkCancelDialog(nationality, header, StringDecoder.decodeSimple(""));
    }
}

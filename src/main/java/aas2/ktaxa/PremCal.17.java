package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {

    public String planCode;
    public String age;          // 年齢
    public String sexCode;
    public String cityCode;

    public String baseIncome;
    public String ageText2;
    public String bonusText;
    public String mode;
    public String incomeText;
    public String noteJa;
    public String addressText2;

    public double scale = 1.0;
    public double amount2;

    public Spinner basicPlanSpinner;
    public Spinner riderSpinner;
    public Spinner periodSpinner;
    public Spinner optionSpinner;
    public Spinner frequencySpinner;
    public Spinner ageProfileSpinner;
    public Spinner incomeSpinner;

    public EditText amountField;
    public EditText amountInput2;
    public EditText amountInput3;
    public EditText ageEndInput;
    public EditText cashInput;
    public EditText dependentField;
    public EditText ageEdit;

    public Button calcButton;

    public boolean dirty = false;

    public CheckBox bonusCheck;
    public CheckBox smokerCheck;
    public CheckBox checkBoxAdvance;
    public CheckBox autoCheck;
    public CheckBox ageBox;
    public CheckBox ageRiderCheck;
    public CheckBox secondBonusCheck;
    public CheckBox optionCheck;

    public String[] options;

    private SQLiteDatabase database3;

    public String amountText2;
    public String factorKey;

    public String rateCode;
    public String accountId;
    public String accountKey;

    private void openLinkScreen() {

        collectInput();

        if (Integer.parseInt(age) < 71) {

        if (planCode.equals(StringDecoder.decodeSimple("")))
                {
                Bundle bundle5 = new Bundle();
                bundle5.putString(StringDecoder.decodeSimple(""), age);
                bundle5.putString(StringDecoder.decodeSimple(""), sexCode);
                Intent newIntent5 = new Intent(this, UL_iLink.class);
                newIntent5.putExtras(bundle5);
                startActivityForResult(newIntent5, 5);
                }
        }
        else
            {
            setDisplayText(StringDecoder.decodeSimple(""));
            }
    }

    private double lookupRate() {
        collectInput();

        double contractLength = calcLimitedTerm();


        String[] columns = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
        Cursor cursor = database3.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("") + accountId + StringDecoder.decodeSimple("") + accountKey + StringDecoder.decodeSimple("") + contractLength + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
        int cnt = cursor.getCount();
        double result;

        if (cnt == 0) {
            result = 0;
        } else {
            cursor.moveToPosition(0);


            try {

                result = Double.parseDouble(cursor.getString(4));

            } catch (Exception e) {
                this.checkBoxAdvance.setChecked(false);
                result = 0;
                setDisplayText(StringDecoder.decodeSimple(""));
            }
        }

        return result;

    }

    private double computeAmount() {
        collectInput();

        double result;

        PreferenceStore data = new PreferenceStore(this);

        if (!mode.equals(StringDecoder.decodeSimple("")))
        {
            mode.equals(StringDecoder.decodeSimple(""));
        } else if (this.amount2 == -1) {
            optionSpinner.setSelection(0);
        }

        String factorField = StringDecoder.decodeSimple("") + factorKey;

        String condition = StringDecoder.decodeSimple("") + factorField
                + StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("");

        Cursor cursor = database3.query(StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                condition, null, null, null, StringDecoder.decodeSimple(""));
        int cnt = cursor.getCount();


        if (cnt == 0) {

            result = 0;

        } else if (!data.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {

            result = 0;
        } else {

            cursor.moveToPosition(0);

            double savedAmount =
                    Double.parseDouble(cursor.getString(2));
            result = this.amount2 * savedAmount;

            if (result < 0.0) {

                result = 0;
            }
        }

        return result;
    }

    private void updateFieldStates() {
        // 全てのフィールドを変更可能にする
        // 異なるものはクリアされる
        collectInput();


        double age_num = Double.parseDouble(age);

        if (age_num < 16 && Double.parseDouble(baseIncome)  > 500000) {
            setDisplayText(StringDecoder.decodeSimple(""));

            amountField.setText(StringDecoder.decodeSimple(""));
        }

        double declared2 = Double.parseDouble(incomeText) * 2;


        if (age_num < 16 && Double.parseDouble(baseIncome) > declared2 && !dirty) {


            setDisplayText(StringDecoder.decodeSimple(""));
            amountField.setText(Long.toString(Math.round(declared2)));
        }

        if (age_num < 16 || age_num > 55) {
            amountInput2.setText("");
            this.amountInput2.setEnabled(false);
        }


        if (Double.parseDouble(age) >= 16 && Double.parseDouble(age) <= 55) {
            amountInput2.setEnabled(true);
        }

        if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))
                ||  planCode.equals(StringDecoder.decodeSimple(""))
                ||  planCode.equals(StringDecoder.decodeSimple("")))
        {
            amountInput2.setText("");
            this.amountInput2.setEnabled(false);
        }




        if (age_num < 16 || age_num > 70) {
            this.ageBox.setChecked(false);
            this.ageRiderCheck.setChecked(false);

        }

        if (age_num > 70) {

            this.bonusCheck.setChecked(false);
            this.secondBonusCheck.setChecked(false);
        }

        if (age_num < 16) {

            checkBoxAdvance.setEnabled(true);
            this.smokerCheck.setEnabled(true);
            this.frequencySpinner.setEnabled(true);
            this.ageProfileSpinner.setEnabled(true);
            this.amountInput3.setEnabled(true);

            if (planCode.equals(StringDecoder.decodeSimple("")))
            {
                this.checkBoxAdvance.setEnabled(false);
                this.smokerCheck.setEnabled(false);
            }

        } else {

            checkBoxAdvance.setEnabled(false);
            this.checkBoxAdvance.setChecked(false);
            this.smokerCheck.setEnabled(false);
            this.smokerCheck.setChecked(false);
            this.toggleOptionFields();
        }


        if (age_num > 60) {
            this.amountField.setEnabled(false);

            this.amountField.setText("");
        } else {
            this.amountField.setEnabled(true);
        }

        if (age_num < 16 || age_num > 60) {
            this.ageEndInput.setEnabled(false);
            this.ageEndInput.setText("");
        } else {
            this.ageEndInput.setEnabled(true);

        }



        if (age_num < 20 || age_num > 65)
        {

            this.cashInput.setEnabled(false);
            this.cashInput.setText("");


            this.dependentField.setEnabled(false);
            this.dependentField.setText("");
        }
        else
        {
            this.dependentField.setEnabled(true);

            planCode.equals(StringDecoder.decodeSimple(""));

            if (planCode.substring(0, 2).equals(StringDecoder.decodeSimple("")))
            {
                this.dependentField.setEnabled(false);
            }


        }



        if (addressText2.contains(StringDecoder.decodeSimple("")))
        {
            if (age_num > 70)
            {
                this.riderSpinner.setEnabled(false);
                this.riderSpinner.setSelection(0);

            }
            else
            {
                this.riderSpinner.setEnabled(true);
            }
        }
        else if (addressText2.contains(StringDecoder.decodeSimple("")))
        {
            if (age_num > 65)
            {
                this.riderSpinner.setEnabled(false);
                this.riderSpinner.setSelection(0);
            } else {
                this.riderSpinner.setEnabled(true);
            }
        }


        if (age_num < 6 || age_num > 65) {
            this.optionSpinner.setEnabled(false);
            this.optionSpinner.setSelection(0);


        } else if (age_num >= 6 && age_num <= 65) {

            this.optionSpinner.setEnabled(true);
        }

        if (age_num < 20 || age_num > 59)
        {
            this.ageEdit.setEnabled(false);
            this.ageEdit.setText("");
        }
        else
        {
            this.ageEdit.setEnabled(true);

            if (planCode.substring(0, 2).equals(StringDecoder.decodeSimple("")))
            {
                this.ageEdit.setEnabled(false);
            }

        }

    }

    private void refreshSpinners() {

        collectInput();

        String selectedText = this.basicPlanSpinner.getSelectedItem().toString();

        if (selectedText.contains(StringDecoder.decodeSimple(""))) {


            if (this.periodSpinner.getSelectedItemPosition() == 0) {

                int count8 = 5;
                this.periodSpinner.setSelection(count8);

                showMessage(StringDecoder.decodeSimple(""));
            }


            if (this.riderSpinner.getSelectedItemPosition() != 0) {

                this.riderSpinner.setSelection(0);

                showMessage(StringDecoder.decodeSimple(""));
            }
        }

        if (selectedText.contains(StringDecoder.decodeSimple(""))) {


            if (this.riderSpinner.getSelectedItemPosition() == 0) {

                this.riderSpinner.setSelection(1);

                showMessage(StringDecoder.decodeSimple(""));
            }

            if (this.periodSpinner.getSelectedItemPosition() != 0) {

                this.periodSpinner.setSelection(0);

                showMessage(StringDecoder.decodeSimple(""));
            }
        }

        if (selectedText.contains(StringDecoder.decodeSimple("")) || selectedText.contains(StringDecoder.decodeSimple("")))
        {

            if (!this.ageText2.equals(StringDecoder.decodeSimple(""))) {

                this.ageEdit.setText("");

                showMessage(StringDecoder.decodeSimple(""));
            }

            if (!this.cityCode.equals(StringDecoder.decodeSimple(""))) {

                this.ageEndInput.setText("");


                showMessage(StringDecoder.decodeSimple(""));
            }

            if (!this.bonusText.equals(StringDecoder.decodeSimple("")) && !this.bonusText.equals(StringDecoder.decodeSimple(""))) {

                this.dependentField.setText(StringDecoder.decodeSimple(""));

                showMessage(StringDecoder.decodeSimple(""));
            }

            if (this.incomeSpinner.getSelectedItemPosition() != 0) {

                this.incomeSpinner.setSelection(1);
            }

            if (this.smokerCheck.isChecked()) {

                this.smokerCheck.setChecked(false);

                showMessage(StringDecoder.decodeSimple(""));
            }

            if (this.checkBoxAdvance.isChecked()) {

                this.checkBoxAdvance.setChecked(false);

                showMessage(StringDecoder.decodeSimple(""));
            }

            if (this.autoCheck.isChecked()) {

                this.autoCheck.setChecked(false);


                clearInputFields();

                showMessage(StringDecoder.decodeSimple(""));

            }


        }
    }

    /**
     * 全画面クリア
     */
    private void clearInputs() {
        this.ageEdit.setText("");

        this.amountField.setText("");
        this.ageEndInput.setText("");
        this.dependentField.setText("");
        this.cashInput.setText("");

        this.riderSpinner.setSelection(0);
        this.optionSpinner.setSelection(0);

        this.smokerCheck.setChecked(false);
        this.checkBoxAdvance.setChecked(false);
        this.autoCheck.setChecked(false);
    }

    private double computeContribution() {
        collectInput();

        if (mode.equals(StringDecoder.decodeSimple("")) && noteJa.equals(StringDecoder.decodeSimple(""))) {
            amountField.setText("");
        }
        double amountLow;
        double amountMid;
        double amountHigh;
        double amountTop;

        if (noteJa.equals(StringDecoder.decodeSimple(""))) {

            amountLow = Double.parseDouble(baseIncome) * 3 / 1000;
        } else
            amountLow = 0;

        if (noteJa.equals(StringDecoder.decodeSimple(""))) {
            amountMid = Double.parseDouble(baseIncome) * 4.05 / 1000;
        } else {
            amountMid = amountLow;

        }

        if (noteJa.equals(StringDecoder.decodeSimple(""))) {
            amountHigh = Double.parseDouble(baseIncome) * 5.1 / 1000;
        } else {
            amountHigh = amountMid;

        }

        if (noteJa.equals(StringDecoder.decodeSimple(""))) {
            amountTop = Double.parseDouble(baseIncome) * 6 / 1000;
        } else
            amountTop = amountHigh;

        return amountTop;

    }


}

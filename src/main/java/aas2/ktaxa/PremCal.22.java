package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PremCal extends Activity
        implements GestureOverlayView.OnGesturePerformedListener {

    private SQLiteDatabase database3;

    public String incomeText;
    public String bonusText;
    public String premiumText;
    public String nationality;
    public String cityCode;
    public String amountText;
    public String branchCode;
    public String amountText2;
    public String ageText2;
    public String addressText2;
    public int dayDiff;
    public int monthDiff;
    public int yearDiff;
    public String blankLabel = StringDecoder.decodeSimple("");
    public double defaultRate;
    public int textSize;
    public double netTotal;
    public double surcharge = 0;
    public String extraCode;
    public String rateCode;
    public String planCode;
    public String planCode2;
    public String age;
    public String sexCode;
    public String baseIncome;
    public String mode;
    public String accountId;
    public String accountKey;
    public String inputText;
    public String valueText;
    public String labelText;
    public String[] textParts;
    public Typeface typeface;
    public double amount2;
    public EditText amountInput2;
    public EditText ageEdit;
    public EditText amountField;
    public EditText ageEndInput;
    public EditText dependentField;
    public EditText ageInput;
    public EditText ageLimitText;
    public EditText cashInput;
    public Spinner rateSpinner;
    public Spinner termSpinner;
    public Spinner typeSpinner;
    public Spinner ageSpinner;
    public Spinner periodSpinner;
    public CheckBox autoCheck;
    public CheckBox bonusCheck;
    public CheckBox checkBoxAdvance;
    public CheckBox smokerCheck;
    public CheckBox optionCheck;
    public CheckBox checkBox;
    public CheckBox categoryCheck;
    public Button backButton;
    public Button actionButton;


    private void openWealthyForm() {
        collectInput();
        calculate3();
        int ageInt = Integer.parseInt(age);
        if (ageInt < 71) {
            if (!planCode.equals(StringDecoder.decodeSimple("")))
            {
            } else {
                Bundle bundle = new Bundle();
                Intent myIntent = new Intent(this, UL_iWealthy.class);
                bundle.putString(StringDecoder.decodeSimple(""), age);
                bundle.putString(StringDecoder.decodeSimple(""), sexCode);
                bundle.putDouble(StringDecoder.decodeSimple(""), 0);
                myIntent.putExtras(bundle);
                startActivityForResult(myIntent, 3);
            }
        } else {
            setDisplayText(StringDecoder.decodeSimple(""));
        }
    }

    private String calcDateDiff(String data) {
        int day = 0;
        int month = 0;
        int year = 0;
        String dayText = StringDecoder.decodeSimple("");
        String monthText = StringDecoder.decodeSimple("");
        String yearText = StringDecoder.decodeSimple("");

        try {
            dayText = data.substring(0, 2);
            monthText = data.substring(2, 4);
            yearText = data.substring(4, 8);

            if (Integer.parseInt(dayText) > 31 || Integer.parseInt(monthText) > 12 ||
                    Integer.parseInt(yearText) > 2600 || Integer.parseInt(yearText) < 1900) {
                setDisplayText(StringDecoder.decodeSimple(""));
            }
            day = Integer.parseInt(dayText);
            month = Integer.parseInt(monthText);
            year = Integer.parseInt(yearText);
        } catch (Exception e) {
            setDisplayText(StringDecoder.decodeSimple(""));
        }

        // convert a Buddhist-era year to the Gregorian one
        if (year > 2300) {
            year = year - 543;
        }

        Calendar C = Calendar.getInstance();
        int cDay = C.get(Calendar.DATE);
        int cMonth = C.get(Calendar.MONTH) + 1;
        int cYear = C.get(Calendar.YEAR);

        dayDiff = cDay - day;
        monthDiff = cMonth - month;
        yearDiff = cYear - year;

        if (dayDiff < 0) {
            DateFormat formatter;
            Calendar dueDate;
            formatter = new SimpleDateFormat(StringDecoder.decodeSimple(""));
            dueDate = Calendar.getInstance();
            try {
                dueDate.setTime(formatter.parse(dayText + StringDecoder.decodeSimple("") + monthText + StringDecoder.decodeSimple("") + yearText));
            } catch (Exception e) {
            }

            int maxDD = dueDate.getActualMaximum(Calendar.DAY_OF_MONTH);

            dayDiff += maxDD;
            monthDiff -= 1;
        }

        if (monthDiff < 0) {
            monthDiff += 12;
            yearDiff -= 1;
        }

        String y = Integer.toString(yearDiff);
        String m = Integer.toString(monthDiff);
        String ret = y;

        return ret;
    }

    private void applyDefaults() {
        amountInput2.setText("");
        ageEdit.setText("");
        amountField.setText("");
        ageEndInput.setText("");
        dependentField.setText("");
        cashInput.setText("");
        rateSpinner.setSelection(0);
        termSpinner.setSelection(0);
        smokerCheck.setChecked(false);
        checkBoxAdvance.setChecked(false);
        autoCheck.setChecked(false);
    }

    private double getPremiumAmount() {
        collectInput();

        Cursor cPlan = database3.query(StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple("") + planCode + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        final int pR = cPlan.getCount();

        double rate = 0;
        if (pR == 0) {
            rate = 0;
        } else {
            cPlan.moveToPosition(0);
            rate = cPlan.getDouble(3);
        }

        double returnValue = rate + (double) 0;

        double TotalPremium = (returnValue * Double.parseDouble(branchCode) / (double) 1000);

        if (TotalPremium < 0) {
            TotalPremium = 0;
        }

        return TotalPremium;

    }

    // splits the text at each single-character delimiter into at most 8 parts
    private String[] splitByDelimiter(String text, String tok) {
        String[] result = new String[8];
        int count = 0;

        int i = 0;

        result[0] = "";

        int len = text.length();

        while (i < len) {
            String temp = text.substring(i, i + 1);
            if (temp.equals(tok)) {
                count++;
                if (count > 7) {
                    break;
                }
                result[count] = "";
            } else {
                result[count] = result[count] + text.substring(i, i + 1);
            }
            i++;
        }

        return result;
    }

    private double calcDeduction(double taxable) {
        collectInput();
        double deductAmount = taxable;
        if (extraCode.equals(StringDecoder.decodeSimple(""))) {
            if (planCode.equals(StringDecoder.decodeSimple("")))
                deductAmount = taxable * (double) 0.5;
            else
                deductAmount = taxable * (double) 0.52;
        } else {
            deductAmount = taxable;
        }

        if (extraCode.equals(StringDecoder.decodeSimple(""))) {
            if (planCode.equals(StringDecoder.decodeSimple(""))) {
                deductAmount = taxable / 12;
            } else {
                deductAmount = taxable * (double) 0.09;
            }
        }

        return deductAmount;
    }

    private boolean resetFormIfEmpty() {
        boolean retValue = false;
        if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))) {
            amountInput2.setText("");
            ageEdit.setText("");
            amountField.setText("");
            ageEndInput.setText("");
            dependentField.setText("");
            cashInput.setText("");
            rateSpinner.setSelection(0);
            termSpinner.setSelection(0);
            typeSpinner.setSelection(0);
            periodSpinner.setSelection(0);
            autoCheck.setChecked(false);
            clearInputFields();
            smokerCheck.setChecked(false);
            checkBoxAdvance.setChecked(false);
            showMessage2(StringDecoder.decodeSimple(""));

            retValue = true;
        }
        return retValue;
    }

    private void showMessage(String message) {
        ToastMessenger toastMessengerHelper = new ToastMessenger(PremCal.this);
        toastMessengerHelper.showShortToast(message);
    }

    private void validateLimits() {
        collectInput();
        if (Double.parseDouble(nationality) > (double) 20000000) {
            amountInput2.setText(StringDecoder.decodeSimple(""));
        }

        if ((Double.parseDouble(baseIncome) + Double.parseDouble(cityCode)) > 10000000) {

            setDisplayText(StringDecoder.decodeSimple(""));
        }
        if (Double.parseDouble(cityCode) > (double) 10000000) {
            setDisplayText(StringDecoder.decodeSimple(""));
            ageEndInput.setText(StringDecoder.decodeSimple(""));
        }
        if (Double.parseDouble(bonusText) > 10000000) {
            setDisplayText(StringDecoder.decodeSimple(""));
            dependentField.setText(StringDecoder.decodeSimple(""));
        }
        if (Double.parseDouble(premiumText) > 5000000) {
            setDisplayText(StringDecoder.decodeSimple(""));
            cashInput.setText(StringDecoder.decodeSimple(""));
        }
    }

    private double getSavingsAmount() {
        collectInput();
        Cursor cRate = database3.query(StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        final int rRate = cRate.getCount();
        double rateSavings = 0;
        if (rRate == 0) {
            rateSavings = 0;
        } else {
            cRate.moveToPosition(0);
            rateSavings = Double.parseDouble(cRate.getString(3));
        }

        double TotalSavings = (rateSavings * Double.parseDouble(incomeText) / (double) 1000);

        if (TotalSavings < 0) {
            TotalSavings = 0;
        }

        return TotalSavings;
    }

    private double getBonusAmount() {
        collectInput();
        String ren = StringDecoder.decodeSimple("");
        if (mode.equals(StringDecoder.decodeSimple(""))) {
            ren = StringDecoder.decodeSimple("");
            if (defaultRate == -1) {
                rateSpinner.setSelection(0);
            }
        } else if (mode.equals(StringDecoder.decodeSimple(""))) {
            ren = StringDecoder.decodeSimple("");
        }

        String keyID = StringDecoder.decodeSimple("");
        if (addressText2.contains(StringDecoder.decodeSimple(""))) {
            keyID = StringDecoder.decodeSimple("") + planCode2;
        } else if (addressText2.contains(StringDecoder.decodeSimple(""))) {
            keyID = StringDecoder.decodeSimple("") + planCode2;
        }
        Cursor cPlanRate = database3.query(StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + keyID + StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));

        final int cRate = cPlanRate.getCount();

        double rate_ = 0;
        if (cRate == 0) {
            rate_ = 0;
        } else {
            cPlanRate.moveToPosition(0);
            rate_ = Double.parseDouble(cPlanRate.getString(3));
        }

        double adjustValue = rate_ * (double) defaultRate;

        if (adjustValue < 0) {
            adjustValue = 0;
        }

        return adjustValue;
    }


    public void openExternalApp() {
        try {
            PackageManager manager = getPackageManager();
            String ewlPackageName = StringDecoder.decodeSimple("");
            Intent intent = manager.getLaunchIntentForPackage(ewlPackageName);
            startActivity(intent);
        } catch (Exception e) {
            Intent sendActionViewIntent = new Intent(StringDecoder.decodeSimple(""),
                    Uri.parse(StringDecoder.decodeSimple("")));
            startActivity(sendActionViewIntent);
        }
    }

    private void applyTextColors() {

        TableLayout ll = ((TableLayout) findViewById(R.id.tabTarget));
        final int llCC = ll.getChildCount();
        for (int i = 0; i < llCC; i++) {
            TableRow tmp = (TableRow) ll.getChildAt(i);
            final int tmpCC = tmp.getChildCount();

            for (int j = 0; j < tmpCC; j++) {
                View v1 = tmp.getChildAt(j);
                if (v1 instanceof Button)
                    formatView((Button) v1, textSize);
                else if (v1 instanceof TextView)
                    formatView((TextView) v1, textSize);

                if (v1 instanceof EditText) {
                    formatView((EditText) v1, textSize);
                    ((EditText) v1).setTextColor(Color.BLACK);
                }

            }
        }


        LinearLayout llTab2 = ((LinearLayout) findViewById(R.id.tab2));
        final int llCCTab2 = llTab2.getChildCount();
        for (int i = 0; i < llCCTab2; i++) {
            View v1 = llTab2.getChildAt(i);
            if (v1 instanceof Button)
                formatView((Button) v1, textSize);
            else if (v1 instanceof TextView)
                formatView((TextView) v1, textSize);

            if (v1 instanceof EditText) {
                formatView((EditText) v1, textSize);
                ((EditText) v1).setTextColor(Color.BLACK);
            }
        }

        LinearLayout llTab3 = ((LinearLayout) findViewById(R.id.tab3));
        final int llCCTab3 = llTab3.getChildCount();
        for (int i = 0; i < llCCTab3; i++) {
            View v1 = llTab3.getChildAt(i);
            if (v1 instanceof Button)
                formatView((Button) v1, textSize);
            else if (v1 instanceof TextView)
                formatView((TextView) v1, textSize);

            if (v1 instanceof EditText) {
                formatView((EditText) v1, textSize);
                ((EditText) v1).setTextColor(Color.BLACK);

            }
        }

        LinearLayout CboxLlt = ((LinearLayout) findViewById(R.id.CheckBoxLyt));
        final int llcBoxCC = CboxLlt.getChildCount();
        for (int i = 0; i < llcBoxCC; i++) {
            View chBox = CboxLlt.getChildAt(i);
            if (chBox instanceof CheckBox)
                formatView((CheckBox) chBox, textSize);
        }
        LinearLayout SbenCoverLlt = ((LinearLayout) findViewById(R.id.ChbCoverCalLyt));
        final int supCoverCC = SbenCoverLlt.getChildCount();
        for (int i = 0; i < supCoverCC; i++) {
            View chBox = SbenCoverLlt.getChildAt(i);
            if (chBox instanceof CheckBox)
                formatView((CheckBox) chBox, textSize);
        }

        backButton.setTextColor(Color.BLACK);
        actionButton.setTextColor(Color.BLACK);
    }

    private void applyRequest(String str) {


        TitleStyler titleViewHelper = new TitleStyler(PremCal.this);
        titleViewHelper.showTitle(blankLabel, str);

    }

    private double getDeductionValue() {

        double benefitRate = 0;
        collectInput();

        int age = Integer.parseInt(this.age);
        String duration;
        if (age < 16) {
            duration = Integer.toString(calcMinTerm());
        } else {
            duration = Integer.toString(calcMaxTerm99());
        }


        Cursor cBenefit = database3.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + duration},
                StringDecoder.decodeSimple("") + accountId + StringDecoder.decodeSimple("") + accountKey + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));

        final int pBf = cBenefit.getCount();

        if (pBf == 0) {
            benefitRate = 0;
        } else {
            cBenefit.moveToPosition(0);
            try {
                benefitRate = Double.parseDouble(cBenefit.getString(3));

            } catch (Exception e) {
                bonusCheck.setChecked(false);
                setDisplayText(StringDecoder.decodeSimple(""));
            }
        }
        if (checkBox.isChecked()) {

        }

        return (double) benefitRate;
    }

    private void openGeneralForm() {
        collectInput();
        calculate3();
        if (!planCode.equals(StringDecoder.decodeSimple(""))) {
        } else {
            int ageInt = Integer.parseInt(age);
            if (ageInt < 66) {
                Bundle bundle = new Bundle();
                Intent myIntent = new Intent(this, UL_General.class);
                bundle.putString(StringDecoder.decodeSimple(""), age);
                bundle.putString(StringDecoder.decodeSimple(""), sexCode);
                bundle.putDouble(StringDecoder.decodeSimple(""), netTotal);
                myIntent.putExtras(bundle);
                startActivityForResult(myIntent, 3);
            } else {
                setDisplayText(StringDecoder.decodeSimple(""));
            }
        }
    }

    private double calcTotalDeduction() {
        collectInput();


        double commission = 0;

        double tmp = 0;


        tmp = Double.parseDouble(ageText2);

        String keyID = StringDecoder.decodeSimple("") + amountText;

        final String KEY_RIDER = keyID + StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple("");

        Cursor cPlanRate = database3.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + KEY_RIDER,
                null, null, null, StringDecoder.decodeSimple(""));
        final int cRate = cPlanRate.getCount();

        double payPerThousand = 0;

        if (cRate == 0) {
            payPerThousand = 0;
        } else {
            cPlanRate.moveToPosition(0);

            String value = cPlanRate.getString(3);
            double valueRate = Double.parseDouble(value);
            payPerThousand = valueRate;
        }

        String rid = amountText;
        if (rid.equals(StringDecoder.decodeSimple(""))) {
            rid = StringDecoder.decodeSimple("");
        }

        final String KEY_RID = StringDecoder.decodeSimple("") + rid + StringDecoder.decodeSimple("");

        Cursor cPlanRate2 = database3.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + KEY_RID + StringDecoder.decodeSimple("") + ageText2 + StringDecoder.decodeSimple("") + ageText2 + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        final int cRate2 = cPlanRate2.getCount();
        double payPerThousand2 = 0;
        if (cRate2 == 0) {
            payPerThousand2 = 0;
        } else {
            cPlanRate2.moveToPosition(0);
            String value2 = cPlanRate2.getString(3);
            payPerThousand2 = Double.parseDouble(value2);

        }

        if (surcharge != 0) {
            commission = payPerThousand + surcharge;
        } else {
            commission = payPerThousand - payPerThousand2;

        }

        commission = commission * tmp / 1000;

        return commission;
    }


}

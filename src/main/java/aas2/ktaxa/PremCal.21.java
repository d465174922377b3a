package aas2.ktaxa;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener  {
    public String blankLabel= StringDecoder.decodeSimple("");
    public String birthdayValue;
    public String nationality;
    public String amountText; public String incomeText;
    public String bandCode;
    public String ageText2;
    public String sexCode,  message, age, feeClass;
    public String mode;
    public String riskClass;

    public double defaultRate, ratio;
    public boolean checkedFlag, advanceChecked;

    public String premiumText, bonusText,  baseIncome, cityCode;
    public String rateCode, extraCode, factorText;
    public String pendingValue ;

    public double amount2, grandTotal;

    public String exportDir;

    public String accumulated;
    public String accountKey;
    public String accountId;
    public String incomeCover;
    public String planCode, planCode2;

    public Button saveButton, calcButton;
    public Spinner basicPlanSpinner, classSpinner, typeSpinner;
    public EditText ageLimitText, ageEndInput;

    public Typeface typeface2, boldTypeface, fontLight, typeface, fontSmall;
    public PreferenceStore fontRepo;
    public CheckBox checkBox, taxCheckBox, checkBoxAdvance, bonusCheck, optionCheck, choiceCheck;
    public String summaryText;

    public EditText resultField;

    public EditText amountInput3, amountInput4;

    public String options[];

    private SQLiteDatabase database2;
    private SQLiteDatabase database3;


    private void validate() {
        collectInput();
        if(planCode.equals(StringDecoder.decodeSimple(""))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}

        if(planCode.equals(StringDecoder.decodeSimple(""))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}
        if(planCode.equals(StringDecoder.decodeSimple(""))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}
        if(planCode.equals(StringDecoder.decodeSimple(""))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}
        if(planCode.equals(StringDecoder.decodeSimple(""))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}
        if((planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple("")))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}

    }

    private void setDisplayText(String msg) {
        ToastMessenger toaster = new ToastMessenger(this);
        toaster.showMessage(this, blankLabel, StringDecoder.decodeSimple(""), msg);
    }

    private double queryRate() {
        double premiumAmount = 0.0;
        collectInput();
        int newId=(int) Math.round(getMaxPeriod());
        Cursor cursor0;
        if(planCode.equals(StringDecoder.decodeSimple(""))) {
            cursor0=database3.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
        } else if(planCode.equals(StringDecoder.decodeSimple(""))) {
            cursor0=database3.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
        } else {
            cursor0=database3.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")+Integer.toString(newId) }, StringDecoder.decodeSimple("")+ age +StringDecoder.decodeSimple("")+ sexCode + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
        }
        if(cursor0.getCount()==0){
            premiumAmount=0.0;
        }else{
            cursor0.moveToPosition(0);
            try{
                premiumAmount=Double.parseDouble(cursor0.getString(3));
            }catch (Exception e){
                checkBoxAdvance.setChecked(false);
                setDisplayText(StringDecoder.decodeSimple(""));
            }
        }

        resetSelection();
        double lrate;
        try {
            lrate=1*Double.parseDouble(factorText);
        } catch (Exception e) {
            lrate=1.0;
        }

        premiumAmount=premiumAmount*lrate;

        premiumAmount=computeLoad(premiumAmount);

        return premiumAmount;
    }

    private double queryDiscount() {
        double discountRate=0.0;
        collectInput();
        Cursor cursor0;
        cursor0=database3.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        cursor0.moveToPosition(0);
        if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(3);
        }else if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(4);
        }else if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(5);
        }else if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(6);
        }else if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(7);
        }else if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(8);
        }

        double factor=1.0;
        double factor0,factor1;
        factor0=1.0;
        factor1=1.5;
        factor= mode.equals(StringDecoder.decodeSimple(""))?factor1:factor0;
        factor=mode.equals(StringDecoder.decodeSimple(""))||mode.contains(StringDecoder.decodeSimple(""))||classSpinner.getSelectedItemPosition()==0
                ?defaultRate
                :factor;
        factor=discountRate*factor;
        return factor;
    }

    //공유하기
    public void share() {

        Date dNow = new Date( );
        SimpleDateFormat ft = new SimpleDateFormat (StringDecoder.decodeSimple(""));
        String currentDate = ft.format(dNow);
        StringDecoder.decodeSimple("");
        String filePath = exportDir + StringDecoder.decodeSimple("");
        StringDecoder.decodeSimple("");
        String filePath2 = exportDir + StringDecoder.decodeSimple("");

        Intent shareIntent = new Intent( StringDecoder.decodeSimple("") );
        shareIntent.setType(StringDecoder.decodeSimple(""));
        shareIntent.putExtra(StringDecoder.decodeSimple(""), new String[]{""});
        shareIntent.putExtra(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")+currentDate);
        shareIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + currentDate);

        ArrayList<Uri> uris = new ArrayList<Uri>();
        File fileIn = new File(filePath );
        if (fileIn.exists() ) {
            Uri u = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority),fileIn);
            uris.add(u);
        }

        shareIntent.putParcelableArrayListExtra(StringDecoder.decodeSimple(""), uris);
        startActivity( Intent.createChooser(shareIntent, StringDecoder.decodeSimple("")) );
    }

    private void loadFonts() {
        CustomFont customFont=new CustomFont(this);
        Typeface[] fonts=customFont.loadTypefaces(fontRepo.getValue(StringDecoder.decodeSimple("")));
        typeface2=fonts[0]; boldTypeface=fonts[1]; fontLight=fonts[2]; typeface=fonts[3]; fontSmall=fonts[4];
    }

    private String formatAmount(double salary) {
        NumberFormat nf=NumberFormat.getInstance();
        return nf.format(salary);
    }

    private double parseRounded(double salary) {
        String str=String.format(StringDecoder.decodeSimple(""),salary);
        String[] strings=splitByDelimiter(str, StringDecoder.decodeSimple(""));
        str=strings[1].length()==0?strings[0]+StringDecoder.decodeSimple(""):
                strings[1].length()==1?strings[0]+StringDecoder.decodeSimple("")+strings[1].substring(0,1)+StringDecoder.decodeSimple(""):
                        strings[0]+StringDecoder.decodeSimple("")+strings[1].substring(0,2);
        return Double.parseDouble(str);
    }

    private double queryBase() {
        double BASE=0.0;
        collectInput();
        Cursor cursor1=database3.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        if(cursor1.getCount()!=0) {
            cursor1.moveToPosition(0);
            BASE=cursor1.getDouble(3);
        }
        BASE=BASE+0;
        BASE=BASE* Double.parseDouble(accumulated)/1000.0;
        BASE=BASE<0?0:BASE;

        return BASE;
    }

    private double calcFee() {
        double charge = 0.0;
        collectInput();
        if(mode.equals(StringDecoder.decodeSimple(""))&&feeClass.equals(StringDecoder.decodeSimple(""))) ageEndInput.setText("");
        charge= feeClass.equals(StringDecoder.decodeSimple(""))? Double.parseDouble(cityCode)*6.5/1000.0 :charge;
        charge= feeClass.equals(StringDecoder.decodeSimple(""))? Double.parseDouble(cityCode)*7.5/1000.0 :charge;
        charge= feeClass.equals(StringDecoder.decodeSimple(""))? Double.parseDouble(cityCode)*8.5/1000.0 :charge;
        charge= feeClass.equals(StringDecoder.decodeSimple(""))? Double.parseDouble(cityCode)*10.5/1000.0 :charge;

        return charge;
    }

    private double queryTax() {
        collectInput();
        int maxTaxAge;
        double mwDam=0.0;
        Cursor cursor;
        int ageY=Integer.parseInt(age);
        int ageY0=16;
        boolean boolX=ageY<ageY0;
        maxTaxAge=boolX ?calcMinTerm():calcMaxTerm99();
        cursor=database3.query(StringDecoder.decodeSimple(""),
                new String[] { StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + Integer.toString(maxTaxAge) }, StringDecoder.decodeSimple("") + accountId + StringDecoder.decodeSimple("") + accountKey + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        if(cursor.getCount()!=0) {
            cursor.moveToPosition(0);
            try{
                mwDam=Double.parseDouble(cursor.getString(3));
            }catch (Exception e){
                taxCheckBox.setChecked(false);
                setDisplayText(StringDecoder.decodeSimple(""));
            }
        }
        checkBox.isChecked();

        return mwDam;
    }

    public long save() {
        collectInput();
        collectValues();

        ContentValues values = new ContentValues( );

        values.put(StringDecoder.decodeSimple(""),birthdayValue);
        values.put(StringDecoder.decodeSimple(""), sexCode);
        values.put(StringDecoder.decodeSimple(""), message);
        values.put(StringDecoder.decodeSimple(""), age);
        values.put(StringDecoder.decodeSimple(""), mode);
        values.put(StringDecoder.decodeSimple(""), rateCode);
        values.put(StringDecoder.decodeSimple(""), pendingValue);
        values.put(StringDecoder.decodeSimple(""), accountKey);
        values.put(StringDecoder.decodeSimple(""), accountId);
        values.put(StringDecoder.decodeSimple(""), incomeCover);
        values.put(StringDecoder.decodeSimple(""),ageLimitText.getText().toString());

        values.put(StringDecoder.decodeSimple(""), amountInput3.getText().toString());
        String basicPlanCode=basicPlanSpinner.getSelectedItem().toString();
        basicPlanCode=splitByDelimiter(basicPlanCode, StringDecoder.decodeSimple(""))[0];
        values.put(StringDecoder.decodeSimple(""), basicPlanCode);
        values.put(StringDecoder.decodeSimple(""), incomeText);
        values.put(StringDecoder.decodeSimple(""), bandCode);
        values.put(StringDecoder.decodeSimple(""), nationality);
        values.put(StringDecoder.decodeSimple(""), amountText);
        values.put(StringDecoder.decodeSimple(""), ageText2);
        values.put(StringDecoder.decodeSimple(""), baseIncome);
        values.put(StringDecoder.decodeSimple(""),cityCode);
        values.put(StringDecoder.decodeSimple(""), bonusText);
        values.put(StringDecoder.decodeSimple(""), premiumText);
        values.put(StringDecoder.decodeSimple(""),planCode2);
        values.put(StringDecoder.decodeSimple(""),summaryText);
        values.put(StringDecoder.decodeSimple(""), Boolean.toString(checkedFlag));
        values.put(StringDecoder.decodeSimple(""), Boolean.toString(advanceChecked));
        values.put(StringDecoder.decodeSimple(""),extraCode);

        String tableName=saveButton.getText().toString();
        values.put(StringDecoder.decodeSimple(""),tableName);

        return database2.insert(StringDecoder.decodeSimple(""), null, values);
    }

    private void adjustTotal(double baseTotal) {
        double adjusted=3000000;
        if(planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))){
            if(baseTotal>4900000&&baseTotal<=5000000) {
                adjusted=5000000;
            } else if(baseTotal>2900000&&baseTotal<=3000000) {
                showMessage2(Double.toString(3000000));
            } else {
                if(baseTotal>900000&&baseTotal<=1000000) baseTotal=1000000;
                adjusted=baseTotal;
            }
        }else {
            adjusted=baseTotal;
        }
        double demand=Double.parseDouble(amountInput4.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
        double forecastAmount0=(100000+adjusted+adjusted)/2;
        for (int i = 0; i < 10; i++) {
            resultField.setText(Double.toString(forecastAmount0));
            calculate3();
            int compare=grandTotal>demand? 1:grandTotal==demand?0:-1;
        }
        resultField.setText(Long.toString((long) forecastAmount0));
    }
}

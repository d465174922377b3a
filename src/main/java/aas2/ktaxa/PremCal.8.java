package aas2.ktaxa;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.DialogMenu;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ValueResolver;
import java.text.NumberFormat;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener
{
    public CheckBox bonusCheck;
    public EditText amountInput;
    public EditText extraInput;
    public String extraCode;
    public String planCode;
    public float ratio;
    public CheckBox smokerCheck;
    public Button actionButton;
    private SQLiteDatabase database;
    public Spinner ageProfileSpinner;
    public String amountText;
    public String statusText;
    public IndexCharShifter catalog;
    public CheckBox optionCheck;
    public Spinner classSpinner;
    public LinearLayout container;
    public CheckBox checkBoxAdvance;
    public EditText inputField;
    public String[] options;
    public Button calcButton;
    public EditText valueInput;
    public String message;
    public EditText noteInput;
    public boolean loaded;
    public String[] options6;
    public Spinner planSpinner;
    public EditText resultField;
    public double total;
    public Spinner termSpinner;
    public String code;
    public EditText amountInput4;
    public int limit = 20;
    public int stage = 0;
    public boolean flagA = false;
    public boolean firstDefaultFlag = false;
    public boolean secondDefaultFlag = false;
    public boolean thirdDefaultFlag = false;
    public boolean fourthDefaultFlag = false;
    public boolean flagJA = true;
    public double multiplier = 1.0;
    public String buffer = "";
    public double surcharge = 0.0;

    // Derives the result from the entered amount and the current rates
    private void calculatePremium2() {
        collectInput();

        double p;

        p = Double.parseDouble(amountInput4.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
        if (extraCode.equals(StringDecoder.decodeSimple(""))) p = p/.52;
        if (extraCode.equals(StringDecoder.decodeSimple(""))) p = p/.27;
        if (extraCode.equals(StringDecoder.decodeSimple(""))) p = p/.09;
        double pr,pri,ex,inv;
        pri= calcInvestment();
        pr = queryPremium();
        double rrr=0,tr=0;
        if(smokerCheck.isChecked())
        {
            rrr=loadRate();
            inv=(p*100)/(rrr+100);

        }
        else if(checkBoxAdvance.isChecked())
        {
            tr=lookupRate();
            inv=(p*100)/(tr+100);
        }
        else
            inv=p/(pr/(surcharge+pri)+1);
        String perThousand=Double.toString((inv*1000/pri));
        double r=findRate(perThousand);
        if(smokerCheck.isChecked())
            ex=(p*100)/(rrr+100);
        else if(checkBoxAdvance.isChecked())
            ex=(p*100)/(tr+100);
        else
            ex=p/(pr/(surcharge==0.0?(pri-r):(surcharge+pri))+1);
        double rc=Math.round((ex*1000/(surcharge==0.0?(pri-r):(pri+surcharge))));
        resultField.setText(Long.toString((long)rc));
    }


    private void collectValues()
    {
        collectInput();
        applyOccCode(buffer);
        flagJA=false;

        if(amountInput.getText().toString().equals(StringDecoder.decodeSimple("")))
            if(classSpinner.getSelectedItemPosition()==0)
            {
                classSpinner.setSelection(1);
                showMessage2(StringDecoder.decodeSimple(""));
            }

        ensureTermSelected();

        if(stage>2)
        {
            firstDefaultFlag=secondDefaultFlag=thirdDefaultFlag=fourthDefaultFlag=flagA=false;
        }
        else
        {
            checkDefaultValues();
            if(firstDefaultFlag||secondDefaultFlag||thirdDefaultFlag||fourthDefaultFlag||flagA)
                showDialog(StringDecoder.decodeSimple(""));
        }
        ValueResolver rs=new ValueResolver();
        if(planCode.equals(StringDecoder.decodeSimple("")))
            applyDefaults();
        else if(planCode.equals(catalog.shiftChars(rs.resolve(StringDecoder.decodeSimple("")))))
            applyDefaults();
        else if(!planCode.equals(StringDecoder.decodeSimple(""))&&
                !planCode.equals(StringDecoder.decodeSimple("")))
        {
            if(planCode.equals(StringDecoder.decodeSimple("")))
                applyDefaults();
            else if(!planCode.equals(StringDecoder.decodeSimple(""))&&
                    !planCode.equals(StringDecoder.decodeSimple("")))
                planCode.substring(0,2).equals(StringDecoder.decodeSimple(""));
            else
                applyDefaults();
        }
        else
            applyDefaults();
        if((bonusCheck.isChecked()||optionCheck.isChecked()||smokerCheck.isChecked()||checkBoxAdvance.isChecked())&&
                ageProfileSpinner.getSelectedItemPosition()==0)
            showMessage2(StringDecoder.decodeSimple(""));
        else
            resetAll();
    }

    private void resetAll()
    {
        clearInputs2();
        refreshForm();
        validate2();
        calculate();
        validateLimits();
        updateFieldStates();
        updateSelections();
        validateInputs();
        calculate3();
    }

    private void sendRequest()
    {
        new DialogMenu(this).showMenu(StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), 30000);
    }

    private void restoreSelection()
    {
        if(Double.parseDouble(amountText)>10)
            if(planCode.equals(StringDecoder.decodeSimple("")))planSpinner.setSelection(
                    indexOfEquals(options6,StringDecoder.decodeSimple("")));
    }
    private String formatNumber(String n)
    {
        return NumberFormat.getInstance().format(Double.parseDouble(n));
    }

}

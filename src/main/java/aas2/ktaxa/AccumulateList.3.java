package aas2.ktaxa;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

public class AccumulateList
  extends Activity
  implements GestureOverlayView.OnGesturePerformedListener
{
  public Cursor cursor;
  public MatrixCursor resultCursor;
  public EditText totalPremEdit;
  private SQLiteDatabase database;
  public PreferenceStore dataHelper;
  public TableRow currentRow;
  public String premium = "";
  public double accrual = 0.0;
  public String planType = "";
  public String baseAmount = "";
  public String paymentMode = "";
  public int fontSize2 = 16;

  private void refreshTable()
  {
    CheckBox includeDivBox = (CheckBox)findViewById(R.id.chbIncludeDiv);
    CheckBox expectDivBox = (CheckBox)findViewById(R.id.chbExpectDiv);
    CheckBox maxDivBox = (CheckBox)findViewById(R.id.chbMaxDiv);
    
    if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
    {
      includeDivBox.setVisibility(8);
      expectDivBox.setVisibility(8);
      maxDivBox.setVisibility(8);
    }
    
    if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
    {
      expectDivBox.setText(StringDecoder.decodeSimple(""));
      maxDivBox.setText(StringDecoder.decodeSimple(""));
    } else if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
    {
      expectDivBox.setText(StringDecoder.decodeSimple(""));
      maxDivBox.setText(StringDecoder.decodeSimple(""));
    }
    
    Spinner interestSpinner = (Spinner)findViewById(R.id.spInterest);
    
    if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
    {
      interestSpinner.setEnabled(false);
    } else if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
    {
      interestSpinner.setEnabled(true);
    }
    
    cursor = database.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(planType).append(StringDecoder.decodeSimple("")).toString(), null, null, null, StringDecoder.decodeSimple(""));
    
    String[] rates15A = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates20A = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates25A = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates15B = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates14 = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates20B = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates25B = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates25C = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    double accumulated = 0.0;
    double roundedAccumulated = 0.0;
    double totalAccrual = 0.0;
    
    // index of the last policy year shown for the plan
    int lastYear = planType.equals(StringDecoder.decodeSimple("")) ? 14 : 4;
    lastYear = planType.equals(StringDecoder.decodeSimple("")) ? 19 : lastYear;
    lastYear = planType.equals(StringDecoder.decodeSimple("")) ? 24 : lastYear;
    if (planType.equals(StringDecoder.decodeSimple(""))) {
      lastYear = 14;
    }
    if (planType.equals(StringDecoder.decodeSimple(""))) {
      lastYear = 13;
    }
    if (planType.equals(StringDecoder.decodeSimple(""))) {
      lastYear = 19;
    }
    if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple("")))) {
      lastYear = 24;
    }
    
    resultCursor = new MatrixCursor(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });
    
    for (int year = 0; year <= lastYear; year++) {
      cursor.moveToPosition(year);
      int yearNumber = year + 1;
      double yearValue = 0.0;
      
      if (planType.equals(StringDecoder.decodeSimple(""))) {
        yearValue = Double.parseDouble(rates15A[year]) * Double.parseDouble(premium) / 100.0;
      } else if (planType.equals(StringDecoder.decodeSimple(""))) {
        yearValue = Double.parseDouble(rates15B[year]) * Double.parseDouble(premium) / 100.0;
      } else if (planType.equals(StringDecoder.decodeSimple(""))) {
        yearValue = Double.parseDouble(rates14[year]) * Double.parseDouble(premium) / 100.0;
      } else if (planType.equals(StringDecoder.decodeSimple(""))) {
        yearValue = Double.parseDouble(rates20A[year]) * Double.parseDouble(premium) / 100.0;
      } else if (!planType.equals(StringDecoder.decodeSimple(""))) {
        // in the final year the value is raised to at least the guaranteed amount
        if (planType.equals(StringDecoder.decodeSimple(""))) {
          yearValue = Double.parseDouble(rates20B[year]) * Double.parseDouble(premium) / 100.0;
          if (year == 19)
          {
            double minimum = Double.parseDouble(baseAmount) * 10.0 * 1.01;
            if (!(yearValue > minimum)) {
              yearValue = minimum;
            }
          }
        } else if (planType.equals(StringDecoder.decodeSimple(""))) {
          yearValue = Double.parseDouble(rates25B[year]) * Double.parseDouble(premium) / 100.0;
          if (year == 24)
          {
            double minimum = Double.parseDouble(baseAmount) * 15.0 * 1.01;
            if (!(yearValue > minimum)) {
              yearValue = minimum;
            }
          }
        } else if (planType.equals(StringDecoder.decodeSimple(""))) {
          yearValue = Double.parseDouble(rates25C[year]) * Double.parseDouble(premium) / 100.0;
          if (year == 24)
          {
            double minimum = Double.parseDouble(baseAmount) * 25.0 * 1.01;
            if (!(yearValue > minimum)) {
              yearValue = minimum;
            }
          }
        }
      } else {
        yearValue = Double.parseDouble(rates25A[year]) * Double.parseDouble(premium) / 100.0;
      }
      double roundedValue = Math.round(yearValue);
      
      double interestRate = Double.parseDouble(interestSpinner.getSelectedItem().toString());
      
      if (year < lookupLimit(planType)) {
        totalAccrual += accrual;
      }
      accumulated = accumulated * (interestRate + 100.0) / 100.0 + yearValue;
      roundedAccumulated = Math.round(accumulated);
      
      String valueText = formatAmount(roundedValue);
      String accrualText = formatAmount(totalAccrual);
      String accumulatedText = formatAmount(roundedAccumulated);
      
      resultCursor.addRow(new String[] { Integer.toString(yearNumber), valueText, accumulatedText, accrualText });
    }
    
    if ((includeDivBox.isChecked()) && ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple("")))))
    {
      // dividend percentage of the premium, by plan and the chosen dividend option
      int dividendPercent = 0;
      
      if (planType.equals(StringDecoder.decodeSimple(""))) {
        dividendPercent = maxDivBox.isChecked() ? 35 : expectDivBox.isChecked() ? 15 : 0;
      }
      
      if (planType.equals(StringDecoder.decodeSimple("")))
      {
        dividendPercent = maxDivBox.isChecked() ? 40 : expectDivBox.isChecked() ? 13 : dividendPercent;
      }
      
      if (planType.equals(StringDecoder.decodeSimple("")))
      {
        dividendPercent = maxDivBox.isChecked() ? 50 : expectDivBox.isChecked() ? 17 : dividendPercent;
      }
      
      if (planType.equals(StringDecoder.decodeSimple("")))
      {
        dividendPercent = maxDivBox.isChecked() ? 55 : expectDivBox.isChecked() ? 14 : dividendPercent;
      }
      
      if (planType.equals(StringDecoder.decodeSimple("")))
      {
        dividendPercent = maxDivBox.isChecked() ? 60 : expectDivBox.isChecked() ? 25 : dividendPercent;
      }
      
      double dividend = Math.round(dividendPercent * Double.parseDouble(premium) / 100.0);
      double totalWithDividend = Math.round(roundedAccumulated + dividend);
      
      resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""), formatAmount(dividend), formatAmount(totalWithDividend), StringDecoder.decodeSimple("") });
    }
    
    double annualAmount = Double.parseDouble(baseAmount);
    
    if (paymentMode.equals(StringDecoder.decodeSimple("")))
      annualAmount = Double.parseDouble(baseAmount) * 2.0;
    if (paymentMode.equals(StringDecoder.decodeSimple("")))
      annualAmount = Double.parseDouble(baseAmount) * 4.0;
    if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
      annualAmount = Double.parseDouble(baseAmount) * 12.0;
    }
    
    double totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 4.0 * annualAmount : 0.0;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 10.0 * annualAmount : totalPremium;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 15.0 * annualAmount : totalPremium;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 5.0 * annualAmount : totalPremium;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 5.0 * annualAmount : totalPremium;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 10.0 * annualAmount : totalPremium;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 15.0 * annualAmount : totalPremium;
    totalPremium = Math.round(planType.equals(StringDecoder.decodeSimple("")) ? 25.0 * annualAmount : totalPremium);
    
    totalPremEdit.setText(formatAmount(totalPremium));
  }
}

package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.AssetDatabaseHelper2;
import com.app.ui.name.AssetDatabaseHelper4;
import com.app.ui.name.DatabaseHelper3;
import com.app.ui.name.FontManager;
import com.app.ui.name.RateLookup;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToastMessenger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {

	private SQLiteDatabase planDatabase;
	private SQLiteDatabase database3;
	private SQLiteDatabase database;
	private SQLiteDatabase database2;
	public String option1;
	public String accountId;
	public String incomeText;
	public String bonusText;
	public String amountText2;
	public String agentCode;
	public String cityCode, premiumText;
	public String ageText2, baseIncome, planCode, factorText;
	public String sexCode, mode;
	
	public String blankLabel = StringDecoder.decodeSimple("");

	public String[] options, optionNames;
	public String exportDir, age;
	public MatrixCursor planCursor;
	public Spinner spinnerId, ageSpinner;
	public TableLayout resultTable, summaryTable;
	public EditText amountField, dependentField, ageLimitText,
			ageEdit, extraInput;
	public EditText ageInput2, ageEndInput, cashInput;
	public Button calcButton2, saveButton;
	public int limit = 20;
	public RelativeLayout detailLayout;
	public LinearLayout container;
	public CheckBox checkBoxAdvance, checkBoxX, riderCheckA, riderCheckB, riderCheckC;
	public CheckBox smokerCheck;
	public CheckBox checkBox;
	public CheckBox bonusCheck;
	public CheckBox autoCheck;
	public double extraFee,
			amount2,
			rate3;
	public String activeField = "";
	
	
	private double calcBasePremium() {
		double facFa = 0;
		collectInput();
		int period = (int) Math.round(getMaxPeriod());
		Cursor FREPAYCursor = null;
		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			FREPAYCursor = database3.query(StringDecoder.decodeSimple(""), new String[] {
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") },
					StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("")
							+ sexCode + StringDecoder.decodeSimple(""), null, null, null,
					StringDecoder.decodeSimple(""));
		} else if (planCode.equals(StringDecoder.decodeSimple(""))) {
			FREPAYCursor = database3.query(StringDecoder.decodeSimple(""), new String[] {
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") },
					StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("")
							+ sexCode + StringDecoder.decodeSimple(""), null, null, null,
					StringDecoder.decodeSimple(""));
		} else {
			// the last column depends on the payment period
			FREPAYCursor = database3.query(StringDecoder.decodeSimple(""), new String[] {
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("") + Integer.toString(period) },
					StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("")
							+ sexCode + StringDecoder.decodeSimple(""), null, null, null,
					StringDecoder.decodeSimple(""));
		}
		int FREPAYcount = FREPAYCursor.getCount();
		if (FREPAYcount != 0) {
			FREPAYCursor.moveToPosition(0);
			try {
				facFa = Double.parseDouble(FREPAYCursor.getString(3));
			} catch (Exception ex) {
				checkBoxAdvance.setChecked(false);
				setDisplayText(StringDecoder.decodeSimple(""));
			}
		}
		resetSelection();
		double factor1 = 1;
		try{
			factor1=Double.parseDouble(factorText);
		}catch(Exception ex){
			
		}
		return computeLoad(facFa * factor1);
	}

	private double calcRiderXPremium(double premium) {
		collectInput();
		if (accountId.equals("")) {
			setDisplayText(StringDecoder.decodeSimple(""));
			return 0.0;
		}
		double riderPremium;
		if (checkBoxX.isChecked()) {
			riderPremium = getRiderXRate() * premium / 100.0;
			try {
				String text = Double.toString(riderPremium);
				riderPremium = Double.parseDouble(text.substring(0, text.indexOf(StringDecoder.decodeSimple("")) + 3));
			} catch (Exception e) {
			}
		} else {
			riderPremium = 0.0;
		}
		if (riderPremium == 0.0) {
			checkBoxX.setChecked(false);
		}
		return riderPremium;
	}

	private double calcAdvancePremium(double premium) {
		collectInput();
		double riderPremium;
		if (checkBoxAdvance.isChecked()) {
			riderPremium = getAdvanceRate() * premium / 100.0;
		} else {
			riderPremium = 0.0;
		}
		if (riderPremium == 0.0) {
			checkBoxAdvance.setChecked(false);
		}
		return riderPremium;
	}

	private double calcRiderCPremium(double premium) {
		collectInput();
		double riderPremium;
		if (riderCheckC.isChecked()) {
			riderPremium = getRiderCRate() * premium / 100.0;
			try {
				String text = Double.toString(riderPremium);
				riderPremium = Double.parseDouble(text.substring(0, text.indexOf(StringDecoder.decodeSimple("")) + 3));
			} catch (Exception e) {
			}
		} else {
			riderPremium = 0.0;
		}
		if (riderPremium == 0.0) {
			riderCheckC.setChecked(false);
		}
		return riderPremium;
	}

	private double calcRiderAPremium(double premium) {
		collectInput();
		if (accountId.equals("")) {
			setDisplayText(StringDecoder.decodeSimple(""));
			return 0.0;
		}
		double riderPremium;
		if (riderCheckA.isChecked()) {
			riderPremium = getRiderARate() * premium / 100.0;
			try {
				String text = Double.toString(riderPremium);
				riderPremium = Double.parseDouble(text.substring(0, text.indexOf(StringDecoder.decodeSimple("")) + 3));
			} catch (Exception e) {
			}
		} else {
			riderPremium = 0.0;
		}
		if (riderPremium == 0.0) {
			riderCheckA.setChecked(false);
		}
		return riderPremium;
	}

	private double calcRiderBPremium(double premium) {
		collectInput();
		boolean checked = riderCheckB.isChecked();
		double riderPremium = 0.0;
		if (checked) {
			riderPremium = getRiderBRate() * premium / 100.0;
			if (riderPremium == 0.0) {
				riderCheckB.setChecked(false);
			}
		}
		return riderPremium;
	}

	private double calcCostFromAmount() {
		double feevalue3 = 0;
		collectInput();
		if (!mode.equals(StringDecoder.decodeSimple(""))) {
			mode.equals(StringDecoder.decodeSimple(""));
		} else if (rate3 == -1) {
			cashInput.setText("");
		}
		String[] columnCost = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		Cursor costCursor = database3.query(StringDecoder.decodeSimple(""), columnCost,
				StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode
						+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		int countCost = costCursor.getCount();
		if (countCost == 0) {
			feevalue3 = 0;
		} else {
			costCursor.moveToPosition(0);
			feevalue3 = Double.parseDouble(costCursor.getString(3));
		}
		double TotalCost = feevalue3 * Double.parseDouble(premiumText) * rate3/1000;
		if (TotalCost < 0) {
			return 0;
		} else {
			return TotalCost;
		}
	}
	

	private double calcFeeJb() {
		double  feevalue2=0;
		collectInput();
		if (!mode.equals(StringDecoder.decodeSimple(""))) {
			mode.equals(StringDecoder.decodeSimple(""));
		} else if (extraFee == -1) {
			dependentField.setText("");
		}
		String[] columnCost = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		Cursor costCursor = database3.query(StringDecoder.decodeSimple(""), columnCost,
				StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode
						+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		int countCost = costCursor.getCount();
		if (countCost == 0) {
		  feevalue2=0;
		} else {
			costCursor.moveToPosition(0);
			feevalue2 = Double.parseDouble(costCursor.getString(3));
		}
		double TotalCost=(feevalue2+extraFee)*Double.parseDouble(bonusText)/1000;
		
		if (TotalCost < 0) {
			return 0;
		} else {
			return TotalCost;
		}
	}
	
	private double calcCharge() {
		double  feevalue2=0;
		collectInput();
		String[] columnCost = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		Cursor costCursor = database3.query(StringDecoder.decodeSimple(""), columnCost,
				StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode
						+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		int countCost = costCursor.getCount();
		
		if (countCost == 0) {
			feevalue2=0;
		} else {
			costCursor.moveToPosition(0);
			feevalue2 = costCursor.getDouble(3);
		}
		double TotalCost=(feevalue2+0)*Double.parseDouble(agentCode)/1000;
		if (TotalCost < 0) {
			return 0;
		} else {
			return TotalCost;
		}
	}
	
	
	private double calcDeduction() {
		double rate2Text1=0.5;
		double feevalue2 = 0;
		collectInput();
		
		String[] columnCost = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		Cursor costCursor = database3.query(StringDecoder.decodeSimple(""), columnCost,
				StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode
						+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		int countCost = costCursor.getCount();
		if (countCost == 0) {
			feevalue2 = 0;
		} else {
			costCursor.moveToPosition(0);
			feevalue2 = Double.parseDouble(costCursor.getString(3));
		}
		double TotalCost=feevalue2*Double.parseDouble(incomeText)*rate2Text1/1000;
		if (TotalCost < 0) {
			return 0;
		} else {
			return TotalCost;
		}
	}

	
	private double calcInvestment() {
		collectInput();
		RateLookup lookup = new RateLookup(this);
		return lookup.findRate(database3, planCode, age, sexCode);
	}

	

	private void showDialog(String message) {
		ToastMessenger notifier = new ToastMessenger(this);
		notifier.showAlert(message);
	}
	private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
	    byte[] buffer = new byte[1024];
	    int bytesRead;
	    
	    while ((bytesRead = inputStream.read(buffer)) != -1) {
	      outputStream.write(buffer, 0, bytesRead);
	    }
	 }
	private void copyAssetFiles() {
	    String destinationPath = exportDir + StringDecoder.decodeSimple("");
	    
	    File directory = new File(destinationPath);
	    directory.mkdirs();
	    
	    String[] databaseNames = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
	    
	    for (String name : databaseNames) {
	      try {
	        InputStream inputStream = new FileInputStream(exportDir + name);
	        OutputStream outputStream = new FileOutputStream(destinationPath + name);
	        
	        copyStream(inputStream, outputStream);
	        
	        inputStream.close();
	        outputStream.flush();
	        outputStream.close();
	      } catch (Exception e) {
	        Log.e(StringDecoder.decodeSimple(""), e.getMessage());
	      }
	    }
	 }

	private void openDatabases() {
		AssetDatabaseHelper planHelper = new AssetDatabaseHelper(this);
		DatabaseHelper3 helper3 = new DatabaseHelper3(this);
		AssetDatabaseHelper2 helper2 = new AssetDatabaseHelper2(this);
		AssetDatabaseHelper4 helper4 = new AssetDatabaseHelper4(this);
		try {
			planDatabase = planHelper.openDatabase();
			database3 = helper3.openDatabase();
			database = helper2.openDatabase();
			database2 = helper4.openDatabase();
			return;
		} catch (SQLException e) {
			throw e;
		}
	}

	private int dpToPx(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}
	
	private static final int REQUEST_CODE_INVESTMENT = 3;

	// Index of the last entry whose first split part equals the key
	private int findIndexByKey(String[] entries, String key) {
		int index = 0;
		for (int i = 0; i < entries.length; i++) {
			if (splitText(entries[i], StringDecoder.decodeSimple(""))[0].equals(key)) {
				index = i;
			}
		}
		return index;
	}

	private int indexOfExact(String[] entries, String value) {
		int index = 0;
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].equals(value)) {
				index = i;
			}
		}
		return index;
	}

	// Falls back to entries containing only the first text when none contains both
	private int findIndexContainingBoth(String[] entries, String first, String second) {
		int index = 0;
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].contains(first) && entries[i].contains(second)) {
				index = i;
			}
		}
		if (index == 0) {
			for (int i = 0; i < entries.length; i++) {
				if (entries[i].contains(first) && !entries[i].contains(StringDecoder.decodeSimple(""))) {
					index = i;
				}
			}
		}
		return index;
	}

	private int indexOfContaining(String[] entries, String value) {
		int index = 0;
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].contains(value.trim())) {
				index = i;
			}
		}
		return index;
	}

	private double roundTwoDecimals(double value) {
		double rounded = Math.round(value * 100.0);
		return rounded / 100.0;
	}

	private void applySmokerSelection() {
		if (smokerCheck.isChecked() && spinnerId.getSelectedItemPosition() != 2) {
			spinnerId.setSelection(2);
		}
	}
	
	private double getMaxPeriod() {
		Integer.parseInt(age);
		return lookupTerm();
	}
	
	private void resetLayout(){
		summaryTable = (TableLayout) findViewById(R.id.TableLayout02A);
		summaryTable.setVisibility(View.GONE);
		saveButton.setText(StringDecoder.decodeSimple(""));
		container.setVisibility(View.GONE);
		detailLayout.setVisibility(View.GONE);
		buildPremiumKey();
		resultTable.removeAllViews();
	}
	
	private void initPlanCursor(){
		String[] cursorColumns = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		planCursor = new MatrixCursor(cursorColumns);
	}
	private void openInvestScreen(){
		collectInput();
		calculate3();
		if ( planCode.equals(StringDecoder.decodeSimple(""))){
			Bundle data = new Bundle();
			data.putString(StringDecoder.decodeSimple(""), age);
			data.putString(StringDecoder.decodeSimple(""), sexCode);
			data.putDouble(StringDecoder.decodeSimple(""), 0);
			
			Intent launchIntent = new Intent(PremCal.this, UL_iInvest.class);
			launchIntent.putExtras(data);
			startActivityForResult(launchIntent, REQUEST_CODE_INVESTMENT);
		}
	}
	private void applyRequest(String title, String message){
			ToastMessenger notifier = new ToastMessenger(this);
	    notifier.showMessage(this, blankLabel, title, message);
	}
	
	private double calcLimitedTerm(){
		int term = lookupTerm();
		int limit25 = 25 - Integer.parseInt(age);
		if (term >= limit25) term = limit25;
		double age2 = 0d;
		try{
			age2 = Double.parseDouble(accountId);
		} catch(Exception ee){
			return term;
		}
		if (age2 + term > 65) {
			int remaining = 65 - term;
			try {
		    	setDisplayText(StringDecoder.decodeSimple("") + 
		    			Integer.toString(remaining) + StringDecoder.decodeSimple(""));
		    	term = 0;
		    } catch(Exception e){
		    }
		}
		return term;
	}
	
	private int calcMinTerm(){
		int term = lookupTerm();
		int term2 = 99 - Integer.parseInt(accountId);
		int term3 = 25 - Integer.parseInt(age);
		term3 = term2 >= term3 ? term3 : term2;
		if (term >= term3) term = term3;
		return term;
	}
	
	private int calcMaxTerm99(){
		int term = lookupTerm();
		int term2 = 99 - Integer.parseInt(accountId);
		term = term2 < term ? term2 : term;
		return term;
	}
	
	private String formatDecimal(double value){
		DecimalFormat fmt = new DecimalFormat(StringDecoder.decodeSimple(""));
		return fmt.format(value);
	}
	
	private void validateInputs2(){
	    double amount2 = 0;
	    
	    amount2 = Double.parseDouble(premiumText);
	    if (amount2 < 150000) {
	      amount2 = Double.parseDouble(premiumText);
	    }
	    amount2 = Double.parseDouble(ageText2);
	    
	    if ((amount2 > 0.0D) && (amount2 < 300000.0D) && (ageEdit.isEnabled())) {
	      setDisplayText(StringDecoder.decodeSimple(""));
	      ageEdit.setText(StringDecoder.decodeSimple(""));
	    }
	    amount2 = Double.parseDouble(baseIncome);
	    if ((amount2 > 0.0D) && (amount2 < 100000.0D) && (amountField.isEnabled())) {
	      setDisplayText(StringDecoder.decodeSimple(""));
	      amountField.setText(StringDecoder.decodeSimple(""));
	    }
	    amount2 = Double.parseDouble(cityCode);
	    if ((amount2 > 0.0D) && (amount2 < 100000.0D) && (ageEndInput.isEnabled())) {
	      setDisplayText(StringDecoder.decodeSimple(""));
	      ageEndInput.setText(StringDecoder.decodeSimple(""));
	    }
	    amount2 = Double.parseDouble(bonusText);
	    if ((amount2 > 0.0D) && (amount2 < 200000.0D) && (dependentField.isEnabled())) {
	      setDisplayText(StringDecoder.decodeSimple(""));
	      dependentField.setText(StringDecoder.decodeSimple(""));
	    }
	  }
	
	private void formatView(TextView control, int defaultSize){
		new FontManager(this).applyBasicStyle(control, defaultSize, blankLabel);
	}
	
}

package aas2.ktaxa;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.StringDecoder;

public class AccumulateList extends Activity implements GestureOverlayView.OnGesturePerformedListener{
	
	public String premium = "";
	public double accrual = 0; //used in build-table
	public String planType = "";
	public String baseAmount = "";
	public String paymentMode = ""; //เป็น ราย ครึ่งปี ปี
	
	//--------------------------
	public Cursor cursor; //query result
	public double lastPayment;
	public TableRow currentRow;
	public LinearLayout menubar;
	public int columns;
	public int fontSize2 = 16;
	public String currentPlan;
	public String label = StringDecoder.decodeSimple("");
	public MatrixCursor resultCursor;
	public boolean excludeDiv, rpuChecked, darkMode;
	public Spinner planSpinner;
	public Typeface typeface;
	public EditText totalPremEdit;
	private SQLiteDatabase database;
	
	private void buildTable(int style){
		//plantype and premium must set before run this
		CheckBox includeChkBox = (CheckBox) findViewById(R.id.chbIncludeDiv);
		updateCheckBoxes();
		
		Spinner spinner= (Spinner) findViewById(R.id.spInterest);
		
		//get label
		String[] labels = loadLabels();
		cursor = database.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("")+planType+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
					
		 
		cursor.moveToPosition(0);
		//we need  plan type  to get  payTimes
		int payTimes = 4;
		if (planType.equals(StringDecoder.decodeSimple(""))) payTimes = 24;
		int counter = 1;
		double yearCount = 0, tempPrem = 0;
		resultCursor = new MatrixCursor(new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
		for(int i = 0; i <= payTimes ; i++, counter++){
			
			cursor.moveToPosition(i);
			int year = Integer.parseInt(cursor.getString(3));
			Double amount =Double.parseDouble(premium);			
			if (year>style)	
				amount =  queryValue(StringDecoder.decodeSimple(""), Integer.toString(style))*
				Double.parseDouble(premium)/1000;
			lastPayment = amount; //for show in  message
			double b = Double.parseDouble(cursor.getString(4));
			double acc = amount * b /100;
			
			if(includeChkBox.isChecked() && planType.equals(StringDecoder.decodeSimple(""))){
				if( year == 25){
					if(rpuChecked) acc += amount * 22.5 / 100;
					if(darkMode) acc += amount * 27 / 100;
				}
			}
			double roundedAcc = Math.round(acc);
			double rate = Double.parseDouble(spinner.getSelectedItem().toString());
			if (year != counter){
				// no row for this year: read the same row again next time
				i--;
				acc = 0;
			}
			tempPrem = tempPrem  * (rate + 100) /100 + acc;
			double prem = Math.round(tempPrem);
			int yearLimit = planType.equals(StringDecoder.decodeSimple(""))? style : 0;
			if (i < yearLimit && i >= -1) yearCount += accrual;
			String ya = formatAmount(yearCount);
			String s1 = formatAmount(roundedAcc);
			String s2 = formatAmount(prem);
			String suffix = labels[i];
			if(year > style) suffix = Double.toString(amount);
			
			if( year  == counter){
				resultCursor.addRow(new String[] {Integer.toString(year), s1,s2, ya, suffix});
			}
			else{
				resultCursor.addRow(new String[] {Integer.toString(counter), StringDecoder.decodeSimple(""), s2, ya, suffix});
			}
		}	
		//show total premium
		double basePrem = Double.parseDouble(baseAmount);
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 2;
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 4;
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 12;
		double totalPrem = 0;
		if(planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))) 
			totalPrem = basePrem * 6;
		if(planType.equals(StringDecoder.decodeSimple(""))) totalPrem = basePrem * 20;
		if(planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))) 
			totalPrem = basePrem *25;
		totalPrem = Math.round(totalPrem);
		totalPremEdit.setText(formatAmount(totalPrem));

		this.showMessage(StringDecoder.decodeSimple("")+
				planSpinner.getSelectedItem().toString() +StringDecoder.decodeSimple("")+ 
				formatAmount(Math.round(lastPayment) )+StringDecoder.decodeSimple(""));
	}	
	
	
	//---------------------
	private void buildSchedule(){
		CheckBox includeChkBox = (CheckBox) findViewById(R.id.chbIncludeDiv);
		updateCheckBoxes();
		
		Spinner spinner = (Spinner) findViewById(R.id.spInterest);
		cursor = database.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("")+planType+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
				 
		cursor.moveToPosition(0);
		int payTimes = 4;
		if (planType.equals(StringDecoder.decodeSimple(""))) payTimes = 5;
		if (planType.equals(StringDecoder.decodeSimple("")))
			payTimes = 11;
		if (planType.equals(StringDecoder.decodeSimple(""))) payTimes = 9;
		
		// must rename checkbox label
		if (planType.equals(StringDecoder.decodeSimple(""))){
			CheckBox maxCheckBox = (CheckBox) findViewById(R.id.chbMaxDiv);
			CheckBox expetedCheckBox = (CheckBox) findViewById(R.id.chbExpectDiv);
			maxCheckBox.setText(StringDecoder.decodeSimple(""));
			expetedCheckBox.setText(StringDecoder.decodeSimple(""));
			payTimes = 9;
		}
		
		if (planType.equals(StringDecoder.decodeSimple(""))) payTimes = 24;
		if (planType.equals(StringDecoder.decodeSimple(""))) payTimes = 24;
		
		int counter = 1;
		double yearCount = 0, tempPrem = 0;
		resultCursor = new MatrixCursor(new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
		for(int i = 0; i <= payTimes ; i++, counter++){
			
			cursor.moveToPosition(i);
			int year = Integer.parseInt(cursor.getString(3));

			double b = Double.parseDouble(cursor.getString(4));
			double acc = b * Double.parseDouble(premium) /100;
			
			if(includeChkBox.isChecked()){
				if(planType.equals(StringDecoder.decodeSimple(""))){
					if( year == 7 || year == 8 || year == 9){
						acc -= Double.parseDouble(premium) * 2 / 100;
						if(rpuChecked) acc += Double.parseDouble(premium) * 1.5 / 100;
						if(darkMode) acc += Double.parseDouble(premium) * 1.8 / 100;
					}
					if( year == 10){
						acc -= Double.parseDouble(premium) * 22 / 100;
						if(rpuChecked) acc += Double.parseDouble(premium) *16.5 / 100;
						if(darkMode) acc += Double.parseDouble(premium) * 19.8 / 100;
					}
				}
				
				if(planType.equals(StringDecoder.decodeSimple(""))){
					if(rpuChecked) acc += Double.parseDouble(premium) * 0.75 / 100;
					if(darkMode) acc += Double.parseDouble(premium) * 0.9 / 100;
					
					if( year ==  10){
						if(rpuChecked) acc += Double.parseDouble(premium) * 11.25 / 100;
						if(darkMode) acc += Double.parseDouble(premium) * 13.5 / 100;
					}
				
				}
				if(planType.equals(StringDecoder.decodeSimple(""))&& year == 20){
					acc -= Double.parseDouble(premium) * 20 / 100;
					if(rpuChecked) acc += Double.parseDouble(premium) * 15 / 100;
					if(darkMode) acc += Double.parseDouble(premium) * 18 / 100;
				}
				if(planType.equals(StringDecoder.decodeSimple(""))&& year == 25){
					if(rpuChecked) acc += Double.parseDouble(premium) * 22.5 / 100;
					if(darkMode) acc += Double.parseDouble(premium) * 27 / 100;
				}
			}
			else{
				if(planType.equals(StringDecoder.decodeSimple("")) && year == 7)
				{
					acc -= Double.parseDouble(premium)*2/100;
				}
				if(planType.equals(StringDecoder.decodeSimple(""))&& year == 8 )
				{
					acc -= Double.parseDouble(premium)*2/100;
				}
				if(planType.equals(StringDecoder.decodeSimple("")) && year == 9)
				{
					acc -= Double.parseDouble(premium)*2/100;
				}
				if(planType.equals(StringDecoder.decodeSimple("")) && year == 10)
				{
					acc -= Double.parseDouble(premium)*22/100;
				}
				if(planType.equals(StringDecoder.decodeSimple("")) && year == 20)
				{
					acc -= Double.parseDouble(premium)*20/100;
				}
			}
			
			double roundedAcc = Math.round(acc);
			double rate = Double.parseDouble(spinner.getSelectedItem().toString());
			if (year != counter){
				// no row for this year: read the same row again next time
				i--;
				acc = 0;
			}
			tempPrem = tempPrem  * (rate + 100) /100 + acc;
			double prem = Math.round(tempPrem);
			if (i < lookupLimit(planType) && i >= -1) yearCount += accrual;
			
			String ya = formatAmount(yearCount);
			String s1 = formatAmount(roundedAcc);
			String s2 = formatAmount(prem);
			if( year  == counter){
				resultCursor.addRow(new String[] {Integer.toString(year), s1,s2, ya});
			}
			else{
				resultCursor.addRow(new String[] {Integer.toString(counter), StringDecoder.decodeSimple(""), s2, ya});
			}
		}	
		//show total premium
		double basePrem = Double.parseDouble(baseAmount);
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 2;
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 4;
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 12;
		double totalPrem = 0;
		if(planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))) 
			totalPrem = basePrem * 6;
		if(planType.equals(StringDecoder.decodeSimple(""))) totalPrem = basePrem * 20;
		if(planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))) 
			totalPrem = basePrem *25;
		totalPrem = Math.round(totalPrem);
		totalPremEdit.setText(formatAmount(totalPrem));
	
	}
	
	//-------------------------------
	private void applyStyles(){
		//apply styles to all items
		TextView textView = (TextView) findViewById(R.id.lbInterest);
		applyTextSize(textView, columns);
		
		textView = (TextView) findViewById(R.id.chbRpuStatus);
		applyTextSize(textView, columns);
		
		CheckBox chb = (CheckBox) findViewById(R.id.chbShowBasicPrem);
		applyTextSize(chb, columns);
		
		chb = (CheckBox) findViewById(R.id.chbIncludeDiv);
		applyTextSize(chb, columns);
		
		chb = (CheckBox) findViewById(R.id.chbExpectDiv);
		applyTextSize(chb, columns);
		
		chb = (CheckBox) findViewById(R.id.chbMaxDiv);
		applyTextSize(chb, columns);
		

		textView = (TextView) findViewById(R.id.lbTotalPrem);
		applyTextSize(textView, columns);
		

		totalPremEdit = (EditText) findViewById(R.id.txTotalPrem);
		applyTextSize(totalPremEdit, columns);
		totalPremEdit.setTextColor(Color.BLACK);
				
		TextView baht = (TextView) findViewById(R.id.lbBaht);
		applyTextSize(baht, columns);
	}
	
	//---------------------------
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if (keyCode == KeyEvent.KEYCODE_BACK){
			if(menubar.getVisibility() == View.VISIBLE){
				menubar.setVisibility(View.GONE);
			}
			else{
				finish();
			}
			return true;
		}
		else if (keyCode == KeyEvent.KEYCODE_MENU){
			if (menubar.getVisibility() == View.GONE){
				menubar.setVisibility(View.VISIBLE);
			}
			else{
				menubar.setVisibility(View.GONE);
			}
				
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	//--------------------------------------
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId()){						
			case R.id.Config_:
				return true;
			case R.id.CapShare:
				String s = (new TakeScreenShot(this)).takeScreenShot();
				(new FileShareHelper(this)).shareFile(s);
				return true;	
			default : return false;
		}
	}

	//------------------------------	
	private void updateCheckBoxes(){
		CheckBox includeChkBox = (CheckBox) findViewById(R.id.chbIncludeDiv);
		CheckBox expectedChkBox = (CheckBox) findViewById(R.id.chbExpectDiv);
		CheckBox maxChkBox = (CheckBox) findViewById(R.id.chbMaxDiv);
		includeChkBox.setVisibility(View.INVISIBLE);
		if ( planType.equals(StringDecoder.decodeSimple("")) ||planType.equals(StringDecoder.decodeSimple("")) ||
				planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) ||
				planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) ||
				planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))){
			includeChkBox.setVisibility(View.VISIBLE);
			expectedChkBox.setVisibility(View.VISIBLE);
			maxChkBox.setVisibility(View.VISIBLE);
			includeChkBox.setText(StringDecoder.decodeSimple(""));
			
		}
		else{
				includeChkBox.setVisibility(View.GONE);
				expectedChkBox.setVisibility(View.GONE);
				maxChkBox.setVisibility(View.GONE);
		
		}
		excludeDiv = true;
		rpuChecked = false;
		darkMode = false;
		if(includeChkBox.isChecked()){
			excludeDiv = false;
			expectedChkBox.setEnabled(true);
			maxChkBox.setEnabled(true);
			if (expectedChkBox.isChecked()) rpuChecked = true;
			else if (maxChkBox.isChecked()) darkMode = true;
		}
		else{
			excludeDiv = true;
			expectedChkBox.setEnabled(false);
			maxChkBox.setEnabled(false);
		}
	}
	

	

}

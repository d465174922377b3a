package aas2.ktaxa;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import com.app.ui.name.SyncManager;
import com.app.ui.name.DialogHelper;
import com.app.ui.name.PremCalMenuClickListener;
import com.app.ui.name.PremCalSubmenuClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.PremCalSubmenuClickListener2;
import com.app.ui.name.PremCalSubmenuListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TextCodec;
import com.app.ui.name.PremCalSubmenuClick;
import com.app.ui.name.PremCalDelayedSubmenuListener;
import com.app.ui.name.DialogHelper2;
import java.util.Calendar;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	
	public double amount2, ratio, extraRate, scale = 1;
	public String pkgCode, mode, accumulated, bonusText, extraCode, nationality, 
	incomeText, agentCode, planCode, planCode2, branchCode, accountKey, 
	fieldY, message, age, birthdayValue, accountId, incomeCover, sexCode, pendingValue;
	public String[] options, hicCovOptions;
	public int limit = 20, textSize;
	public TextCodec codeLookup;
	public Spinner spinnerSb;
	public EditText ageLimitText, amountInput, amountInput3, editHb, blEdit, cprCoverField, ageEdit;
	public CheckBox autoCheck, optionCheck;
	public Button saveButton;
	public boolean flagA = false;
	public LinearLayout container;
	private SQLiteDatabase database,database2,database3;
	public DialogHelper2 calculator;
	public double surcharge = 0;
	private void validateInputs() {
		collectInput();
		double dAge = Double.parseDouble(age);
		double dIncome = Double.parseDouble(incomeText);
		double dAmount = Double.parseDouble(agentCode);
		double dCpr = Double.parseDouble(accumulated);
		double dHb = Double.parseDouble(branchCode);

		if (dHb != 0){
	        editHb.setText("");
		}
		collectInput();

		// Read the inputs again after collecting them anew
		dAge = Double.parseDouble(age);
		dIncome = Double.parseDouble(incomeText);
		dAmount = Double.parseDouble(agentCode);
		dCpr = Double.parseDouble(accumulated);
		dHb = Double.parseDouble(branchCode);
		
		if (dAmount < 0.3 * 10e5 && dAmount != 0) {
			cprCoverField.setText(StringDecoder.decodeSimple(""));
			setDisplayText(StringDecoder.decodeSimple(""));
		}
		if (dAmount > 5 * dIncome && flagA != true) {
			cprCoverField.setText("");
			setDisplayText(StringDecoder.decodeSimple(""));
		}
		if (dAmount > 50 * 10e4) {
			cprCoverField.setText(StringDecoder.decodeSimple(""));
			setDisplayText(StringDecoder.decodeSimple(""));
		}

		collectInput();

		double dCoverage = Double.parseDouble(agentCode);
		if (dCoverage == 0) {
			if (dCpr > 0 || dHb > 0) {
				showMessage2(StringDecoder.decodeSimple(""));
			}
			blEdit.setText("");
			spinnerSb.setSelection(0);
			editHb.setText("");
		}
		if (!planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))) {
			if (dIncome < 3 * 10e4 && dCpr > 3 * 10e2) {
				spinnerSb.setSelection(indexOfEquals(hicCovOptions, StringDecoder.decodeSimple("")));
			
				setDisplayText(StringDecoder.decodeSimple(""));
			} 
		} else {
			if (dIncome < 6 * 10e4 && dCpr > 3 * 10e2) {
				spinnerSb.setSelection(indexOfEquals(hicCovOptions, StringDecoder.decodeSimple("")));
				
				setDisplayText(StringDecoder.decodeSimple(""));
			} 
		}
		if (dCpr < 10e2 && dCpr !=0) {
			spinnerSb.setSelection(indexOfEquals(hicCovOptions, StringDecoder.decodeSimple("")));
		
			setDisplayText(StringDecoder.decodeSimple(""));
		}
		if (dCpr > 10e3) {
			spinnerSb.setSelection(indexOfEquals(hicCovOptions, StringDecoder.decodeSimple("")));
			
			setDisplayText(StringDecoder.decodeSimple(""));
		}

		if (dCpr != 0 && dCoverage == 0) {
			spinnerSb.setSelection(0);
		}
		if (dHb != 0) {
			if (dIncome > 35 * 10e4) {
				editHb.setText(StringDecoder.decodeSimple(""));
			} else {
				editHb.setText(incomeText);
			}
		}

		if (dAge > 65) {
			autoCheck.setChecked(false);

			clearInputFields();
		}

		if (dHb != 0 && dCoverage == 0) {
			editHb.setText("");
		}
		if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				|| 
		planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || 
		planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || 
		planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || 
		planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || 
		planCode.equals(StringDecoder.decodeSimple("")) ) {
			autoCheck.setChecked(false);
			autoCheck.setEnabled(false);

		} else {
			autoCheck.setEnabled(true);
			if (planCode.equals(StringDecoder.decodeSimple("")) && dCoverage != 0 && dHb !=0) {
				setDisplayText(StringDecoder.decodeSimple(""));
				editHb.setText("");
			}
		}

		double dBonus = Double.parseDouble(bonusText);
		double dPlanCode2 = Double.parseDouble(planCode2);
		double dFieldY = Double.parseDouble(fieldY);
		double dIncomeRatio = Double.parseDouble(nationality);
		double dMessage = Double.parseDouble(message);
		double dIncomeCover = Double.parseDouble(incomeCover);
		if (dBonus != 0 && autoCheck.isChecked()) {
			autoCheck.setChecked(false);
			clearInputFields();
			setDisplayText(StringDecoder.decodeSimple(""));
		}
		if (dCoverage != 0 && dCpr != 0) {
			if (dPlanCode2 != 0) {
				setDisplayText(StringDecoder.decodeSimple(""));
				spinnerSb.setSelection(0);
			}
			if (dFieldY != 0) {
				setDisplayText(StringDecoder.decodeSimple(""));
				spinnerSb.setSelection(0);
			}
		}
		if (dBonus + dCoverage > 10 * 10e5) {
			setDisplayText(StringDecoder.decodeSimple(""));
			cprCoverField.setText("");
		}

		if (dCpr > dMessage / 365) {
			showDialog(StringDecoder.decodeSimple(""));
		}
	}

	private void resetFields() {
		String alertmsg = StringDecoder.decodeSimple("");
		String title = StringDecoder.decodeSimple("");
		DialogHelper dialog = new DialogHelper(this);
		dialog.showOkCancelDialog(title, alertmsg,StringDecoder.decodeSimple(""));
	}

	private void setupButtons() {

		SyncManager syncManager = new SyncManager(this);
		Button btnNew = (Button) findViewById(R.id.BtnNew);
		formatView(btnNew, textSize-1);
		TableRow.LayoutParams lp1 = (TableRow.LayoutParams) btnNew
				.getLayoutParams();
		lp1.height = (int) Math.round(lp1.height * scale);
		btnNew.setLayoutParams(lp1);

		btnNew.setOnClickListener(new PremCalSubmenuClickListener(this));

		Button btnReadymade = (Button) findViewById(R.id.BtnReadyMade);
		formatView(btnReadymade, textSize-1);

		TableRow.LayoutParams lp2 = (TableRow.LayoutParams) btnReadymade
				.getLayoutParams();
		lp2.height = (int) Math.round(lp2.height * scale);
		btnReadymade.setLayoutParams(lp2);
		
		btnReadymade.setOnClickListener(new PremCalDelayedSubmenuListener(
				this));

		Button btnPackage = (Button) findViewById(R.id.BtnPackage);
		formatView(btnPackage, textSize-1);

		TableRow.LayoutParams lp3 = (TableRow.LayoutParams) btnPackage
				.getLayoutParams();
		lp3.height = (int) Math.round(lp3.height * scale);
		btnPackage.setLayoutParams(lp3);

		btnPackage.setOnClickListener(new PremCalSubmenuClick(this));

		Button btnBenefit = (Button) findViewById(R.id.BtnBenefit);
		formatView(btnBenefit, textSize-1);

		TableRow.LayoutParams lp4 = (TableRow.LayoutParams) btnBenefit
				.getLayoutParams();
		lp4.height = (int) Math.round(lp4.height * scale);
		btnBenefit.setLayoutParams(lp4);

		btnBenefit.setOnClickListener(new PremCalMenuClickListener(this));

		Button btnValue = (Button) findViewById(R.id.BtnValue);
		formatView(btnValue, textSize-1);

		TableRow.LayoutParams lp5 = (TableRow.LayoutParams) btnValue
				.getLayoutParams();
		lp5.height = (int) Math.round(lp5.height * scale);
		btnValue.setLayoutParams(lp5);

		btnValue.setOnClickListener(new PremCalSubmenuClickListener2(this));

		Button btnProspect = (Button) findViewById(R.id.BtnProspect);
		formatView(btnProspect, textSize-1);

		TableRow.LayoutParams lp6 = (TableRow.LayoutParams) btnProspect
				.getLayoutParams();
		lp6.height = (int) Math.round(lp6.height * scale);
		btnProspect.setLayoutParams(lp6);

		btnProspect.setOnClickListener(new PremCalSubmenuListener(this));
		
		if (scale >= 2) {
			btnNew.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.icon_new15, 0, 0);
			
			btnPackage.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.icon_package15, 0, 0);

			btnReadymade.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.icon_readymade15, 0, 0);

			btnBenefit.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.icon_report15, 0, 0);			

			btnValue.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_value15, 0, 0);
			btnProspect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_prospect15, 0, 0);
		}

	}
	

	private double calculatePremium(Double sumAssured) {

		collectInput();
		if (planCode.equals(StringDecoder.decodeSimple("")) ) planCode = StringDecoder.decodeSimple("");
		if (planCode.equals(StringDecoder.decodeSimple(""))) planCode = StringDecoder.decodeSimple("");
		if (planCode.equals(StringDecoder.decodeSimple(""))) planCode = StringDecoder.decodeSimple("");
		if (planCode.equals(StringDecoder.decodeSimple(""))) planCode = StringDecoder.decodeSimple("");


		PreferenceStore convert =new PreferenceStore(this);
		
		double premium = calcInvestment();

		double refRate = lookupRate(Double.toString(sumAssured));

		premium -= refRate;

		if (surcharge!=0) premium += surcharge;

		premium *= sumAssured;

		premium /= 10e2;

		if (convert.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple("")) != true) {
			textSize /=  Integer
						.parseInt(codeLookup.decode(StringDecoder.decodeSimple("")));
		}
     
		if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || 
				planCode.equals(StringDecoder.decodeSimple(""))) {
			premium=ratio+extraRate;
		}
		premium = roundTwo(premium);
		return premium;

	}

	private double lookupRate(String sumAssured) {
		
		collectInput();
		String sCodeKey = (!planCode.equals(StringDecoder.decodeSimple("")))?planCode:StringDecoder.decodeSimple("");

		
		Cursor cursor = database3.query(
				StringDecoder.decodeSimple(""),
				new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),  StringDecoder.decodeSimple("")},
				
				new StringBuilder()
						.append(StringDecoder.decodeSimple(""))
						.append(sCodeKey).append(StringDecoder.decodeSimple(""))
						.append(sumAssured)
						.append(StringDecoder.decodeSimple(""))
						.append(sumAssured).append(StringDecoder.decodeSimple(""))
						.toString(), null, null, null, StringDecoder.decodeSimple(""));
		double n=0;
		if (cursor.getCount() == 0)
			n=0;
		else {

			cursor.moveToPosition(0);
			n = Double.parseDouble(cursor.getString(3));
		}
		return n;
	}

	public long saveRecord() {
		collectInput();

		collectValues();

		ContentValues cv = new ContentValues();

		cv.put(StringDecoder.decodeSimple(""), birthdayValue);

		String sexValue;
		if (sexCode.equals(StringDecoder.decodeSimple(""))) {
			sexValue = StringDecoder.decodeSimple("");
		} else if (sexCode.equals(StringDecoder.decodeSimple(""))) {
			sexValue =StringDecoder.decodeSimple("");
		} else {
			sexValue = "";
		}
		
		cv.put(StringDecoder.decodeSimple(""), sexValue);

		cv.put(StringDecoder.decodeSimple(""), ageLimitText
				.getText().toString().replace(StringDecoder.decodeSimple(""), ""));

		cv.put(StringDecoder.decodeSimple(""), age);
		
		
		cv.put(StringDecoder.decodeSimple(""), mode);

		cv.put(StringDecoder.decodeSimple(""), amountInput.getText()
				.toString());

		cv.put(StringDecoder.decodeSimple(""), pendingValue);
		String accountValue;
		if (accountKey.equals(StringDecoder.decodeSimple(""))) {
			accountValue =StringDecoder.decodeSimple("");
		} else if (accountKey.equals(StringDecoder.decodeSimple(""))) {
			accountValue =StringDecoder.decodeSimple("");
		} else {
			accountValue = "";
		}
		cv.put(StringDecoder.decodeSimple(""), accountValue);

		cv.put(StringDecoder.decodeSimple(""), amountInput3.getText()
				.toString().replace(StringDecoder.decodeSimple(""), ""));

		cv.put(StringDecoder.decodeSimple(""), accountId);

		cv.put(StringDecoder.decodeSimple(""), message);

		cv.put(StringDecoder.decodeSimple(""), planCode);

		cv.put(StringDecoder.decodeSimple(""),
				formatAmount(Double.parseDouble(incomeText)));

		cv.put(StringDecoder.decodeSimple(""), extraCode);

		String status = saveButton.getText().toString();

		cv.put(StringDecoder.decodeSimple(""), status);

		long rid = database2.insert(StringDecoder.decodeSimple(""), null, cv);
		ContentValues cv2 = new ContentValues();
		Calendar rightNow = Calendar.getInstance();
		String day = Integer.toString(rightNow.get(Calendar.DAY_OF_MONTH));
		String nDay = String.format(StringDecoder.decodeSimple(""),
				Integer.parseInt(day));

		String month = Integer.toString(rightNow.get(Calendar.MONTH) + 1);
		String nMonth = String.format(StringDecoder.decodeSimple(""),
				Integer.parseInt(month));

		String year = Integer.toString(rightNow.get(Calendar.YEAR))
				.substring(2, 4);

		// Record number: year, month and day followed by the new row id
		String id = new StringBuilder().insert(0, year).append(nMonth)
				.append(nDay).append(Long.toString(rid)).toString();

		cv2.put(StringDecoder.decodeSimple(""), id);

		int count = database2.update(StringDecoder.decodeSimple(""), cv2,
				StringDecoder.decodeSimple(""),
				new String[] { Long.toString(rid) });

		saveRows(id);
		return count;
	}
}

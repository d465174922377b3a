package aas2.ktaxa;

import android.app.Activity;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.app.ui.name.StringDecoder;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {

	public Spinner addonSpinner;
	public Spinner bandSpinner;
	public Spinner riderSpinner;
	public EditText ageText;
	public String blankLabel = StringDecoder.decodeSimple("");
	public EditText ageEndInput;
	public EditText ageInput2;
	public EditText cprCoverField;

	public Button calcButton;
	public Typeface typeface2;
	public Typeface boldTypeface;
	public boolean invalid = false;
	public boolean dirty = false;
	public boolean calculated = false;
	public boolean alerted = false;
	public boolean changed = false;

	public String branchCode;
	public String accountKey;
	public String message;
	public String mode;
	public String age;
	public String birthdayValue;
	public String sexCode;
	public String pendingValue;
	public String rateCode;
	public String incomeText;
	public String nationality;
	public String currencyCode;
	public String extraCode;
	public String riderCode;
	public String planCode;
	public String occupationCode;
	public String surname;
	public String baseIncome;
	public String cityCode;
	public String bonusText;
	public String payPeriod;

	public String premiumText;
	public String amountText;
	public String ageText2;
	public String jobCode;
	public String classValue;
	public String accumulated;
	public String amountText2;
	public String planCode2;
	public String addressText2;
	public String incomeCover;
	public String riderValue;
	public String agentCode;
	public String accountId;

	public boolean smokerChecked;
	public boolean advanceChecked;
	public String[] options;
	public Spinner basicPlanSpinner;
	public Spinner ageSpinner;
	public Spinner classSpinner;
	public Spinner sexSpinner;
	public EditText amountInput;
	public EditText birthdayEdit;
	public Spinner frequencySpinner;
	public EditText amountInput2;
	public CheckBox ageBox;
	public CheckBox bonusCheck;
	public EditText amountField;
	public EditText dependentField;
	public CheckBox surnameCheck;
	public EditText cashInput;
	public Spinner amountSpinner;
	public EditText ageEdit;
	public Spinner typeSpinner;
	public CheckBox smokerCheck;
	public CheckBox checkBoxAdvance;
	public CheckBox autoCheck;
	public CheckBox riderCheck;
	public CheckBox cancerCheck;

	public Spinner classValueSpinner;
	public Spinner accumulatedSpinner;
	public Spinner ageProfileSpinner;
	public Spinner periodSpinner;
	public EditText resultField;
	public EditText extraInput;
	public EditText pendingInput;
	public EditText branchInput;
	public EditText valueInput;
	public EditText amountInput4;

	public Button extraButton;

	public float fontScale = 1.0f;


	private void applyTypefaces() {
		TextView lbInsurer = (TextView) findViewById(R.id.lbInsurer);
		lbInsurer.setTypeface(typeface2);

		EditText txName = (EditText) findViewById(R.id.txName);
		txName.setTypeface(typeface2);

		TextView lbSex = (TextView) findViewById(R.id.lbSex);
		lbSex.setTypeface(typeface2);

		TextView lbBirthday = (TextView) findViewById(R.id.lbBirthday);
		lbBirthday.setTypeface(typeface2);

		TextView lbPbirthday = (TextView) findViewById(R.id.lbPbirthday);
		lbPbirthday.setTypeface(typeface2);

		TextView lbIncome = (TextView) findViewById(R.id.lbIncome);
		lbIncome.setTypeface(typeface2);

		EditText txIncome = (EditText) findViewById(R.id.txIncome);
		txIncome.setTypeface(typeface2);
		txIncome.addTextChangedListener(new NumberTextWatcherForThousand(txIncome));

		EditText txBirthday = (EditText) findViewById(R.id.txBirthday);
		txBirthday.setTypeface(typeface2);

		EditText txPbirthday = (EditText) findViewById(R.id.txPbirthday);
		txPbirthday.setTypeface(typeface2);

		TextView lbAge = (TextView) findViewById(R.id.lbAge);
		lbAge.setTypeface(typeface2);

		TextView lbClass = (TextView)findViewById(R.id.lbClass);
		lbClass.setTypeface(typeface2);
		lbClass.setLineSpacing(0f, fontScale * 0.9f);

		TextView lbOccCode = (TextView)findViewById(R.id.lbOccCode);

		EditText txOccCode = (EditText)findViewById(R.id.txOccCode);
		txOccCode.setTypeface(typeface2);



		lbOccCode.setTypeface(typeface2);
		lbOccCode.setLineSpacing(0f, fontScale * 0.9f);


		Button btnOccDescription = (Button)findViewById(R.id.btnOccDescription);
		btnOccDescription.setTypeface(typeface2);

		TextView lbPayer = (TextView) findViewById(R.id.lbPayer);
		lbPayer.setTypeface(typeface2);

		EditText txPname = (EditText) findViewById(R.id.txPname);
		txPname.setTypeface(typeface2);

		TextView lbPsex = (TextView) findViewById(R.id.lbPsex);
		lbPsex.setTypeface(typeface2);

		TextView lbPincome = (TextView) findViewById(R.id.lbPincome);
		lbPincome.setTypeface(typeface2);

		EditText txPincome = (EditText) findViewById(R.id.txPincome);
		txPincome.setTypeface(typeface2);

		TextView lbPage = (TextView) findViewById(R.id.lbPage);
		lbPage.setTypeface(typeface2);


		Button lbBasicPlan = (Button) findViewById(R.id.BtnPlanLb);
		lbBasicPlan.setTypeface(typeface2);

		EditText txBasicCover = (EditText) findViewById(R.id.txBasicCover);
		txBasicCover.setTypeface(typeface2);



		Button lbBasicPremRate = (Button) findViewById(R.id.BtnWpLb);
		lbBasicPremRate.setTypeface(typeface2);

		Button lbBasic = (Button) findViewById(R.id.BtnBasicLb);
		lbBasic.setTypeface(typeface2);

		EditText txWP2cov = (EditText) findViewById(R.id.txWP2cov);
		txWP2cov.setTypeface(typeface2);


		Button btnTR = (Button) findViewById(R.id.BtnTRLb);
		btnTR.setTypeface(typeface2);

		Button btnTr2 = (Button) findViewById(R.id.BtnTrLb2);
		btnTr2.setTypeface(typeface2);

		EditText txTrCov = (EditText) findViewById(R.id.txTrCov);
		txTrCov.setTypeface(typeface2);

		Button lbHeading2 = (Button) findViewById(R.id.BtnApLb);
		lbHeading2.setTypeface(typeface2);

		EditText txApCov = (EditText) findViewById(R.id.txApCov);
		txApCov.setTypeface(typeface2);

		Button lbHeading3 = (Button) findViewById(R.id.BtnEcareLb);
		lbHeading3.setTypeface(typeface2);

		EditText txEcareCov = (EditText) findViewById(R.id.txEcareCov);
		txEcareCov.setTypeface(typeface2);


		Button lbHeading4 = (Button) findViewById(R.id.BtnEliLb);
		lbHeading4.setTypeface(typeface2);

		EditText txELIcov = (EditText) findViewById(R.id.txELIcov);
		txELIcov.setTypeface(typeface2);


		Button lbHeading5 = (Button) findViewById(R.id.BtnSliLb);
		lbHeading5.setTypeface(typeface2);

		EditText txSliCov = (EditText) findViewById(R.id.txSliCov);
		txSliCov.setTypeface(typeface2);


		Button btnMea = (Button) findViewById(R.id.BtnMEALb);
		btnMea.setTypeface(typeface2);

		Button btnMEb = (Button) findViewById(R.id.BtnMebLb);
		btnMEb.setTypeface(typeface2);

		Button btnMEk = (Button) findViewById(R.id.BtnMekLb);
		btnMEk.setTypeface(typeface2);

		Button lbHeading6 = (Button) findViewById(R.id.BtnWpdLb);
		lbHeading6.setTypeface(typeface2);

		CheckBox chbHeading6 = (CheckBox) findViewById(R.id.chbWpd);
		chbHeading6.setTypeface(typeface2);

		Button lbHeading6d = (Button) findViewById(R.id.BtnWpddLb);
		lbHeading6d.setTypeface(typeface2);

		CheckBox chbHeading6d = (CheckBox) findViewById(R.id.chbWpdd);
		chbHeading6d.setTypeface(typeface2);

		Button btnCPR = (Button) findViewById(R.id.BtnCprLb);
		btnCPR.setTypeface(typeface2);

		EditText txCprCov = (EditText) findViewById(R.id.txCprCov);
		txCprCov.setTypeface(typeface2);


		Button btnHIC = (Button) findViewById(R.id.BtnHicLb);
		btnHIC.setTypeface(typeface2);

		EditText txHicCov = (EditText) findViewById(R.id.txHicCov);
		txHicCov.setTypeface(typeface2);


		Button btnWpc = (Button) findViewById(R.id.BtnWpcLb);
		btnWpc.setTypeface(typeface2);

		EditText txWpcCov = (EditText) findViewById(R.id.txWpcCov);
		txWpcCov.setTypeface(typeface2);

		Button btnCal = (Button) findViewById(R.id.BtnCalPrem);
		btnCal.setTypeface(boldTypeface, Typeface.BOLD);

		blankLabel.equals( StringDecoder.decodeSimple("") );

		calcButton.setTypeface(typeface2);
		calcButton.setLineSpacing(0f, fontScale);

		TextView lbBasicCovCal = (TextView) findViewById(R.id.lbBasicCovCal);
		lbBasicCovCal.setTypeface(typeface2);

		TextView lbFromPrem_ = (TextView) findViewById(R.id.lbFromPrem_);
		lbFromPrem_.setTypeface(typeface2);

		TextView lbFromReturn =(TextView)findViewById(R.id.lbFromReturn);
		lbFromReturn.setTypeface(typeface2);
		lbFromReturn.setLineSpacing(0f, fontScale * 0.9f);



		EditText txRequire_ = (EditText)findViewById(R.id.txRequireReturn);
		txRequire_.setTypeface(typeface2);
		txRequire_.addTextChangedListener(new NumberTextWatcherForThousand(txRequire_));

		Button btnCalCov3 = (Button) findViewById(R.id.BtnCalCov2);

		btnCalCov3.setTypeface(typeface2);

		Button lbWp2 = (Button)findViewById(R.id.BtnWp2Lb);

		lbWp2.setTypeface(typeface2);

		TextView lbPeriod = (TextView)findViewById(R.id.lbPeriod);
		lbPeriod.setTypeface(typeface2);

		EditText txRequirePrem = (EditText) findViewById(R.id.txRequirePrem);
		txRequirePrem.setTypeface(typeface2);
		txRequirePrem.addTextChangedListener(new NumberTextWatcherForThousand(txRequirePrem));


		Button btnCalCov = (Button) findViewById(R.id.BtnCalCov);
		btnCalCov.setTypeface(typeface2);

		Button btnGotoULplanning = (Button) findViewById(R.id.BtnGotoULplanning);
		btnGotoULplanning.setTypeface( boldTypeface );
		btnGotoULplanning.setTextColor(Color.GREEN);

		Button BtnCancerLb = (Button) findViewById(R.id.BtnCancerLb);
		BtnCancerLb.setTypeface(typeface2);

		CheckBox chbCancer = (CheckBox) findViewById(R.id.chbCancer);
		chbCancer.setTypeface(typeface2);
		chbCancer.setLineSpacing(0f, fontScale * 0.9f);

}

		private void collectInput(){
			birthdayValue = birthdayEdit.getText().toString();

			planCode = splitByDelimiter(basicPlanSpinner.getSelectedItem().toString(), StringDecoder.decodeSimple(""))[0].toString();
			if(planCode.equals(StringDecoder.decodeSimple(""))) {
				planCode = StringDecoder.decodeSimple("");
			}
			else if(planCode.equals(StringDecoder.decodeSimple(""))){
				planCode = StringDecoder.decodeSimple("");
			}

			else if(planCode.equals(StringDecoder.decodeSimple(""))){
				planCode = StringDecoder.decodeSimple("");
			}
			else if(planCode.equals(StringDecoder.decodeSimple(""))){
				planCode = StringDecoder.decodeSimple("");
			}
			else if(planCode.equals(StringDecoder.decodeSimple(""))){
				planCode = StringDecoder.decodeSimple("");
			}
			age = ageSpinner.getSelectedItem().toString();
			mode = classSpinner.getSelectedItem().toString();
			if(sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple("")))
				sexCode = StringDecoder.decodeSimple("");
			else
				sexCode = StringDecoder.decodeSimple("");
			rateCode = amountInput.getText().toString();
			message = ageText.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			pendingValue = pendingInput.getText().toString();
			accountId = ageProfileSpinner.getSelectedItem().toString();
			if(frequencySpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple("")))
				accountKey = StringDecoder.decodeSimple("");
			else
				accountKey = StringDecoder.decodeSimple("");
			incomeCover = ageInput2.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			incomeText = resultField.getText().toString().replace(StringDecoder.decodeSimple(""), "");

			if(incomeText.equals("")) {
				incomeText = StringDecoder.decodeSimple("");
			}
			bandCode = bandSpinner.getSelectedItem().toString();
			nationality = amountInput2.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			if(nationality.equals("")) {
				nationality = StringDecoder.decodeSimple("");}



			if (ageBox.isChecked()) currencyCode = incomeText;
			else currencyCode = StringDecoder.decodeSimple("");

			if (riderCheck.isChecked()) riderCode = incomeText;
			else riderCode = StringDecoder.decodeSimple("");

			if (bonusCheck.isChecked()) occupationCode = incomeText;
			else occupationCode = StringDecoder.decodeSimple("");

			if (surnameCheck.isChecked()) surname = incomeText;
			else surname = StringDecoder.decodeSimple("");

			baseIncome = amountField.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			if(baseIncome.equals("")) {
				baseIncome = StringDecoder.decodeSimple("");
			}

			cityCode = ageEndInput.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			if(cityCode.equals("")) {
				cityCode = StringDecoder.decodeSimple("");
			}

			bonusText = dependentField.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			if(bonusText.equals("")) {
				bonusText = StringDecoder.decodeSimple("");
			}

			premiumText = cashInput.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			if(premiumText.equals("")) {
				premiumText = StringDecoder.decodeSimple("");
			}

			amountText = amountSpinner.getSelectedItem().toString();

			ageText2 = ageEdit.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			if(ageText2.equals("")) {
				ageText2 = StringDecoder.decodeSimple("");
			}

			planCode2 = splitByDelimiter(addonSpinner.getSelectedItem().toString(), StringDecoder.decodeSimple("")) [0];
			jobCode=splitByDelimiter(addonSpinner.getSelectedItem().toString(), StringDecoder.decodeSimple(""))[1];

			addressText2 = splitByDelimiter(addonSpinner.getSelectedItem().toString(), StringDecoder.decodeSimple(""))[1];
			if(addressText2 == null) addressText2 = "";

			if(addonSpinner.getSelectedItemPosition() == 0) planCode2 = StringDecoder.decodeSimple("");

			riderValue = riderSpinner.getSelectedItem().toString();
			if(riderSpinner.getSelectedItemPosition() == 0) riderValue = StringDecoder.decodeSimple("");

			classValue = classValueSpinner.getSelectedItem().toString();
			if(classValueSpinner.getSelectedItemPosition() == 0) classValue = StringDecoder.decodeSimple("");

			agentCode = cprCoverField.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			if(agentCode.equals("")) {
				agentCode = StringDecoder.decodeSimple("");
			}
			accumulated = accumulatedSpinner.getSelectedItem().toString();
			if(accumulatedSpinner.getSelectedItemPosition() == 0) accumulated = StringDecoder.decodeSimple("");

			branchCode = branchInput.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			if(branchCode.equals("")) {
				branchCode = StringDecoder.decodeSimple("");
			}

			amountText2 = periodSpinner.getSelectedItem().toString();
			payPeriod = StringDecoder.decodeSimple("");



			if (amountText2.contains(StringDecoder.decodeSimple("")))
				payPeriod = StringDecoder.decodeSimple("");
			else if (amountText2.contains(StringDecoder.decodeSimple("")))
				payPeriod = StringDecoder.decodeSimple("");
			else if (amountText2.contains(StringDecoder.decodeSimple("")))
				payPeriod = StringDecoder.decodeSimple("");
			else if (amountText2.contains(StringDecoder.decodeSimple("")))
				payPeriod = StringDecoder.decodeSimple("");
			else if (amountText2.contains(StringDecoder.decodeSimple("")))
				payPeriod = StringDecoder.decodeSimple("");
			else if (amountText2.contains(StringDecoder.decodeSimple("")))
				payPeriod = StringDecoder.decodeSimple("");


			extraCode = typeSpinner.getSelectedItem().toString();

			if (smokerCheck.isChecked()) smokerChecked = true;
			else smokerChecked = false;


			if (checkBoxAdvance.isChecked()) {
			  advanceChecked = true;
			}else{
				advanceChecked = false;

			}

		}


	private void refreshDisplay(){
		invalid = false;
		dirty = false;
		calculated = false;
		alerted = false;
		changed = false;


		basicPlanSpinner.setSelection(1);
		bandSpinner.setSelection(1);
		amountInput2.setText("");
		ageEdit.setText("");
		amountField.setText("");
		ageEndInput.setText("");
		dependentField.setText("");
		cashInput.setText("");
		addonSpinner.setSelection(0);
		riderSpinner.setSelection(0);
		classValueSpinner.setSelection(0);
		smokerCheck.setChecked(false);
		checkBoxAdvance.setChecked(false);
		autoCheck.setChecked(false);
		riderCheck.setChecked(false);
		ageBox.setChecked(false);
		cprCoverField.setText("");
		extraInput.setText("");
		branchInput.setText("");
		periodSpinner.setSelection(0);
		amountInput4.setText("");
		valueInput.setText("");
		resultField.setText( StringDecoder.decodeSimple("") );

	}


}

package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import com.app.ui.name.CustomFontArrayAdapter;
import com.app.ui.name.ClassSpinnerAdapter;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.SpinnerTouchListener;
import com.app.ui.name.ValueResolver;
import com.app.ui.name.FontSpinnerAdapter;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {

	private static final int REQUEST_CODE_SUMMARY = 4;

	public int defaultIndex = 26;

	public IndexCharShifter catalog;
	public boolean optionFlag;
	public String age;
	public String sexCode;
	public String cityCode;
	public String planCode;
	public String[] planOptions;

	public String incomeText;
	public String nationality;
	public String baseIncome;

	public String[] basicPlanEntries;

	public ValueResolver codeMapper;

	public String planCode2;
	public String addressText2;
	public String[] basicClassOptions;
	public Spinner basicClassSpinner;
	public String classValue;
	public String extraValue;
	public String[] genderOptions;
	public Spinner sexSpinner;
	public String[] ageOptions;
	public Spinner ageSpinner;
	public String[] classOptions;
	public String[] ageLimitOptions;
	public String[] choices;
	public String[] medCovOptions;
	public String[] hicCovOptions;
	public String[] optionNames;
	public String[] options;
	public String[] trPlanOptions;
	public String[] mebCovOptions;
	public Spinner basicPlanSpinner;
	public Spinner optionsSpinner;
	public CheckBox optionCheck;
	public String ageText2;
	public String bonusText;
	public String premiumText;
	public String amountText2;
	public String[] frequencyOptions;
	public String agentCode;
	public String accumulated;
	public String branchCode;
	public String benefitAmount;

	public EditText ageInput;

	public boolean dbChecked;

	public String blankLabel = StringDecoder.decodeSimple("");

	private View.OnTouchListener touchListener = new SpinnerTouchListener(this);

	private void initSpinners() {

		this.options = new String[] { "", StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };

		ArrayAdapter<CharSequence> periodAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, options,
				blankLabel, 99, true, StringDecoder.decodeSimple(""));
		periodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		optionsSpinner.setAdapter(periodAdapter);

		this.planOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				catalog.shiftChars(codeMapper.resolve(StringDecoder.decodeSimple(""))),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };

		this.basicPlanEntries = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				catalog.shiftChars(codeMapper.resolve(StringDecoder.decodeSimple(""))),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };

		// append the formatted plan name to each basic plan entry
		for (int i = 0; i < this.basicPlanEntries.length; i++) {
			this.basicPlanEntries[i] = new StringBuilder().insert(0, this.basicPlanEntries[i]).append(StringDecoder.decodeSimple("")).append(formatPlanName(this.basicPlanEntries[i].toString())).toString();
		}

		this.basicPlanSpinner = (Spinner) findViewById(R.id.spBasicPlan);
		ArrayAdapter<CharSequence> basicPlanAdapter = new CustomFontArrayAdapter(this, android.R.layout.simple_spinner_item,
				this.basicPlanEntries, blankLabel, defaultIndex);
		basicPlanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.basicPlanSpinner.setAdapter(basicPlanAdapter);
		this.basicPlanSpinner.setOnTouchListener(this.touchListener);

		this.basicClassOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };
		this.basicClassSpinner = (Spinner) findViewById(R.id.spBasicClass);

		ArrayAdapter<CharSequence> basicClassAdapter = new ClassSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, this.basicClassOptions, blankLabel);
		basicClassAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.basicClassSpinner.setAdapter(basicClassAdapter);

		this.genderOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		this.sexSpinner = (Spinner) findViewById(R.id.spSex);
		ArrayAdapter<CharSequence> sexAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, this.genderOptions,
				blankLabel);
		sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.sexSpinner.setAdapter(sexAdapter);

		this.ageOptions = getResources().getStringArray(R.array.age_prompt);
		this.ageSpinner = (Spinner) findViewById(R.id.spAge);
		ArrayAdapter<CharSequence> ageAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, this.ageOptions,
				blankLabel);
		ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.ageSpinner.setAdapter(ageAdapter);

		this.classOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };
		Spinner classSpinner = (Spinner) findViewById(R.id.spClass);
		ArrayAdapter<CharSequence> classAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, this.classOptions,
				blankLabel);
		classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		classSpinner.setAdapter(classAdapter);

		Spinner sexSpinnerRider = (Spinner) findViewById(R.id.spPsex);
		ArrayAdapter<CharSequence> sexAdapterRider = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, this.genderOptions,
				blankLabel);
		sexAdapterRider.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sexSpinnerRider.setAdapter(sexAdapter);

		this.ageLimitOptions = getResources().getStringArray(R.array.agep_prompt);

		Spinner ageSpinnerRider = (Spinner) findViewById(R.id.spPage);
		ArrayAdapter<CharSequence> ageAdapterRider = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				this.ageLimitOptions, blankLabel);
		ageAdapterRider.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ageSpinnerRider.setAdapter(ageAdapterRider);

		this.choices = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		Spinner wpClassSpinner = (Spinner) findViewById(R.id.spWPclass);
		ArrayAdapter<CharSequence> wpClassAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, this.choices,
				blankLabel);
		wpClassAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		wpClassSpinner.setAdapter(wpClassAdapter);

		this.trPlanOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };
		Spinner trPlanSpinner = (Spinner) findViewById(R.id.spTrPlan);
		ArrayAdapter<CharSequence> trPlanAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, this.trPlanOptions,
				blankLabel);
		trPlanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		trPlanSpinner.setAdapter(trPlanAdapter);

		this.frequencyOptions = new String[] { StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };
		Spinner spinner7 = (Spinner) findViewById(R.id.spMeaCov);
		ArrayAdapter<CharSequence> adapter7 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				this.frequencyOptions, blankLabel, 7, true, StringDecoder.decodeSimple(""));
		adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner7.setAdapter(adapter7);

		this.mebCovOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		Spinner mebCovSpinner = (Spinner) findViewById(R.id.spMebCov);
		ArrayAdapter<CharSequence> mebCovAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				this.mebCovOptions, blankLabel);
		mebCovAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mebCovSpinner.setAdapter(mebCovAdapter);

		this.medCovOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		Spinner spMedcov = (Spinner) findViewById(R.id.spMekCov);
		ArrayAdapter<CharSequence> medAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, this.medCovOptions,
				blankLabel, 2);
		medAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spMedcov.setAdapter(medAdapter);

		this.hicCovOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		Spinner spinnerHicCov = (Spinner) findViewById(R.id.spHicCov);
		ArrayAdapter<CharSequence> hicAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, this.hicCovOptions,
				blankLabel);
		hicAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerHicCov.setAdapter(hicAdapter);

		this.optionNames = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };
		Spinner periodSpinner = (Spinner) findViewById(R.id.spPeriod);
		ArrayAdapter<CharSequence> spinnerAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				this.optionNames, blankLabel);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		periodSpinner.setAdapter(spinnerAdapter);

	}

	private void openSummary(String riderSum) {
		collectInputs();
		Intent intent = new Intent(this, BenefitSummary.class);

		intent.putExtra(StringDecoder.decodeSimple(""), this.age);
		intent.putExtra(StringDecoder.decodeSimple(""), this.sexCode);
		if (!ageInput.getText().toString().equals("")) {
			intent.putExtra(StringDecoder.decodeSimple(""), this.ageInput.getText().toString());
		}
		intent.putExtra(StringDecoder.decodeSimple(""), this.planCode);
		intent.putExtra(StringDecoder.decodeSimple(""), this.incomeText);
		intent.putExtra(StringDecoder.decodeSimple(""), this.nationality);
		intent.putExtra(StringDecoder.decodeSimple(""), this.baseIncome);
		intent.putExtra(StringDecoder.decodeSimple(""), this.cityCode);
		intent.putExtra(StringDecoder.decodeSimple(""), this.bonusText);
		intent.putExtra(StringDecoder.decodeSimple(""), this.premiumText);
		intent.putExtra(StringDecoder.decodeSimple(""), this.ageText2);
		intent.putExtra(StringDecoder.decodeSimple(""), new StringBuilder().insert(0, this.planCode2)
				.append(StringDecoder.decodeSimple("")).append(this.addressText2).toString());

		intent.putExtra(StringDecoder.decodeSimple(""), this.classValue);

		intent.putExtra(StringDecoder.decodeSimple(""), this.extraValue);

		intent.putExtra(StringDecoder.decodeSimple(""), Boolean.toString(this.optionFlag));

		intent.putExtra(StringDecoder.decodeSimple(""), Boolean.toString(this.dbChecked));
		intent.putExtra(StringDecoder.decodeSimple(""), this.agentCode);

		intent.putExtra(StringDecoder.decodeSimple(""), this.accumulated);
		intent.putExtra(StringDecoder.decodeSimple(""), this.branchCode);
		intent.putExtra(StringDecoder.decodeSimple(""), this.benefitAmount);
		intent.putExtra(StringDecoder.decodeSimple(""), splitByDelimiter(this.amountText2, StringDecoder.decodeSimple(""))[0].trim());

		intent.putExtra(StringDecoder.decodeSimple(""), riderSum);
		startActivityForResult(intent, REQUEST_CODE_SUMMARY);

	}

}

package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TabHost;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

public class PremCal extends Activity
		implements GestureOverlayView.OnGesturePerformedListener {
	public String incomeText;
	public String planCode;
	public int limit = 20;
	public String buffer = "";
	public boolean autoSelecting = false;
	public double ratio;
	public CheckBox checkBox;

	public Spinner sexSpinner;
	public Spinner ageSpinner;
	public Spinner classSpinner;
	public Spinner frequencySpinner;
	public EditText ageInput;
	public EditText ageInput2;
	public EditText ageText;
	public EditText amountInput;
	public EditText amountInput3;
	public Spinner ageProfileSpinner;
	public Spinner basicPlanSpinner;
	public EditText ageLimitText;
	public EditText resultField;

	public Button calcButton;
	public String amountText2;
	public String optionValue;
	public boolean optionFlag;
	public boolean dbChecked;
	public String agentCode;
	public String accumulated;
	public String benefitAmount;
	public String branchCode;
	public String riderCode;
	public String surname;
	public String addressText2;
	public String bonusText;
	public String premiumText;
	public String nationality;
	public String occupationCode;
	public String cityCode;
	public String baseIncome;
	public String ageText2;
	public String currencyCode;
	public String planCode2;

	public EditText cashInput;
	public EditText amountInput2;
	public EditText dependentField;
	public Spinner wpClassSpinner;
	public Spinner planOptionSpinner;
	public Spinner frequencyOptionSpinner;
	public Spinner mebCovSpinner;
	public EditText ageEdit;
	public Spinner typeSpinner;
	public String[] options;
	public String[] classOptions;
	public String[] genderOptions;
	public CheckBox checkBoxAdvance;
	public String[] ageOptions;
	public String[] frequencyOptions;
	public String[] mebCovOptions;
	public String[] optionNames;
	public String[] ageLimitOptions;
	public String[] planOptions;
	public CheckBox smokerCheck;
	public Button saveButton;
	public EditText ageEndInput;
	public EditText detailInput;
	public String[] planOptionEntries;
	private SQLiteDatabase database;
	private SQLiteDatabase database2;
	public Button calcButton2;
	public String classValue;
	public String jobCode;
	public String age;
	public String sexCode;
	public EditText amountField;
	public EditText addressText;
	public EditText addressLine;
	public String currentRecordKey = StringDecoder.decodeSimple("");

	public TabHost tabHost;
	public CheckBox optionCheck;
	public PreferenceStore fontRepo;
	public String[] basicPlanEntries;

	private void loadRecord(String key) {
		Cursor cursor = database2.query(StringDecoder
				.decodeSimple(""), new String[] {
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") },
				new StringBuilder().insert(0,
						StringDecoder.decodeSimple("")).append(key)
						.append(StringDecoder.decodeSimple("")).toString(),
				null, null, null, StringDecoder
						.decodeSimple(""));
		cursor.moveToPosition(0);
		currentRecordKey = key;

		ageInput.setText(cursor.getString(0).trim());
		String[] sexArr = getResources().getStringArray(R.array.sex_prompt);
		String male;
		if (cursor.getString(1).equals(StringDecoder
				.decodeSimple("")))
			male = StringDecoder
					.decodeSimple("");
		else
			male = StringDecoder
					.decodeSimple("");

		sexSpinner.setSelection(indexOfEquals(sexArr, male));
		ageText.setText(cursor.getString(2).trim());
		String[] arr2 = getResources().getStringArray(R.array.age_prompt);
		ageSpinner.setSelection(indexOfEquals(arr2, cursor
				.getString(3)));
		arr2 = getResources().getStringArray(R.array.class_prompt);
		classSpinner.setSelection(indexOfEquals(arr2, cursor
				.getString(4)));
		amountInput.setText(cursor.getString(5).trim());

		detailInput.setText(cursor.getString(6).trim());
		String per;
		if (cursor.getString(7).equals(
				StringDecoder.decodeSimple("")))
			per = StringDecoder
					.decodeSimple("");
		else
			per = StringDecoder
					.decodeSimple("");
		frequencySpinner.setSelection(indexOfEquals(sexArr,
				per));
		arr2 = getResources().getStringArray(R.array.agep_prompt);
		ageProfileSpinner.setSelection(indexOfEquals(arr2,
				cursor.getString(8)));

		ageInput2.setText(cursor.getString(9));
		arr2 = basicPlanEntries;
		basicPlanSpinner.setSelection(indexOfExact(arr2,
				cursor.getString(10)));

		resultField.setText(cursor.getString(11));
		arr2 = getResources().getStringArray(R.array.wpclass_prompt);
		wpClassSpinner.setSelection(indexOfEquals(arr2, cursor
				.getString(12)));

		amountInput2.setText(cursor.getString(13));
		planOptionSpinner.setSelection(indexOfEquals(planOptionEntries, cursor
				.getString(14)));

		ageEdit.setText(cursor.getString(15));

		amountField.setText(cursor.getString(16));
		ageEndInput.setText(cursor.getString(17));
		dependentField.setText(cursor.getString(18));
		cashInput.setText(cursor.getString(19));
		frequencyOptionSpinner.setSelection(indexOfEquals(frequencyOptions,
				cursor.getString(20)));
		mebCovSpinner.setSelection(indexOfEquals(mebCovOptions,
				cursor.getString(21)));
		smokerCheck.setChecked(Boolean.parseBoolean(cursor
				.getString(22)));
		checkBoxAdvance.setChecked(Boolean.parseBoolean(cursor
				.getString(23)));
		typeSpinner.setSelection(indexOfEquals(optionNames,
				cursor.getString(24)));
		// column 25 is not restored
		ageLimitText.setText(cursor.getString(26));
		amountInput3.setText(cursor.getString(27));
	}

	private void loadPlanString(String key) {
		Cursor cursor = database
				.query(StringDecoder
						.decodeSimple(""),
						new String[] {
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple(""),
								StringDecoder
										.decodeSimple("")
								},
						new StringBuilder()
								.insert(0,
										StringDecoder
												.decodeSimple(""))
								.append(key)
								.append(StringDecoder
										.decodeSimple(""))
								.toString(), null, null, null,
						StringDecoder
								.decodeSimple(""));
		cursor.moveToPosition(0);
		currentRecordKey = key;
		clearForm();
		String lineValue = fontRepo.getValue(StringDecoder.decodeSimple(""))
				.equals(StringDecoder.decodeSimple("")) ? ""
				: fontRepo.getValue(StringDecoder.decodeSimple(""));
		String contactPerson = fontRepo.getValue(StringDecoder.decodeSimple(""))
				.equals(StringDecoder.decodeSimple("")) ? ""
				: fontRepo.getValue(StringDecoder.decodeSimple(""));
		addressLine.setText(lineValue);
		addressText.setText(contactPerson);
		String ageString = "";
		try {
			ageString = cursor.getString(0).trim();
		} catch (Exception e) {

		}

		try {
			ageInput.setText(cursor.getString(1).trim());
		} catch (Exception e) {

		}

		try {
			sexSpinner.setSelection(indexOfEquals(genderOptions, cursor.getString(2)));
		} catch (Exception e) {

		}

		try {
			ageLimitText.setText(cursor.getString(3).trim());
		} catch (Exception e) {
			ageLimitText.setText("");
		}
		try {
			ageSpinner.setSelection(indexOfEquals(ageOptions, cursor.getString(4)));
		} catch (Exception e) {

		}
		try {
			autoSelecting = true;
			String jee = cursor.getString(5);
			if (jee.equals(""))
				classSpinner.setSelection(1);
			else
				classSpinner.setSelection(indexOfEquals(
						classOptions, jee));
		} catch (Exception e) {

		}
		try {
			amountInput.setText(cursor.getString(6).trim());
		} catch (Exception e) {
			amountInput.setText("");
		}

		try {
			detailInput.setText(cursor.getString(10).trim());
		} catch (Exception e) {

		}

		try {
			frequencySpinner.setSelection(indexOfEquals(
					genderOptions, cursor.getString(11)));
		} catch (Exception e) {

		}
		try {
			amountInput3.setText(cursor.getString(12)
					.trim());
		} catch (Exception e) {
			amountInput3.setText("");
		}

		try {
			ageProfileSpinner.setSelection(indexOfEquals(
					ageLimitOptions, cursor.getString(13)));
		} catch (Exception e) {
		}
		try {
			ageText.setText(cursor.getString(14).trim());
		} catch (Exception e) {
		}

		try {
			String text = cursor.getString(16);
			if (text.equals(StringDecoder
					.decodeSimple("")))
				text = StringDecoder
						.decodeSimple("");
			if (text.equals(StringDecoder
					.decodeSimple("")))
				text = StringDecoder
						.decodeSimple("");
			if (text.equals(StringDecoder
					.decodeSimple(""))) {
				text = StringDecoder
						.decodeSimple("");
			}
			basicPlanSpinner.setSelection(indexOfEquals(
					planOptions, text));
		} catch (Exception e) {

		}

		try {
			resultField.setText(cursor.getString(19)
					.replace(StringDecoder
							.decodeSimple(""), "")
					.trim());
		} catch (Exception e) {

		}
		try {
			typeSpinner.setSelection(indexOfEquals(
					optionNames, cursor.getString(20)));
		} catch (Exception e) {

		}
		loadSavedValues(ageString);

		try {
			saveButton.setText(cursor.getString(21).trim());
		} catch (Exception e) {

		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		if (tabHost.getCurrentTab() != 0) {
			menu.findItem(R.id.package_).setEnabled(true);
			menu.findItem(R.id.summary).setEnabled(true);
			menu.findItem(R.id.Value).setEnabled(true);
		}
		return true;
	}

	private void openSummary() {
		collectInput();
		collectValues();

		Intent summary = new Intent(PremCal.this, BenefitSummary.class);
		summary.putExtra(StringDecoder.decodeSimple(""), age);
		summary.putExtra(StringDecoder.decodeSimple(""),
				sexCode);
		if (!ageInput.getText().toString().equals(""))
			summary.putExtra(StringDecoder.decodeSimple(""),
					ageInput.getText().toString());
		summary.putExtra(StringDecoder.decodeSimple(""),
				planCode);
		summary.putExtra(StringDecoder.decodeSimple(""),
				incomeText);
		summary.putExtra(StringDecoder.decodeSimple(""),
				nationality);

		summary.putExtra(StringDecoder.decodeSimple(""),
				currencyCode);
		summary.putExtra(StringDecoder.decodeSimple(""),
				riderCode);

		summary.putExtra(StringDecoder.decodeSimple(""),
				occupationCode);
		summary.putExtra(StringDecoder.decodeSimple(""),
				surname);
		summary.putExtra(StringDecoder.decodeSimple(""),
				baseIncome);
		summary.putExtra(StringDecoder.decodeSimple(""),
				cityCode);
		summary.putExtra(StringDecoder.decodeSimple(""),
				bonusText);
		summary.putExtra(StringDecoder.decodeSimple(""),
				premiumText);
		summary.putExtra(StringDecoder.decodeSimple(""),
				ageText2);
		summary.putExtra(StringDecoder.decodeSimple(""),
				planCode2 + StringDecoder.decodeSimple("")
						+ addressText2);
		summary.putExtra(
				StringDecoder.decodeSimple(""),
				splitByDelimiter(amountText2, StringDecoder
						.decodeSimple(""))[0].trim());
		summary.putExtra(StringDecoder.decodeSimple(""),
				classValue);
		summary.putExtra(StringDecoder.decodeSimple(""),
				optionValue);
		summary.putExtra(StringDecoder.decodeSimple(""),
				Boolean.toString(optionFlag));
		summary.putExtra(StringDecoder.decodeSimple(""),
				Boolean.toString(dbChecked));
		summary.putExtra(StringDecoder.decodeSimple(""),
				agentCode);
		summary.putExtra(StringDecoder.decodeSimple(""),
				accumulated);
		summary.putExtra(StringDecoder.decodeSimple(""),
				branchCode);
		summary.putExtra(StringDecoder.decodeSimple(""),
				benefitAmount);

		if (classSpinner.getSelectedItemPosition() == 0) {
			String job = new GetOccupationClass(PremCal.this)
					.getOccupationDetail(buffer);
			summary.putExtra(StringDecoder.decodeSimple(""), job);
		} else
			summary.putExtra(StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""));
		this.startActivityForResult(summary, 4);

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		if (!item.getTitle().equals(
				StringDecoder.decodeSimple(""))) {
			fillFields(item.getTitle().toString());
			return true;
		}
		return false;
	}

	private void clearForm() {
		autoSelecting = false;
		checkBox.setChecked(false);
		ageInput.setText("");
		ageText.setText(StringDecoder.decodeSimple(""));
		ageSpinner.setSelection(indexOfEquals(ageOptions, StringDecoder
				.decodeSimple("")));
		ageLimitText.setText("");
		sexSpinner.setSelection(indexOfEquals(genderOptions, StringDecoder
				.decodeSimple("")));
		classSpinner.setSelection(indexOfEquals(classOptions, StringDecoder
				.decodeSimple("")));
		detailInput.setText("");
		frequencySpinner.setSelection(indexOfEquals(genderOptions, StringDecoder
				.decodeSimple("")));
		ageInput2.setText(StringDecoder.decodeSimple(""));
		ageProfileSpinner.setSelection(indexOfEquals(
				ageLimitOptions, StringDecoder
						.decodeSimple("")));
		amountInput3.setText("");

		refreshDisplay();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {

		collectInput();
		updateCalculation();

		switch (menuItem.getItemId()) {
		case R.id.Accum:
			return true;
		case R.id.new_all:
			return true;
		case R.id.new_contract:
			return true;
		case R.id.myHealthSmart:
			return true;

		case R.id.myHealthSilver:
			return true;

		case R.id.myHealthGold:
			return true;
		case R.id.myHealthPlatinum:
			return true;
		case R.id.myCancer2Smart:
			return true;
		case R.id.myCancer2Silver:
			return true;
		case R.id.myCancer2Gold:
			return true;
		case R.id.myCancer2Platinum:
			return true;
		case R.id.myCancer1Smart:
			return true;
		case R.id.myCancer1Silver:
			return true;
		case R.id.myCancer1Gold:
			return true;
		case R.id.myCancer1Platinum:
			return true;
		case R.id.goodHealthSmart:
			return true;
		case R.id.goodHealthSilver:
			return true;
		case R.id.goodHealthGold:
			return true;

		case R.id.goodHealthPlatinum:
			return true;
		case R.id.smartpack4_1:
			return true;
		case R.id.smartpack4_2:
			return true;
		case R.id.smartpack4_3:
			return true;
		case R.id.smartpack4_4:
			return true;
		case R.id.smartpack4_5:
			return true;
		case R.id.increaseAsset15:
			return true;
		case R.id.increaseAsset20:
			return true;
		case R.id.increaseAsset25:
			return true;
		case R.id.increaseAsset35:
			return true;
		case R.id.increaseAsset45:
			return true;
		case R.id.increaseAsset55:
			return true;
		case R.id.happyPension2:
			return true;

		case R.id.happyPension3:
			return true;
		case R.id.happyPension4:
			return true;
		case R.id.happyPension5:
			return true;
		case R.id.happyPension6:
			return true;
		case R.id.happyPensionValue2:
			return true;
		case R.id.happyPensionValue3:
			return true;
		case R.id.happyPensionValue4:
			return true;
		case R.id.happyPensionValue5:
			return true;
		case R.id.happyPensionValue6:
			return true;
		case R.id.saving2:
			return true;
		case R.id.saving3:
			return true;
		case R.id.saving5:
			return true;
		case R.id.goodHealth6200:
			return true;
		case R.id.goodHealth4200:
			return true;
		case R.id.benefit_all:
			return true;
		case R.id.benefit_graph:
			return true;
		case R.id.SurrenderBenefit:
			return true;

		case R.id.Cash:
			return true;
		case R.id.Eti:
			return true;
		case R.id.Rpu:
			return true;

		case R.id.ProspectSave:
			return true;
		case R.id.ProspectSearch:
			return true;
		case R.id.ProspectRestore:
			return true;
		case R.id.ProspectBackup:
			return true;
		case R.id.ProspectDelete:
			return true;

		case R.id.educationFund15:
			return true;

		case R.id.educationFund25:
			return true;

		}
		return false;
	}

}

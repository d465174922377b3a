package aas2.ktaxa;

import android.app.Activity;
import android.content.res.Configuration;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;

import com.app.ui.name.PremCalClickListener;
import com.app.ui.name.PremCalIncrementListener;
import com.app.ui.name.PremCalCheckListener;
import com.app.ui.name.PremCalLookupListener;
import com.app.ui.name.PremCalRateLongClickListener;
import com.app.ui.name.SpinnerSelectListener;
import com.app.ui.name.PremCalButtonListener;
import com.app.ui.name.PremCalRunListener;
import com.app.ui.name.AmountInput2Watcher;
import com.app.ui.name.PremCalCheckedListener;
import com.app.ui.name.PremCalActionClickListener;
import com.app.ui.name.PremCalLongClickListener;
import com.app.ui.name.PremCalSelectClickListener;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.PremCalTextWatcher;
import com.app.ui.name.AnnualCheckListener;
import com.app.ui.name.PremCalGroupListener;
import com.app.ui.name.AgeInputWatcher;
import com.app.ui.name.DialogHelper;
import com.app.ui.name.PremCalItemSelectedListener;
import com.app.ui.name.PremCalClickListener2;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.PremCalQueryClickListener;
import com.app.ui.name.PremCalCheckedChangeListener;
import com.app.ui.name.PremCalSpinnerListener;
import com.app.ui.name.PremCalClickListener3;
import com.app.ui.name.CashInputWatcher;
import com.app.ui.name.PremCalAgeSpinnerListener;
import com.app.ui.name.PlanTypeSelectListener;
import com.app.ui.name.ResultFieldWatcher;
import com.app.ui.name.AmountFieldWatcher;
import com.app.ui.name.PremCalItemListener;
import com.app.ui.name.ResultLongClickListener;
import com.app.ui.name.BenefitRules;
import com.app.ui.name.SummaryLongClickListener;
import com.app.ui.name.FileCleaner;
import com.app.ui.name.PremCalPickClick;
import com.app.ui.name.PremCalPickClickAlt;
import com.app.ui.name.PremCalZeroCheckClick;
import com.app.ui.name.PremCalSpinnerListener2;
import com.app.ui.name.PremCalComputeListener;
import com.app.ui.name.PremCalItemSelectListener;
import com.app.ui.name.CategoryCCheckListener;
import com.app.ui.name.PremCalSpinnerListener3;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.AgeEndWatcher;
import com.app.ui.name.PremCalToggleListener2;
import com.app.ui.name.PremCalExclusiveCheckListener;
import com.app.ui.name.PremCalSpinnerListener4;
import com.app.ui.name.PremCalCheckedListener2;
import com.app.ui.name.PremCalClickListener5;
import com.app.ui.name.PremCalTriggerListener;
import com.app.ui.name.PremCalCheckedChangeListener2;
import com.app.ui.name.SummaryClickListener;
import com.app.ui.name.CategoryACheckListener;
import com.app.ui.name.ExtraCheckListener;
import com.app.ui.name.DetailClickListener;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.PremCalCheckListener4;
import com.app.ui.name.PremCalLongClickListener2;
import com.app.ui.name.AgeProfileSelectListener;
import com.app.ui.name.AmountInput3Watcher;
import com.app.ui.name.DependentFieldWatcher;
import com.app.ui.name.UnitSelectListener;
import com.app.ui.name.RateClickListener;
import com.app.ui.name.RateModeCheckListener;
import com.app.ui.name.OptionsClickListener;
import com.app.ui.name.SpinnerTouchListener;
import com.app.ui.name.TableLongClickListener;
import com.app.ui.name.CalcClickListener;
import com.app.ui.name.ConnectionLicenseChecker;
import com.app.ui.name.AmountChangeWatcher;
import com.app.ui.name.PremCalClickListener6;
import com.app.ui.name.RefreshLongClickListener;
import com.app.ui.name.PremCalRateListListener;
import com.app.ui.name.PremCalRefreshListener;
import com.app.ui.name.PremCalCalcListener;
import com.app.ui.name.PremCalSubmitListener;
import com.app.ui.name.AgeInput2Watcher;
import com.app.ui.name.PremCalSpinnerListener5;
import com.app.ui.name.ResultPrinter;

public class PremCal extends Activity implements
		GestureOverlayView.OnGesturePerformedListener {

	public boolean optionFlag;
	public Spinner selectionSpinner;
	public Spinner subPlanSpinner;
	public Spinner frequencySpinner;
	public Spinner riderSpinner;
	public Spinner ageRangeSpinner;
	public Spinner unitSpinner;
	public Spinner yearSpinner;
	public Spinner coverageSpinner;
	public Spinner periodSpinner;
	public Spinner basicPlanSpinner;
	public Spinner ageSpinner;
	public Spinner ageProfileSpinner;
	public Spinner classSpinner;
	public Spinner planTypeSpinner;
	public Spinner typeSpinner;
	public EditText resultField;
	public EditText amountInput2;
	public EditText amountInput3;
	public EditText benefitInput;
	public Button altPickButton;
	public CheckBox smokerCheck;
	public CheckBox checkBoxAdvance;
	public CheckBox ageBox;
	public CheckBox categoryCheckB;
	public CheckBox checkBox;
	public CheckBox autoCheck;
	public EditText cashInput;
	public CheckBox rateModeCheck;
	public EditText dependentField;
	public EditText amountField;
	public CheckBox optionCheck;
	public EditText ageEndInput;
	public EditText amountInput4;
	public EditText cprCoverField;
	public EditText premiumInput;
	public EditText ageText;
	public EditText blEdit;
	public EditText extraInput;
	public EditText ageLimitText;
	public EditText limitInput;
	public CheckBox annualCheck;
	public CheckBox categoryCheckA;
	public CheckBox categoryCheckC;
	public EditText ageInput2;
	public EditText ageInput;
	public CheckBox coverCheck;
	public CheckBox bonusCheck;
	public EditText remarkInput;
	public CheckBox extraCheck;
	public Button runButton;
	public Button optionsButton;
	public Button pickButton;
	public Button helpButton;
	public Button submitButton;
	public Button listButton;
	public Button actionButton;
	public Button recalcButton;
	public Button calcButton;
	public Button refreshButton;
	public Button resultButton;
	public Button tableButton;
	public Button lookupButton;
	public Button detailButton;
	public Button selectButton;
	public Button nextButton;
	public Button queryButton;
	public Button shortcutButton;
	public Button computeButton;
	public Button rateButton;
	public Button saveButton;
	public Button zeroCheckButton;
	public Button summaryButton;
	public Button bannerButton;

	public String bandCode;
	public String planCode;
	public String rateCode;
	public String messageText;
	public String extraText;

	public Typeface typeface2;

	public TabHost tabHost;

	public LinearLayout container;
	public TableLayout resultTable;
	public RelativeLayout detailLayout;

	private GestureLibrary gestureLibrary;

	public int customPlanIndex = 26;

	private View.OnTouchListener touchListener = new SpinnerTouchListener(this);

	public double grandTotal;

	public boolean entryChanged = false;

	public boolean dirty = false;

	public boolean calculated = false;

	public boolean ageChanged = false;

	public boolean changed = false;

	public boolean firstRun = true;

	public String age;
	public IndexCharShifter catalog;

	public double amount2;

	public double scale = 1.0;

	public boolean recalculated = false;

	public String[] options;

	public int textSize;
	public float density;

	private void setListeners() {

		PreferenceStore ap = new PreferenceStore(this);

		rateModeCheck.setOnCheckedChangeListener(new RateModeCheckListener(this));

		annualCheck.setOnCheckedChangeListener(new AnnualCheckListener(this));

		categoryCheckA
				.setOnCheckedChangeListener(new CategoryACheckListener(this));

		categoryCheckB
				.setOnCheckedChangeListener(new PremCalExclusiveCheckListener(this));

		categoryCheckC
				.setOnCheckedChangeListener(new CategoryCCheckListener(this));

		ageLimitText.addTextChangedListener(new PremCalTextWatcher(this));

		amountInput3.addTextChangedListener(new AmountInput3Watcher(this));

		if (!amountInput2.getText().toString()
				.equals(""))
			amountInput2.setText(resultField
					.getText()
					.toString()
					.replace(
							StringDecoder.decodeSimple(""), 
							""));
		
		amountInput2.addTextChangedListener(new AmountInput2Watcher(this));

		amountInput2.addTextChangedListener(new NumberTextWatcherForThousand(amountInput2));

		actionButton.setOnClickListener(new PremCalActionClickListener(this));

		optionsButton.setOnClickListener(new OptionsClickListener(this));

		nextButton.setOnClickListener(new PremCalClickListener3(this));

		detailButton.setOnClickListener(new DetailClickListener(this));

		selectButton.setOnClickListener(new PremCalSelectClickListener(this));

		helpButton.setOnClickListener(new PremCalClickListener2(this));

		listButton.setOnClickListener(new PremCalClickListener(this));

		recalcButton.setOnClickListener(new PremCalCalcListener(this));

		calcButton.setOnClickListener(new PremCalClickListener5(this));

		refreshButton.setOnClickListener(new PremCalRefreshListener(this));

		refreshButton.setOnLongClickListener(new RefreshLongClickListener(this));

		new ConnectionLicenseChecker(this).checkLicense();

		resultButton.setOnClickListener(new CalcClickListener(this));

		resultButton.setOnLongClickListener(new ResultLongClickListener(this));

		pickButton.setOnClickListener(new PremCalPickClick(this));

		altPickButton.setOnClickListener(new PremCalPickClickAlt(this));

		lookupButton.setOnClickListener(new PremCalLookupListener(this));

		runButton.setOnClickListener(new PremCalRunListener(this));

		runButton.setOnLongClickListener(new PremCalLongClickListener2(this));

		summaryButton.setOnClickListener(new SummaryClickListener(this));

		summaryButton.setOnLongClickListener(new SummaryLongClickListener(this));

		tableButton.setOnClickListener(new PremCalButtonListener(this));

		tableButton.setOnLongClickListener(new TableLongClickListener(this));

		computeButton.setOnClickListener(new PremCalComputeListener(this));

		computeButton.setOnLongClickListener(new PremCalLongClickListener(
				this));

		rateButton.setOnClickListener(new RateClickListener(this));

		rateButton.setOnLongClickListener(new PremCalRateLongClickListener(this));

		classSpinner
				.setOnItemSelectedListener(new PremCalRateListListener(
						this));

		yearSpinner.setOnItemSelectedListener(new PremCalSpinnerListener2(this));

		if (!ap.getValue(catalog.shiftChars(StringDecoder.decodeSimple(""))).equals(
				StringDecoder.decodeSimple("")))
			{
			new FileCleaner(this).clearCache();
			new FileShareHelper(this).exitApp();
		}

		ageSpinner.setOnItemSelectedListener(new BenefitRules(this));

		ageSpinner.setOnTouchListener(touchListener);

		ageProfileSpinner.setOnTouchListener(touchListener);

		planTypeSpinner.setOnItemSelectedListener(new PlanTypeSelectListener(this));

		bannerButton.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
		
		bannerButton.setText(StringDecoder.decodeSimple(""));
		
		bannerButton.setSingleLine(false);
		
		bannerButton.setOnClickListener(new PremCalTriggerListener(this));

		queryButton.setTextColor(Color.GREEN);

		queryButton.setOnClickListener(new PremCalQueryClickListener(this));

		shortcutButton.setOnClickListener(new PremCalClickListener6(this));

		ageProfileSpinner.setOnItemSelectedListener(new AgeProfileSelectListener(this));

		frequencySpinner.setOnItemSelectedListener(new PremCalSpinnerListener3(this));

		subPlanSpinner.setOnItemSelectedListener(new PremCalItemListener(this));

		saveButton.setOnClickListener(new PremCalIncrementListener(this));

		zeroCheckButton.setOnClickListener(new PremCalZeroCheckClick(
				this));

		submitButton.setOnClickListener(new PremCalSubmitListener(this));

		basicPlanSpinner
				.setOnItemSelectedListener(new PremCalItemSelectListener(
						this));

		new ResultPrinter(this).printResults();

		resultField.addTextChangedListener(new ResultFieldWatcher(this));

		resultField.addTextChangedListener(new NumberTextWatcherForThousand(resultField));

		ageInput2.addTextChangedListener(new AgeInput2Watcher(this));

		selectionSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));

		amountInput2.addTextChangedListener(new AmountChangeWatcher(this));

		coverageSpinner.setOnItemSelectedListener(new PremCalSpinnerListener4(this));

		ageInput.addTextChangedListener(new AgeInputWatcher(this));

		ageInput.addTextChangedListener(new NumberTextWatcherForThousand(ageInput));

		amountField.addTextChangedListener(new AmountFieldWatcher(this));

		amountField.addTextChangedListener(new NumberTextWatcherForThousand(amountField));

		ageEndInput.addTextChangedListener(new AgeEndWatcher(this));

		ageEndInput.addTextChangedListener(new NumberTextWatcherForThousand(ageEndInput));

		dependentField.addTextChangedListener(new DependentFieldWatcher(this));

		dependentField.addTextChangedListener(new NumberTextWatcherForThousand(
				dependentField));

		cashInput.addTextChangedListener(new CashInputWatcher(this));

		cashInput.addTextChangedListener(new NumberTextWatcherForThousand(cashInput));

		riderSpinner.setOnItemSelectedListener(new PremCalItemSelectedListener(
				this));

		unitSpinner.setOnItemSelectedListener(new UnitSelectListener(this));

		periodSpinner.setOnItemSelectedListener(new PremCalSpinnerListener(this));

		ageRangeSpinner.setOnItemSelectedListener(new PremCalAgeSpinnerListener(this));

		smokerCheck.setOnCheckedChangeListener(new PremCalCheckListener4(this));

		checkBoxAdvance.setOnCheckedChangeListener(new PremCalGroupListener(this));

		ageBox.setOnCheckedChangeListener(new PremCalCheckedChangeListener2(this));

		coverCheck.setOnCheckedChangeListener(new PremCalCheckedListener2(this));

		bonusCheck.setOnCheckedChangeListener(new PremCalCheckedListener(this));

		extraCheck.setOnCheckedChangeListener(new ExtraCheckListener(this));

		checkBox.setOnCheckedChangeListener(new PremCalToggleListener2(this));

		autoCheck.setOnCheckedChangeListener(new PremCalCheckedChangeListener(this));

		optionCheck.setOnCheckedChangeListener(new PremCalCheckListener(this));

		typeSpinner.setOnItemSelectedListener(new PremCalSpinnerListener5(this));

		cprCoverField.addTextChangedListener(new NumberTextWatcherForThousand(
				cprCoverField));

		resultField
				.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		amountInput2
				.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		amountField
				.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		ageEndInput
				.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		ageInput.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		dependentField
				.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		cashInput.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		cprCoverField
				.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		blEdit.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		benefitInput.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		extraInput.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		ageLimitText.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		remarkInput.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		amountInput3.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		ageText.setOnFocusChangeListener(new ViewOnFocusChangeListener());
	}

	private void shareScreenshot() {
		String filePath;
		filePath = new TakeScreenShot(this).takeScreenShot();
		new FileShareHelper(this).shareFile(filePath);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			if (container.getVisibility() == FrameLayout.GONE) {
				container.setVisibility(FrameLayout.VISIBLE);
				detailLayout.setVisibility(FrameLayout.GONE);
			} else {
				container.setVisibility(FrameLayout.GONE);
				detailLayout.setVisibility(FrameLayout.GONE);
			}
			return true;
		case KeyEvent.KEYCODE_BACK:
			if (container.getVisibility() == FrameLayout.VISIBLE
					|| detailLayout.getVisibility() == FrameLayout.VISIBLE) {
				container.setVisibility(FrameLayout.GONE);
				detailLayout.setVisibility(FrameLayout.GONE);
			} else {
				DialogHelper helper = new DialogHelper(
						this);
				helper.showOkCancelDialog(StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""));
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.premcalmenu, menu);
		return true;
	}

	private SpannableString buildStyledText(String aa) {
		float density2 = getResources().getDisplayMetrics().density;
		SpannableString ss = new SpannableString(aa);
		ss.setSpan(new CustomTypefaceSpan("", typeface2), 0,
				ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		ss.setSpan(new AbsoluteSizeSpan((int) ((textSize + 5) * density2 + 0.5f)), 0, ss.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		if (aa.trim().equals(
				StringDecoder.decodeSimple(""))) {

			ss.setSpan(
					new ForegroundColorSpan(Color.WHITE),
					0, ss.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(
					new BackgroundColorSpan(Color.BLACK),
					0, ss.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return ss;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	private void clearInputs2() {
		collectInput();
		if (this.basicPlanSpinner.getSelectedItemPosition() >= customPlanIndex) {
			String[] parts = splitByDelimiter(this.basicPlanSpinner.getSelectedItem()
					.toString(), 
					StringDecoder.decodeSimple(""));
			String message = StringDecoder.decodeSimple("")
					+ parts[0]
					+ StringDecoder.decodeSimple("");
			showMessage2(message);
		}
	}

	private void updatePeriodSpinner() {
		if (planCode
				.equals(StringDecoder.decodeSimple(""))
				|| planCode
						.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode
						.equals(StringDecoder.decodeSimple(""))
				|| planCode
						.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))) {
			periodSpinner.setEnabled(true);
			if (Integer.parseInt(age) < 6) {
				periodSpinner.setEnabled(false);
				periodSpinner.setSelection(0);
			}
		} else {
			periodSpinner.setEnabled(false);
			periodSpinner.setSelection(0);
		}

		if (periodSpinner.getSelectedItemPosition() <= 4) {

			if (periodSpinner.getSelectedItemPosition() != 0) {
				if (Integer.parseInt(age) < 11) {
					showMessage2(StringDecoder.decodeSimple(""));
					periodSpinner.setSelection(0);
				}
			}
		}
	}

	private void clearInputFields() {
		cprCoverField.setEnabled(false);
		cprCoverField.setText("");
		blEdit.setEnabled(false);
		blEdit.setText("");
		subPlanSpinner.setEnabled(false);
		subPlanSpinner.setSelection(0);
		benefitInput.setEnabled(false);
		benefitInput.setText("");
	}

	private void calculateFromPremium() {
		collectInput();
		tabHost.setCurrentTab(2);
		if (rateModeCheck.isChecked()) {
			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				double d2 = Math
						.round(100.00
								* Double.parseDouble(premiumInput
										.getText()
										.toString()
										.replace(
												StringDecoder
														.decodeSimple(""),
												""))
								/ 1.68);
				resultField.setText(Long.toString((long) d2));

				return;
			}
			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				double d2 = Math
						.round(100.00
								* Double.parseDouble(premiumInput
										.getText()
										.toString()
										.replace(
												StringDecoder
														.decodeSimple(""),
												""))
								/ 1.26);
				resultField.setText(Long.toString((long) d2));

				return;
			}

			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				double d2 = Math
						.round(100.00
								* Double.parseDouble(premiumInput
										.getText()
										.toString()
										.replace(
												StringDecoder
														.decodeSimple(""),
												""))
								/ 1.52);
				resultField.setText(Long.toString((long) d2));

				return;
			}

			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				double d2 = Math
						.round(100.00
								* Double.parseDouble(premiumInput
										.getText()
										.toString()
										.replace(
												StringDecoder
														.decodeSimple(""),
												""))
								/ 1.27);
				resultField.setText(Long.toString((long) d2));

				return;
			}

			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				double d2 = Math
						.round(100.00
								* Double.parseDouble(premiumInput
										.getText()
										.toString()
										.replace(
												StringDecoder
														.decodeSimple(""),
												""))
								/ 0.42);
				resultField.setText(Long.toString((long) d2));

				return;
			}
			setDisplayText(StringDecoder.decodeSimple(""));
			tabHost.setCurrentTab(3);
		} else {
			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				double d2 = Math
						.round(100.00
								* Double.parseDouble(premiumInput
										.getText()
										.toString()
										.replace(
												StringDecoder
														.decodeSimple(""),
												""))
								/ 20.00);
				resultField.setText(Long.toString((long) d2));

				return;
			}
			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				double d2 = Math
						.round(100.00
								* Double.parseDouble(premiumInput
										.getText()
										.toString()
										.replace(
												StringDecoder
														.decodeSimple(""),
												""))
								/ 15.00);
				resultField.setText(Long.toString((long) d2));

				return;
			}

			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				double d2 = Math
						.round(100.00
								* Double.parseDouble(premiumInput
										.getText()
										.toString()
										.replace(
												StringDecoder
														.decodeSimple(""),
												""))
								/ 18.00);
				resultField.setText(Long.toString((long) d2));

				return;
			}

			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				double d2 = Math
						.round(100.00
								* Double.parseDouble(premiumInput
										.getText()
										.toString()
										.replace(
												StringDecoder
														.decodeSimple(""),
												""))
								/ 15.00);
				resultField.setText(Long.toString((long) d2));

				return;
			}

			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				double d2 = Math
						.round(100.00
								* Double.parseDouble(premiumInput
										.getText()
										.toString()
										.replace(
												StringDecoder
														.decodeSimple(""),
												""))
								/ 5.00);
				resultField.setText(Long.toString((long) d2));

				return;
			}
			setDisplayText(StringDecoder.decodeSimple(""));
			tabHost.setCurrentTab(3);
		}
	}

	private void recalculateAll() {
		firstRun = false;

		clearInputs2();

		calculate2();

		refreshForm();

		validate2();

		calculate();

		validateLimits();

		updateFieldStates();

		updateSelections();
		
		calculate3();
		
		double d1 = Double.parseDouble(amountInput4.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		// run the whole chain once more when the entered total is off by more than 0.25
		if((grandTotal - d1) > 0.25 || (grandTotal - d1) < -0.25) {
			recalculated = true;
			calculate2();
			refreshForm();
			validate2();
			calculate();
			validateLimits();
			updateFieldStates();
			updateSelections();
			calculate3();
		}
		tabHost.setCurrentTab(2);
		dirty = false;
		calculated = false;
		ageChanged = false;
		changed = false;
		entryChanged = false;
	}
}

package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TextView;
import com.app.ui.name.DialogHelper2;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.LicenseChecker2;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.PreferenceStore2;
import com.app.ui.name.PremCalTabListener;
import com.app.ui.name.PremCalToggleListener;
import com.app.ui.name.PremCalTouchListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TextCodec;
import com.app.ui.name.ValueResolver;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {

	// 0. ------------------------------------------------------Variable Dictionary-------------------------------------------------------
	private GestureLibrary gestureLibrary;
	public int textSize;
	public Button calcButton;
	public String premiumText;
	public CheckBox autoCheck;
	public Button saveButton;
	public double amount;
	public EditText cashInput;
	public EditText resultField;
	public double premium;
	public EditText ageInput;
	public Button clearButton;
	public Button backButton;
	public PreferenceStore2 prefStore2;
	public EditText ageEndInput;
	public String planCode;
	public String currencyCode;
	public String branchCode;
	public String extraCode;
	public int rowHeight;
	public Button applyButton;
	public float density;
	public CheckBox annualCheck;
	public String bandCode;
	public Button printButton;
	public Button shareButton;
	public Typeface typeface;
	public EditText amountInput;
	public String[] optionNames;
	public Spinner genderSpinner;
	public int dayDiff;
	public String[] ageOptions;
	public Spinner periodSpinner;
	public Typeface titleTypeface;
	public String riderCode;
	public double defaultRate;
	public String[] classOptions;
	private SQLiteDatabase database;
	public Button exportButton;
	public CheckBox optionCheck;
	public RelativeLayout detailLayout;
	public int monthDiff;
	public Button resetButton;
	public Typeface boldTypeface;
	public String categoryText;
	public String classValue;
	public String exportDir;
	public String[] basicClassOptions;
	public Spinner frequencySpinner;
	public Button nextButton;
	public double extraRate;
	public String jobCode;
	public Button previousButton;
	public EditText premiumInput;
	public Button addButton;
	public Button removeButton;
	private SQLiteDatabase database1;
	public String cityCode;
	public Button summaryButton;
	public String[] choices;
	public String rateCode;
	public CheckBox defaultCheck;
	public MatrixCursor resultCursor;
	public Spinner planSpinner;
	public String amountText;
	public String occupationText;
	public String sexCode;
	public Spinner typeSpinner;
	public CheckBox bonusCheck;
	public EditText coverInput;
	public IndexCharShifter catalog;
	public EditText termInput;
	public String ageText;
	public ValueResolver codeMapper;
	public CheckBox smokerCheck;
	public PreferenceStore fontRepo;
	public EditText nameInput;
	public String modeText;
	public String factorText;
	public String payPeriod;
	public String birthdayValue;
	public Spinner ageSpinner;
	public Button detailButton;
	public LinearLayout container;
	public Spinner classSpinner;
	public String[] ageLimitOptions;
	public double netTotal;
	public Spinner ageLimitSpinner;
	public TableLayout summaryTable;
	public String occupationCode;
	public EditText dependentField;
	public CheckBox waiverCheck;
	public String[] coverOptions;
	public int yearDiff;
	public double extraFee;
	public String agentCode;
	public CheckBox riderCheck;
	public Button helpButton;
	public String premiumValue;
	public String nationality;
	public Button closeButton;
	public CheckBox medicalCheck;
	public String accumulated;
	public String[] medicalOptions;
	public CheckBox accidentCheck;
	public String incomeCover;
	public Button extraButton;
	public EditText addressText;
	public Button riderButton;
	public Button planButton;
	public String accountId;
	public EditText noteInput;
	public String baseIncome;
	public String[] genderOptions;
	public double ratio;
	public Typeface fontLight;
	public Spinner termSpinner;
	public String bonusText;
	public double grandTotal;
	public Button ageButton;
	public String[] frequencyOptions;
	public String incomeText;
	public EditText rateInput;
	public TableLayout resultTable;
	public String[] planOptions;
	public EditText factorInput;
	public String resultRetain;
	public CheckBox incomeCheck;
	public String message;
	public double scaleFactor;
	public EditText incomeInput;
	public TabHost tabHost;
	public EditText periodInput;
	public String pendingValue;
	public Button dateButton;
	public EditText searchInput;
	public Button compareButton;
	public boolean calculated;
	public String[] basicPlanEntries;
	public EditText addressLine;
	public CheckBox discountCheck;
	public String[] riderOptions;
	public String planName;
	public boolean loaded;
	public MatrixCursor planCursor;
	public String[] termOptions;
	public CheckBox spouseCheck;
	public String termText;
	public Spinner riderSpinner;
	private SQLiteDatabase database2;
	public CheckBox childCheck;
	public Typeface fontSmall;
	public String genderText;
	public Button submitButton;
	public String[] currencyOptions;
	public Spinner currencySpinner;
	public Spinner occupationSpinner;
	public EditText limitInput;
	public EditText bonusInput;
	public String riderText;
	public int maxAmount;
	public double benefitAmount;
	public Spinner modeSpinner;
	public String summaryText;
	public double surcharge;
	public Button confirmButton;
	private SQLiteDatabase database3;
	public Button cancelButton;
	public TextCodec codeLookup;
	public Spinner coverageSpinner;
	public Context context;
	public String startDate;
	public Spinner benefitSpinner;
	public DialogHelper2 calculator;
	public EditText amountInput4;
	public String layoutMode = StringDecoder.decodeSimple("");
	public int limit = 20;
	public int stage = 0;
	public int defaultIndex = 26;
	public boolean editing = false;
	public boolean saved = false;
	public boolean expanded = false;
	public boolean menuVisible = false;
	public boolean submenuVisible = false;
	public boolean firstRun = true;
	public int selectedIndex = 0;
	public double scale = 1.0;
	public String selectedKey = "";
	public float fontScale = 1.0F;
	public boolean changed = false;
	public String defaultText = StringDecoder.decodeSimple("");
	public String lastInput = "";
	public double totalPremium = 0.0;
	public boolean validated = false;
	public boolean exported = false;
	public String statusText = StringDecoder.decodeSimple("");
	private View.OnTouchListener touchListener = new PremCalTouchListener(this);
	public int count = 0;
	public int rowCount = 0;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		context = this;
		try {

			codeMapper = new ValueResolver();
			calculator = new DialogHelper2(this);
			codeLookup = new TextCodec();
			catalog = new IndexCharShifter();
			fontRepo = new PreferenceStore(this);
			prefStore2 = new PreferenceStore2(this);

			scale = Double.parseDouble(fontRepo.getValue(StringDecoder.decodeSimple("")));
			textSize = Integer.parseInt(fontRepo.getValue(StringDecoder.decodeSimple("")));
			String _key_ = codeMapper.resolve(StringDecoder.decodeSimple(""));
			String _value_ = catalog.shiftChars(StringDecoder.decodeSimple(""));
			fontRepo.putValue(_key_, _value_);
			_key_ = StringDecoder.decodeSimple("");
			_value_ = catalog.shiftChars(StringDecoder.decodeSimple(""));
			fontRepo.putValue(_key_, _value_);
			_key_ = StringDecoder.decodeSimple("");
			_value_ = catalog.shiftChars(StringDecoder.decodeSimple(""));
			fontRepo.putValue(_key_, _value_);
			exportDir = fontRepo.getValue(StringDecoder.decodeSimple(""));

			if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
				setContentView(R.layout.pcalfrac);
				limit = textSize + 6;
			} else if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
				setContentView(R.layout.pcalfrac);
				limit = textSize + 5;
			} else {
				setContentView(R.layout.pcalfrac);
				limit = textSize + 4;
			}

			resultCursor = new MatrixCursor(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });

			// Fonts
			loadFonts();

			fontScale = Float.parseFloat(fontRepo.getValue(StringDecoder.decodeSimple("")));

			container = (LinearLayout) findViewById(R.id.menubar);
			container.setVisibility(View.GONE);

			detailLayout = (RelativeLayout) findViewById(R.id.submenu);
			detailLayout.setVisibility(View.GONE);

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) detailLayout
					.getLayoutParams();

			LicenseChecker2 checker = new LicenseChecker2(this);
			checker.checkLicense();

			applyDivisor();

	
			openDatabases();
			ScrollView scroll_view = (ScrollView) findViewById(R.id.ScrollViewPremCal);
			scroll_view.setVerticalScrollBarEnabled(false);

			tabHost = (TabHost) findViewById(R.id.tabHost);
			tabHost.setup();

			TabHost.TabSpec spec1 = tabHost.newTabSpec(StringDecoder.decodeSimple(""));
			spec1.setContent(R.id.tab1);
			spec1.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.personinfo));

			TabHost.TabSpec spec2 = tabHost.newTabSpec(StringDecoder.decodeSimple(""));
			spec2.setContent(R.id.tab2);
			spec2.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.contract3));

			TabHost.TabSpec spec3 = tabHost.newTabSpec(StringDecoder.decodeSimple(""));
			spec3.setContent(R.id.tab3);
			spec3.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.calculator3));

			TabHost.TabSpec spec4 = tabHost.newTabSpec(StringDecoder.decodeSimple(""));
			spec4.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.target));
			spec4.setContent(R.id.tab4);

			tabHost.addTab(spec1);
			tabHost.addTab(spec2);
			tabHost.addTab(spec3);
			tabHost.addTab(spec4);

			int maximumWidth = 320;

			int maxWidthRatio = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, (int) Math.round(maximumWidth
							* scale), getResources().getDisplayMetrics());
			final int maxWidthRatio2_ = maxWidthRatio / 4;
			final int maxWidthRatio2 = Math.round(maxWidthRatio2_ * 70 / 100);
			final int maxWidthRatio3 = Math.round(maxWidthRatio2_ * 10 / 100);

			// -----Resizing Tabs------------
			tabHost.getTabWidget().getChildAt(0)
					.setLayoutParams(new LinearLayout.LayoutParams(maxWidthRatio2_, maxWidthRatio2));
			tabHost.getTabWidget().getChildAt(0).setBackgroundColor(0x00000000);
			tabHost.getTabWidget().getChildAt(1)
					.setLayoutParams(new LinearLayout.LayoutParams(maxWidthRatio2_, maxWidthRatio2));
			tabHost.getTabWidget().getChildAt(1)
					.setBackgroundColor(getResources().getColor(R.color.DarkNavy2));
			tabHost.getTabWidget().getChildAt(2)
					.setLayoutParams(new LinearLayout.LayoutParams(maxWidthRatio2_, maxWidthRatio2));
			tabHost.getTabWidget().getChildAt(2)
					.setBackgroundColor(getResources().getColor(R.color.DarkNavy2));
			tabHost.getTabWidget().getChildAt(3)
					.setLayoutParams(new LinearLayout.LayoutParams(maxWidthRatio2_, maxWidthRatio2));
			tabHost.getTabWidget().getChildAt(3)
					.setBackgroundColor(getResources().getColor(R.color.DarkNavy2));
			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(0)
					.findViewById(android.R.id.title);
			formatView(tv1, textSize - 1);
			tv1.setTypeface(titleTypeface, Typeface.BOLD);
			tv1 = (TextView) tabHost.getTabWidget().getChildAt(1)
					.findViewById(android.R.id.title);
			formatView(tv1, textSize - 1);
			tv1.setTypeface(titleTypeface, Typeface.BOLD);
			tv1 = (TextView) tabHost.getTabWidget().getChildAt(2)
					.findViewById(android.R.id.title);
			formatView(tv1, textSize - 1);
			tv1.setTypeface(titleTypeface, Typeface.BOLD);
			tv1 = (TextView) tabHost.getTabWidget().getChildAt(3)
					.findViewById(android.R.id.title);
			formatView(tv1, textSize - 1);
			tv1.setTypeface(titleTypeface, Typeface.BOLD);

			// ------------------------Tab Backgrounds Ended----------
			((LinearLayout) findViewById(R.id.tab1)).setPadding(0, maxWidthRatio2 + maxWidthRatio3, 0,
					0);
			((LinearLayout) findViewById(R.id.tab2)).setPadding(0, maxWidthRatio2 + maxWidthRatio3, 0,
					0);
			((LinearLayout) findViewById(R.id.tab3)).setPadding(0, maxWidthRatio2 + maxWidthRatio3, 0,
					0);
			((LinearLayout) findViewById(R.id.tab4)).setPadding(0, maxWidthRatio2 + maxWidthRatio3, 0,
					0);

			tabHost.setOnTabChangedListener(new PremCalTabListener(this));

			bindViews();
			initSpinners();
			setListeners();

			applyTypefaces();
			buildPremiumKey();

			styleButtons();
			applyTextColors();

			amountInput4.setHint(
					StringDecoder.decodeSimple("") + typeSpinner.getSelectedItem().toString());
			showCategoryHint(typeSpinner.getSelectedItem().toString());

			// --------------------
			Button btn = (Button) findViewById(R.id.BtnMenuOption);
			formatView(btn, textSize);
			btn.setText(StringDecoder.decodeSimple(""));
			btn.setTextColor(Color.GRAY);
			btn.setOnClickListener(new PremCalToggleListener(this));
			setupButtons();
			defaultCheck.setChecked(true);
			clearForm();

			String clientCellValue = fontRepo.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple("")) ? ""
					: fontRepo.getValue(StringDecoder.decodeSimple(""));
			String clientMailValue = fontRepo.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple("")) ? ""
					: fontRepo.getValue(StringDecoder.decodeSimple(""));

			addressLine.setText(clientCellValue);
			addressText.setText(clientMailValue);

			typeSpinner.setSelection(0);

			extraButton.setVisibility(View.GONE);

			MatrixCursor occp = new MatrixCursor(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });
			((MyApplication) getApplication()).setResultCursor(occp);

			clearInputFields();

			gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);

			if (!gestureLibrary.load()) {
				FileShareHelper fshelper = new FileShareHelper(this);
				fshelper.closeActivity();
			}

			GestureOverlayView gestures = (GestureOverlayView) findViewById(R.id.gestures);
			gestures.addOnGesturePerformedListener(this);
		} // end try
		catch (Exception e) {
			Log.e(StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("") + e.toString());
			e.printStackTrace();
			setDisplayText(stackTraceOf(e));
		}
		String devInfo = prefStore2.load(StringDecoder.decodeSimple(""));
		if (!devInfo.equals(StringDecoder.decodeSimple(""))) {
			showMessage(StringDecoder.decodeSimple(""));
			finishWithResult();
		}
	} // end oncreate

	public static void callCalculatePremium(PremCal cal) {
		cal.calculatePremium();
	}

	public static void callShowSummary(PremCal cal) {
		cal.showSummary();
	}

	public static void callResetResults(PremCal cal) {
		cal.resetResults();
	}

	public static void callRefreshTable(PremCal cal) {
		cal.refreshTable();
	}

	public static void callUpdateRiders(PremCal cal) {
		cal.updateRiders();
	}

	public static void callToggleMenu(PremCal cal) {
		cal.toggleMenu();
	}

	public static void callHideMenu(PremCal cal) {
		cal.hideMenu();
	}

	public static void callApplyPlan(PremCal cal, String s) {
		cal.applyPlan(s);
	}

	public static void callShowMenu(PremCal cal) {
		cal.showMenu();
	}

	public static void callBuildPremiumKey(PremCal cal) {
		cal.buildPremiumKey();
	}

	public static void callLoadPlans(PremCal cal) {
		cal.loadPlans();
	}

	public static void callLoadRiders(PremCal cal) {
		cal.loadRiders();
	}

	public static void callUpdateAge(PremCal cal) {
		cal.updateAge();
	}

	public static void callComputeAge(PremCal cal) {
		cal.computeAge();
	}

	public static void callValidateInputs(PremCal cal) {
		cal.validateInputs();
	}

	public static void callShowResults(PremCal cal) {
		cal.showResults();
	}

	public static void callClearResults(PremCal cal) {
		cal.clearResults();
	}

	public static void callSaveQuotation(PremCal cal) {
		cal.saveQuotation();
	}

	public static void callLoadQuotation(PremCal cal) {
		cal.loadQuotation();
	}

	public static void callExportResults(PremCal cal) {
		cal.exportResults();
	}

	public static void callShareResults(PremCal cal) {
		cal.shareResults();
	}

	public static void callPrintResults(PremCal cal) {
		cal.printResults();
	}

	public static void callUpdateFrequency(PremCal cal) {
		cal.updateFrequency();
	}

	public static void callUpdateCoverage(PremCal cal) {
		cal.updateCoverage();
	}

	public static int callIndexOf(PremCal cal, String[] ss, String s) {
		return cal.indexOf(ss, s);
	}

	public static void callUpdateTotals(PremCal cal) {
		cal.updateTotals();
	}

	public static void callSelectType(PremCal cal, String s) {
		cal.selectType(s);
	}

	public static void callShowBenefits(PremCal cal) {
		cal.showBenefits();
	}

	public static void callHideKeyboard(PremCal cal) {
		cal.hideKeyboard();
	}

	public static void callOpenSettings(PremCal cal) {
		cal.openSettings();
	}

	public static void callHandleOption(PremCal cal, String s) {
		cal.handleOption(s);
	}

	public static int callFindIndex(PremCal cal, String[] ss, String s) {
		return cal.findIndex(ss, s);
	}

	public static SQLiteDatabase getDatabase1(PremCal cal) {
		return cal.database1;
	}

	public static SpannableString callToSpannable(PremCal cal, String s) {
		return cal.toSpannable(s);
	}

	public static String callFormatText(PremCal cal, String s) {
		return cal.formatText(s);
	}

	public static void callCloseScreen(PremCal cal) {
		cal.closeScreen();
	}

	public static void callHandleTextChanged(PremCal cal, EditText text, CharSequence sequence, int i, int i1, int i2) {
		cal.handleTextChanged(text, sequence, i, i1, i2);
	}

	public static void callSetPlanText(PremCal cal, String s) {
		cal.setPlanText(s);
	}

	public static void callSetStatus(PremCal cal, String s, int i) {
		cal.setStatus(s, i);
	}

	public static void callSaveValue(PremCal cal, String s, String s1) {
		cal.saveValue(s, s1);
	}

	public static boolean callCheckInputs(PremCal cal) {
		return cal.checkInputs();
	}

	public static String[] callSplitValues(PremCal cal, String s, String s1) {
		return cal.splitValues(s, s1);
	}

	public static void callRefreshSpinners(PremCal cal) {
		cal.refreshSpinners();
	}

	public static void callUpdateClassOptions(PremCal cal) {
		cal.updateClassOptions();
	}

	public static void callClearForm(PremCal cal) {
		cal.clearForm();
	}

	public static void callUpdateTermOptions(PremCal cal) {
		cal.updateTermOptions();
	}

	public static void callShowPlanDetails(PremCal cal) {
		cal.showPlanDetails();
	}

	public static int callPositionOf(PremCal cal, String[] ss, String s) {
		return cal.positionOf(ss, s);
	}

	public static SQLiteDatabase getDatabase(PremCal cal) {
		return cal.database;
	}

	public static void callShowRiderDetails(PremCal cal) {
		cal.showRiderDetails();
	}

	public static void callSetDisplayText(PremCal cal, String s) {
		cal.setDisplayText(s);
	}

	public static void callUpdateLabel(PremCal cal, String s, int i) {
		cal.updateLabel(s, i);
	}

	public static void callFillSummaryTable(PremCal cal) {
		cal.fillSummaryTable();
	}

	public static void callShowCategoryHint(PremCal cal, String s) {
		cal.showCategoryHint(s);
	}

	public static void callClearSummaryTable(PremCal cal) {
		cal.clearSummaryTable();
	}

	public static void callUpdateHeader(PremCal cal) {
		cal.updateHeader();
	}

	public static void callClearInputFields(PremCal cal) {
		cal.clearInputFields();
	}

	public static void callNextTab(PremCal cal) {
		cal.nextTab();
	}

	public static void callPreviousTab(PremCal cal) {
		cal.previousTab();
	}

	public static void callRestoreState(PremCal cal) {
		cal.restoreState();
	}

	public static void callApplyDiscount(PremCal cal) {
		cal.applyDiscount();
	}

	public static void callUpdateMode(PremCal cal) {
		cal.updateMode();
	}
}

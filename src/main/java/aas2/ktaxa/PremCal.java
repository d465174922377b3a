package aas2.ktaxa;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.app.ui.name.TabChangeListener3;
import com.app.ui.name.PremCalToggleListener;
import com.app.ui.name.PremCalTouchListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TextCodec;
import com.app.ui.name.ValueResolver;
import android.database.Cursor;
import android.gesture.Gesture;
import android.gesture.Prediction;
import java.util.ArrayList;
import android.content.Intent;
import android.widget.ArrayAdapter;
import com.app.ui.name.CustomFontArrayAdapter;
import com.app.ui.name.FontSpinnerAdapter;
import android.view.ContextMenu;
import java.util.Calendar;
import android.view.Menu;
import android.view.MenuItem;
import android.content.res.Configuration;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.widget.FrameLayout;
import com.app.ui.name.PremCalClickListener;
import com.app.ui.name.PremCalIncrementListener;
import com.app.ui.name.PremCalCheckListener;
import com.app.ui.name.PremCalLookupListener;
import com.app.ui.name.PremCalRateLongClickListener;
import com.app.ui.name.SpinnerSelectListener;
import com.app.ui.name.PremCalButtonListener;
import com.app.ui.name.PremCalRunListener;
import com.app.ui.name.PremCalCheckedListener;
import com.app.ui.name.PremCalActionClickListener;
import com.app.ui.name.PremCalLongClickListener;
import com.app.ui.name.PremCalSelectClickListener;
import com.app.ui.name.PremCalTextWatcher;
import com.app.ui.name.AnnualCheckListener;
import com.app.ui.name.PremCalGroupListener;
import com.app.ui.name.DialogHelper;
import com.app.ui.name.PremCalItemSelectedListener;
import com.app.ui.name.PremCalClickListener2;
import com.app.ui.name.PremCalQueryClickListener;
import com.app.ui.name.PremCalCheckedChangeListener;
import com.app.ui.name.PremCalSpinnerListener;
import com.app.ui.name.PremCalClickListener3;
import com.app.ui.name.PremCalAgeSpinnerListener;
import com.app.ui.name.PremCalSelectListener;
import com.app.ui.name.ResultFieldWatcher;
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
import com.app.ui.name.PremCalCheckListener3;
import com.app.ui.name.PremCalSpinnerListener3;
import com.app.ui.name.PremCalToggleListener2;
import com.app.ui.name.PremCalExclusiveCheckListener;
import com.app.ui.name.PremCalSpinnerListener4;
import com.app.ui.name.PremCalCheckedListener2;
import com.app.ui.name.PremCalClickListener5;
import com.app.ui.name.PremCalTriggerListener;
import com.app.ui.name.PremCalCheckedChangeListener2;
import com.app.ui.name.CategoryACheckListener;
import com.app.ui.name.ExtraCheckListener;
import com.app.ui.name.DetailClickListener;
import com.app.ui.name.PremCalCheckListener4;
import com.app.ui.name.PremCalLongClickListener2;
import com.app.ui.name.AgeProfileSelectListener;
import com.app.ui.name.AmountInput3Watcher;
import com.app.ui.name.UnitSelectListener;
import com.app.ui.name.RateClickListener;
import com.app.ui.name.PremCalCheckListener2;
import com.app.ui.name.OptionsClickListener;
import com.app.ui.name.TableLongClickListener;
import com.app.ui.name.CalcClickListener;
import com.app.ui.name.ConnectionLicenseChecker;
import com.app.ui.name.PremCalClickListener6;
import com.app.ui.name.RefreshLongClickListener;
import com.app.ui.name.PremCalRateListListener;
import com.app.ui.name.PremCalRefreshListener;
import com.app.ui.name.PremCalCalcListener;
import com.app.ui.name.PremCalSubmitListener;
import com.app.ui.name.PremCalSpinnerListener5;
import com.app.ui.name.DialogMenu;
import java.text.NumberFormat;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.TableRow;
import com.app.ui.name.ChoiceArrays;
import com.app.ui.name.MenuClickHandler2;
import com.app.ui.name.PremCalResetListener;
import com.app.ui.name.PremCalTabClick;
import com.app.ui.name.ResetClickListener;
import com.app.ui.name.NavigationClickListener;
import com.app.ui.name.PremCalClickListener4;
import com.app.ui.name.TabClickListener;
import com.app.ui.name.PremCalButtonListener2;
import com.app.ui.name.SubMenuOptionClickListener;
import com.app.ui.name.PremCalButtonListener3;
import android.content.ContentValues;
import com.app.ui.name.SyncManager;
import com.app.ui.name.PremCalMenuClickListener;
import com.app.ui.name.PremCalSubmenuClickListener;
import com.app.ui.name.PremCalSubmenuClickListener2;
import com.app.ui.name.PremCalSubmenuListener;
import com.app.ui.name.PremCalSubmenuClick;
import com.app.ui.name.PremCalDelayedSubmenuListener;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import com.app.ui.name.ToastMessenger;
import java.io.File;
import java.util.Date;
import android.content.pm.PackageManager;
import com.app.ui.name.TitleStyler;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import android.database.SQLException;
import android.view.Gravity;
import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.AssetDatabaseHelper2;
import com.app.ui.name.AssetDatabaseHelper4;
import com.app.ui.name.DatabaseHelper3;
import com.app.ui.name.FontManager;
import com.app.ui.name.RateLookup;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.io.PrintWriter;
import java.io.StringWriter;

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

			tabHost.setOnTabChangedListener(new TabChangeListener3(this));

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

	@Override
	protected void onDestroy() {
		if (planDatabase != null) {
			planDatabase.close();
		}
		if (database3 != null) {
			database3.close();
		}
		if (database != null) {
			database.close();
		}
		if (database2 != null) {
			database2.close();
		}
		super.onDestroy();
	}

	public static void callCalculatePremium(PremCal cal) {
		cal.calculatePremium();
	}

	public static void callShowSummary(PremCal cal) {
		cal.openSummary();
	}

	public static void callResetResults(PremCal cal) {
		cal.resetLayout();
	}

	public static void callRefreshTable(PremCal cal) {
		cal.buildTable();
	}

	public static void callUpdateRiders(PremCal cal) {
		cal.resetDependentFields();
	}

	public static void callToggleMenu(PremCal cal) {
		cal.hideResultViews();
	}

	public static void callHideMenu(PremCal cal) {
		cal.hideResultViews();
	}

	public static void callApplyPlan(PremCal cal, String s) {
		cal.loadPlanString(s);
	}

	public static void callShowMenu(PremCal cal) {
		cal.container.setVisibility(View.VISIBLE);
	}

	public static void callBuildPremiumKey(PremCal cal) {
		cal.buildPremiumKey();
	}

	public static void callLoadPlans(PremCal cal) {
		cal.initSpinners();
	}

	public static void callLoadRiders(PremCal cal) {
		cal.refreshSpinners();
	}

	public static void callUpdateAge(PremCal cal) {
		cal.collectInput();
	}

	public static void callComputeAge(PremCal cal) {
		cal.collectInput();
	}

	public static void callValidateInputs(PremCal cal) {
		cal.validateInputs();
	}

	public static void callShowResults(PremCal cal) {
		cal.calculate3();
	}

	public static void callClearResults(PremCal cal) {
		cal.resetLayout();
	}

	public static void callSaveQuotation(PremCal cal) {
		cal.saveRecord();
	}

	public static void callLoadQuotation(PremCal cal) {
		cal.loadRecord(cal.currentRecordKey.substring(1));
	}

	public static void callExportResults(PremCal cal) {
		cal.save();
	}

	public static void callShareResults(PremCal cal) {
		cal.share();
	}

	public static void callPrintResults(PremCal cal) {
		cal.shareScreenshot();
	}

	public static void callUpdateFrequency(PremCal cal) {
		cal.updatePeriodSpinner();
	}

	public static void callUpdateCoverage(PremCal cal) {
		cal.updateRowVisibility();
	}

	public static int callIndexOf(PremCal cal, String[] ss, String s) {
		return cal.indexOfEquals(ss, s);
	}

	public static void callUpdateTotals(PremCal cal) {
		cal.calculate3();
	}

	public static void callSelectType(PremCal cal, String s) {
		cal.showCategoryHint(s);
	}

	public static void callShowBenefits(PremCal cal) {
		cal.openSummary();
	}

	public static void callHideKeyboard(PremCal cal) {
		((InputMethodManager) cal.getSystemService(StringDecoder.decodeSimple(""))).hideSoftInputFromWindow(cal.detailLayout.getWindowToken(), 0);
	}

	public static void callOpenSettings(PremCal cal) {
		cal.openExternalApp();
	}

	public static void callHandleOption(PremCal cal, String s) {
		cal.applyRequest(s);
	}

	public static int callFindIndex(PremCal cal, String[] ss, String s) {
		return cal.findIndexByKey(ss, s);
	}

	public static SQLiteDatabase getDatabase1(PremCal cal) {
		return cal.database1;
	}

	public static SpannableString callToSpannable(PremCal cal, String s) {
		return cal.buildStyledText(s);
	}

	public static String callFormatText(PremCal cal, String s) {
		return cal.formatNumber(s);
	}

	public static void callCloseScreen(PremCal cal) {
		cal.finishWithResult();
	}

	public static void callHandleTextChanged(PremCal cal, EditText text, CharSequence sequence, int i, int i1, int i2) {
		cal.autoFillDate(text, sequence, i, i1, i2);
	}

	public static void callSetPlanText(PremCal cal, String s) {
		cal.setDisplayText(s);
	}

	public static void callSetStatus(PremCal cal, String s, int i) {
		cal.showSubMenu(s, i);
	}

	public static void callSaveValue(PremCal cal, String s, String s1) {
		cal.fontRepo.putValue(s, s1);
	}

	public static boolean callCheckInputs(PremCal cal) {
		return cal.resetFormIfEmpty();
	}

	public static String[] callSplitValues(PremCal cal, String s, String s1) {
		return cal.splitByDelimiter(s, s1);
	}

	public static void callRefreshSpinners(PremCal cal) {
		cal.refreshSpinners();
	}

	public static void callUpdateClassOptions(PremCal cal) {
		cal.validatePlanSelection();
	}

	public static void callClearForm(PremCal cal) {
		cal.clearForm();
	}

	public static void callUpdateTermOptions(PremCal cal) {
		cal.ensureTermSelected();
	}

	public static void callShowPlanDetails(PremCal cal) {
		cal.openSummary();
	}

	public static int callPositionOf(PremCal cal, String[] ss, String s) {
		return cal.indexOfContains(ss, s);
	}

	public static SQLiteDatabase getDatabase(PremCal cal) {
		return cal.database;
	}

	public static void callShowRiderDetails(PremCal cal) {
		cal.openSummary();
	}

	public static void callSetDisplayText(PremCal cal, String s) {
		cal.setDisplayText(s);
	}

	public static void callUpdateLabel(PremCal cal, String s, int i) {
		cal.setSelectionAt(s, i);
	}

	public static void callFillSummaryTable(PremCal cal) {
		cal.buildTable();
	}

	public static void callShowCategoryHint(PremCal cal, String s) {
		cal.showCategoryHint(s);
	}

	public static void callClearSummaryTable(PremCal cal) {
		cal.resetLayout();
	}

	public static void callUpdateHeader(PremCal cal) {
		cal.applyTextColors();
	}

	public static void callClearInputFields(PremCal cal) {
		cal.clearInputFields();
	}

	public static void callNextTab(PremCal cal) {
		cal.tabHost.setCurrentTab(cal.tabHost.getCurrentTab() + 1);
	}

	public static void callPreviousTab(PremCal cal) {
		cal.tabHost.setCurrentTab(cal.tabHost.getCurrentTab() - 1);
	}

	public static void callRestoreState(PremCal cal) {
		cal.restoreSelection();
	}

	public static void callApplyDiscount(PremCal cal) {
		cal.queryDiscount();
	}

	public static void callUpdateMode(PremCal cal) {
		cal.toggleOptionFields();
	}
	
	public String factor;
	
	public EditText val1;
	public EditText val3;
	public EditText val2;
	public EditText val4;
	public EditText val5;
	public EditText giftSave;
	public EditText amount3;
	public EditText cprValueEdit;
	public EditText val7;
	
	public EditText res;
	
	public CheckBox checkBoxAdvance;
	public CheckBox ageBox;
	public CheckBox ch3;
	public CheckBox ch4;
	public CheckBox ch5;
	public CheckBox ch6;
	public CheckBox ch7;
	
	public String[] options;
	public String[] options6;
	public String[] surchargeOptions;
	public String[] medCovOptions;
	public String[] hicCovOptions;
	public String[] mebCovOptions;
	
	public Button btnNd2;
	
	public Spinner spinnerId;
	public Spinner spinnerAd;
	public Spinner spinnerI;
	public Spinner spinnerSd;
	public Spinner spinnerUa;
	public Spinner spinnerYa;
	public Spinner spinnerSb;
	
	public String mode;
	
	public String note2;
	public String note3;
	
	public String activeField = "";
	public double amount2z;
	public double rate3;
    
    public boolean autoInc;
	
    @Override
    public void onGesturePerformed(final GestureOverlayView overlay, final Gesture gesture) {
    	final ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
    	if (predictions.size() > 0) {
    		final Prediction prediction = predictions.get(0);
    		if (prediction.score > 1.0) {
    			if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
    				// next tab, wrapping from the last tab back to the first
    				int currentTab = this.tabHost.getCurrentTab();
    				if (currentTab == 3) {
    					currentTab = -1;
    				}
    				this.tabHost.setCurrentTab(currentTab + 1);
    			}
    			if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
    				// previous tab, wrapping from the first tab to the last
    				int currentTab = this.tabHost.getCurrentTab();
    				if (currentTab == 0) {
    					currentTab = 4;
    				}
    				this.tabHost.setCurrentTab(currentTab - 1);
    			}
    			if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
    				
    			}
    			if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
    				if (container.getVisibility() == View.GONE) {
						container.setVisibility(View.VISIBLE);
						detailLayout.setVisibility(View.GONE);
					} 
					else {
					    container.setVisibility(View.GONE);
					    detailLayout.setVisibility(View.GONE);
					}
    			}
    			if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
    				int nextTab = -1;
    				int currentTab = this.tabHost.getCurrentTab();
    				if (currentTab != 3) {
    					nextTab = currentTab;
    				}
    				this.tabHost.setCurrentTab(nextTab + 1);
    			}
    		}
    	}
    }
	
	private void fillFields(final String num) {
		String number =  num;
		number = number.trim().replace(StringDecoder.decodeSimple(""), "");
		if (number.trim().equals(StringDecoder.decodeSimple(""))) {
			number = "";
		}
		
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.res.setText(number);
			this.res.requestFocus();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			if (number.equals("")) {
				this.amountInput2.setText(number);
			} 
			else {
				this.amountInput2.setText(this.res.getText());
			}
			this.amountInput2.requestFocus();
			this.validateInputs();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.val1.setText(number);
			this.val1.requestFocus();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.amountField.setText(number);
			this.amountField.requestFocus();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.val4.setText(number);
			this.val4.requestFocus();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.val3.setText(number);
			this.val3.requestFocus();
			this.validateInputs();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.val2.setText(number);
			this.val2.requestFocus();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.amount3.setText(number);
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.cprValueEdit.setText(number);
			this.cprValueEdit.requestFocus();
			this.refreshForm();
			this.validateInputs();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.giftSave.setText(number);
			this.giftSave.requestFocus();
			this.validateInputs();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			if (number.equals("")) {
				this.val5.setText(number);
				this.val5.requestFocus();
			}
			else {
				this.val5.setText(this.res.getText());
				this.val5.requestFocus();
			}
			this.validateInputs();
		}
	}
	
	public void applyOccCode(String text) {
		this.collectInput();
		
		this.defaultRate = 1.0;
		this.amount2z = 1.0;
		this.extraFee = 0.0;
		this.rate3 = 1.0;
		
		if (mode.equals(StringDecoder.decodeSimple("")) || mode.equals(StringDecoder.decodeSimple(""))) {
			final Cursor cursor = database.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + text + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
			if (!cursor.moveToPosition(0)) {
				return;
			}
			final String text2 = cursor.getString(1);
			final String string = cursor.getString(2);
			final String string2 = cursor.getString(3);
			final String string3 = cursor.getString(4);
			final String string4 = cursor.getString(5);
			String text3 = "";
			if ((string3 == null && string4 == null) || (string3.equals(StringDecoder.decodeSimple("")) && string4.equals(StringDecoder.decodeSimple("")))) {
				text3 = StringDecoder.decodeSimple("") + text2 + StringDecoder.decodeSimple("") + string + StringDecoder.decodeSimple("") + string2;
			}
			String string5 = text3;
			if (string3 != null && string4 == null) {
				string5 = StringDecoder.decodeSimple("") + text2 + StringDecoder.decodeSimple("") + string + StringDecoder.decodeSimple("") + string2.replace(StringDecoder.decodeSimple(""), "").trim() + StringDecoder.decodeSimple("") + string3;
			}
			String string6 = string5;
			if (string3 != null && string4 != null) {
				string6 = StringDecoder.decodeSimple("") + text2 + StringDecoder.decodeSimple("") + string + StringDecoder.decodeSimple("") + string2.replace(StringDecoder.decodeSimple(""), "").trim() + StringDecoder.decodeSimple("") + string3 + StringDecoder.decodeSimple("") + string4;
			}
			
			final String string7 = StringDecoder.decodeSimple("") + string6;
			this.btnNd2.setText(string7);
			
			String text4 = cursor.getString(6);
			if (text4.equals(StringDecoder.decodeSimple("")) || text4.equals(StringDecoder.decodeSimple(""))) {
				text4 = StringDecoder.decodeSimple("");
			}
			
			this.surcharge = Double.parseDouble(text4);
			String text5 = text4;
			if (text4.equals(StringDecoder.decodeSimple(""))) {
				text5 = StringDecoder.decodeSimple("");
			}
			this.spinnerYa.setSelection(this.indexOfEquals(this.surchargeOptions, text5));
			String text6 = cursor.getString(8);
			if (text6.equals(StringDecoder.decodeSimple(""))) {
				this.amountField.setText("");
				text6 = StringDecoder.decodeSimple("");
			}
			this.note2 = text6;
			String text7 = cursor.getString(9);
			if (text7.equals(StringDecoder.decodeSimple(""))) {
				this.val4.setText("");
				text7 = StringDecoder.decodeSimple("");
			}
			this.note3 = text7;
			this.factor = cursor.getString(7);
			this.restoreSelection();
			if (this.factor.equals(StringDecoder.decodeSimple(""))) {
				this.amountInput2.setText("");
				this.factor = StringDecoder.decodeSimple("");
			}
			else {
				this.spinnerId.setSelection(this.indexOfEquals(this.choices, this.factor));
			}
			final String string8 = cursor.getString(10);
			if (string8.equals(StringDecoder.decodeSimple(""))) {
				this.defaultRate = -1.0;
				this.spinnerAd.setSelection(0);
			}
			else {
				this.defaultRate = Double.parseDouble(cursor.getString(10));
			}
			final String string9 = cursor.getString(10);
			if (string9.equals(StringDecoder.decodeSimple(""))) {
				this.defaultRate = -1.0;
				this.spinnerI.setSelection(0);
			}
			else {
				this.defaultRate = Double.parseDouble(cursor.getString(10));
			}
			final String string10 = cursor.getString(11);
			if (string10.equals(StringDecoder.decodeSimple(""))) {
				this.amount2z = -1.0;
				this.spinnerUa.setSelection(0);
			}
			else {
				this.amount2z = Double.parseDouble(cursor.getString(11));
			}
			
			final String string11 = cursor.getString(12);
			if (string11.equals(StringDecoder.decodeSimple(""))) {
				this.extraFee = -1.0;
				this.val3.setText("");
			}
			else {
				this.extraFee = Double.parseDouble(cursor.getString(12));
			}
			
			final String string12 = cursor.getString(13);
			if (string12.equals(StringDecoder.decodeSimple(""))) {
				this.rate3 = -1.0;
				this.val2.setText("");
			}
			else {
				this.rate3 = Double.parseDouble(cursor.getString(13));
			}
		}
		else if (!mode.equals(StringDecoder.decodeSimple(""))) {
			String textE1 = StringDecoder.decodeSimple("");
			final String textE2 = StringDecoder.decodeSimple("");
			final String textE3 = StringDecoder.decodeSimple("");
			final String textE4 = StringDecoder.decodeSimple("");
			final String textE5 = StringDecoder.decodeSimple("");
		
			if (mode.equals(StringDecoder.decodeSimple(""))) {
				textE1 = textE1 + textE2;
				this.surcharge = 0;
				this.factor = StringDecoder.decodeSimple("");
	            this.note2 = StringDecoder.decodeSimple("");
	            this.note3 = StringDecoder.decodeSimple("");
				this.defaultRate = 1.0;
				this.amount2z = 1.0;
				this.extraFee = 0.0;
				this.rate3 = 1.0;
			}
			if (mode.equals(StringDecoder.decodeSimple(""))) {
				textE1 = textE1 + textE3;
				this.surcharge = 0.0;
				this.factor = StringDecoder.decodeSimple("");
	            this.note2 = StringDecoder.decodeSimple("");
	            this.note3 = StringDecoder.decodeSimple("");
				this.defaultRate = 1.0;
				this.amount2z = 1.0;
				this.extraFee = 0.0;
				this.rate3 = 1.0;
			}
			if (mode.equals(StringDecoder.decodeSimple(""))) {
				textE1 = textE1 + textE4;
				this.surcharge = 0.0;
				this.factor = StringDecoder.decodeSimple("");
	            this.note2 = StringDecoder.decodeSimple("");
	            this.note3 = StringDecoder.decodeSimple("");
				this.defaultRate = 1.0;
				this.amount2z = 1.0;
				this.extraFee = 0.0;
				this.rate3 = 1.0;
			}
			if (mode.equals(StringDecoder.decodeSimple(""))) {
				textE1 = textE1 + textE5;
				this.surcharge = 0.0;
				this.factor = StringDecoder.decodeSimple("");
	            this.note2 = StringDecoder.decodeSimple("");
	            this.note3 = StringDecoder.decodeSimple("");
				this.defaultRate = 1.5;
				this.amount2z = 1.5;
				this.extraFee = 0.0;
				this.rate3 = 1.5;
			}
			this.val7.setText(StringDecoder.decodeSimple(""));
			this.btnNd2.setText(textE1);
			if (!this.spinnerYa.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
				this.surcharge = Double.parseDouble(this.spinnerYa.getSelectedItem().toString());
			}
		}
	}
	
	public void loadSavedValues(String text) {
		final Cursor cursor = database.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + text + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		cursor.moveToPosition(0);
		for (int i = 0; i < cursor.getCount(); ++i) {
			cursor.moveToPosition(i);
			final String string = cursor.getString(1);
			final String string2 = cursor.getString(2);
			final String string3 = cursor.getString(4);
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.amountInput2.setText(string3);
				this.spinnerId.setSelection(this.indexOfEquals(this.choices, string2));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.val1.setText(string3);
				this.spinnerSd.setSelection(this.indexOfEquals(this.options6, string2));
			}

			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.amountField.setText(string3);
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.val4.setText(string3);
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.val3.setText(string3);
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.val2.setText(string3);
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				if (string2.equals("")) {
					this.spinnerAd.setSelection(this.indexOfContains(this.options, string3));
				}
				else {
					this.spinnerAd.setSelection(this.indexOfContainsBoth(this.options, string3, string2));
				}
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.spinnerUa.setSelection(this.indexOfEquals(this.basicClassOptions, string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.spinnerI.setSelection(this.indexOfEquals(this.medCovOptions, string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.cprValueEdit.setText(string3);
				if (!string3.equals("")) {
					this.ageBox.setChecked(true);
				}
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.spinnerSb.setSelection(this.indexOfEquals(this.hicCovOptions, string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.val5.setText(string3);
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.checkBoxAdvance.setChecked(Boolean.parseBoolean(string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.ch3.setChecked(Boolean.parseBoolean(string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.ch4.setChecked(Boolean.parseBoolean(string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.ch5.setChecked(Boolean.parseBoolean(string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.ch6.setChecked(Boolean.parseBoolean(string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.ch7.setChecked(Boolean.parseBoolean(string3));
			}
		}
	}


	private static final int REQUEST_CODE_SUMMARY = 4;
	public boolean optionFlag;
	public String age;

	public String planCode2;
	public String addressText2;
	public Spinner basicClassSpinner;
	public String extraValue;
	public Spinner sexSpinner;
	public String[] trPlanOptions;
	public Spinner basicPlanSpinner;
	public Spinner optionsSpinner;
	public String ageText2;
	public String amountText2;
	public String benefitAmount;

	public boolean dbChecked;

	public String blankLabel = StringDecoder.decodeSimple("");

	public void initSpinners() {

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

		ArrayAdapter<CharSequence> basicClassAdapter = new FontSpinnerAdapter(this,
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

	public void openSummary(String riderSum) {
		collectInput();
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


	public Spinner addonSpinner;
	public Spinner bandSpinner;
	public EditText ageText;
	public EditText ageInput2;
	public EditText cprCoverField;
	public Typeface typeface2;
	public boolean invalid = false;
	public boolean dirty = false;
	public boolean alerted = false;
	public String accountKey;
	public String surname;
	public String riderValue;

	public boolean smokerChecked;
	public boolean advanceChecked;
	public EditText birthdayEdit;
	public EditText amountInput2;
	public EditText amountField;
	public CheckBox surnameCheck;
	public Spinner amountSpinner;
	public EditText ageEdit;
	public CheckBox cancerCheck;

	public Spinner classValueSpinner;
	public Spinner accumulatedSpinner;
	public Spinner ageProfileSpinner;
	public EditText extraInput;
	public EditText pendingInput;
	public EditText branchInput;
	public EditText valueInput;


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

		public void collectInput(){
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


	public void refreshDisplay(){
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

	
	public Button trButton;//Tr Cover
	public Button wptpdButton;//Wptpd Button
	public Button ecareButton;
	public Button premDetailButton;//WPDD Button
	public Button wptpdciButton;//Wptpdci Button
	public EditText pnameInput;
	public Spinner mekCoverSpinner;
	public Spinner wpClassSpinner;
	public String savedText;
	public Button wpdButton;//WPD Button
	public CheckBox checkBox;//Free Lance
	public Button pbpddciButton;
	public Button wpButton;//Wp Button
	public Button ihealthyButton;//Cpr Cover
	public Button mekButton;//Calculate Premium Button
	public Button eliButton;//ELI Button
	public CheckBox monthlyCheck;
	public String extraText;//Period Spinner
	public CheckBox wptpdciCheck;//Wptpdci Checkbox
	public EditText requireReturnInput;//WP2 Cover
	public CheckBox pbpddciCheck;
	public Button hicButton;
	public Spinner meaCoverSpinner;//Cancer Check Box
	public double savedValue;//WPDD Checkbox
	public Button mebButton;//MEB Button
	public Button cprButton;//Spouse Checkbox
	public CheckBox categoryCheckB;//6 month Checkbox
	public Button ulPlanningButton;
	public Button pbpddButton;//Pbpdd Button
	public Button calCov2Button;
	public EditText wpcCoverInput;
	public String[] listItems;//Wptpd Checkbox
	public EditText ageLimitText;
	public Button apButton;
	public EditText blEdit;
	public Button occDescriptionButton;
	public CheckBox categoryCheckA;//Basic Plan Spinner in Basic Tab
	public CheckBox categoryCheckC;
	public Button calcButton2;//SLI Button
	public Spinner hicCoverSpinner;
	public Spinner trPlanSpinner;
	public EditText amountInput3;
	public Spinner mebCoverSpinner;
	public Button meaButton;//MEA button
	public Button wpcButton;
	public String buffer="";
	public boolean autoSelecting=false;
	public String currentRecordKey=StringDecoder.decodeSimple("");

	public class ReturningValues { //define object type that will be use to hold value of the desired type
		public String strValue;
		public SpannableString spanValue;

		/** 
		Set value of String type
		 @param sValue value to set
		 */
		public void setStrValue( String sValue ){
			strValue = sValue;
			spanValue =buildStyledText(sValue);
		}

		/** 
		Get value of String type
		 @return String type value
		 */
		public String getStrValue() {
        	return strValue;
		}
		
		/** 
		Get value of SpannableString type
		 @return SpannableString type value
		 */
		public SpannableString getSpanValue() {
        	return spanValue;
		}
	} // END public class ReturningValues

	private void bindViews() {
		 categoryCheckA = (CheckBox) findViewById(R.id.Chb1Month);
		 categoryCheckB = (CheckBox) findViewById(R.id.Chb6Month);
		 categoryCheckC = (CheckBox) findViewById(R.id.Chb12Month);
		 monthlyCheck = (CheckBox) findViewById(R.id.ChbMonthly);
		 annualCheck = (CheckBox) findViewById(R.id.ChbAnnually);
		 wptpdButton = (Button) findViewById(R.id.BtnWptpdLb);
		 ageBox = (CheckBox) findViewById(R.id.chbWptpd);
		 wptpdciButton = (Button) findViewById(R.id.BtnWptpdciLb);
		 wptpdciCheck = (CheckBox) findViewById(R.id.chbWptpdci);
		 optionCheck = (CheckBox) findViewById(R.id.chbSpouse);
		 checkBox = (CheckBox) findViewById(R.id.chbFreeLance);
		 pbpddButton = (Button) findViewById(R.id.BtnPbpddLb);
		 bonusCheck = (CheckBox) findViewById(R.id.chbPbpdd);
		 pbpddciButton = (Button) findViewById(R.id.BtnPbpddciLb);
		 pbpddciCheck = (CheckBox) findViewById(R.id.chbPbpddci);
		 addressLine = (EditText) findViewById(R.id.txAgName);
		 addressText = (EditText) findViewById(R.id.txAgTel);
		 periodSpinner = (Spinner) findViewById(R.id.spIhealthyCov);
		 optionsSpinner = (Spinner) findViewById(R.id.spIhealthyCov);
		 ihealthyButton = (Button) findViewById(R.id.BtnIhealthyLb);
		 planButton = (Button) findViewById(R.id.BtnPlanLb);
		 wpButton = (Button) findViewById(R.id.BtnWpLb);
		 trButton = (Button) findViewById(R.id.BtnTRLb);
		 apButton = (Button) findViewById(R.id.BtnApLb);
		 ecareButton = (Button) findViewById(R.id.BtnEcareLb);
		 eliButton = (Button) findViewById(R.id.BtnEliLb);
		 calcButton2 = (Button) findViewById(R.id.BtnSliLb);
		 meaButton = (Button) findViewById(R.id.BtnMEALb);
		 mebButton = (Button) findViewById(R.id.BtnMebLb);
		 mekButton = (Button) findViewById(R.id.BtnMekLb);
		 wpdButton = (Button) findViewById(R.id.BtnWpdLb);
		 calcButton = (Button) findViewById(R.id.BtnWpddLb);
		 cprButton = (Button) findViewById(R.id.BtnCprLb);
		 hicButton = (Button) findViewById(R.id.BtnHicLb);
		 wpcButton = (Button) findViewById(R.id.BtnWpcLb);
		 Calendar todayDate = Calendar.getInstance();
		 int dateVal = todayDate.get(Calendar.DAY_OF_MONTH); 
		 int monthVal = todayDate.get(Calendar.MONTH); 
		 int yearVal = todayDate.get(Calendar.YEAR); 
		 premDetailButton = (Button) findViewById(R.id.BtnPremDetail);
		 ulPlanningButton = (Button) findViewById(R.id.BtnGotoULplanning);
		 ageInput = (EditText) findViewById(R.id.txName);
		 sexSpinner = (Spinner) findViewById(R.id.spSex);
		 ageText = (EditText)findViewById(R.id.txIncome);
		 ageLimitText = (EditText)findViewById(R.id.txBirthday);
		 ageLimitText.setHint(StringDecoder.decodeSimple(""));
		 ageSpinner = (Spinner)findViewById(R.id.spAge);
		 classSpinner = (Spinner)findViewById(R.id.spClass);
		 amountInput = (EditText) findViewById(R.id.txOccCode);
		 occDescriptionButton = (Button) findViewById(R.id.btnOccDescription);
		 pnameInput = (EditText) findViewById(R.id.txPname);
		 frequencySpinner = (Spinner)findViewById(R.id.spPsex);
		 ageInput2 = (EditText)findViewById(R.id.txPincome);
		 ageProfileSpinner = (Spinner)findViewById(R.id.spPage);
		 amountInput3 = (EditText)findViewById(R.id.txPbirthday);
		 amountInput3.setHint(StringDecoder.decodeSimple(""));
		 basicPlanSpinner = (Spinner)findViewById(R.id.spBasicPlan);
		 resultField = (EditText)findViewById(R.id.txBasicCover);
		 registerForContextMenu(resultField);
		 wpClassSpinner = (Spinner)findViewById(R.id.spWPclass);
		 amountInput2 = (EditText)findViewById(R.id.txWP2cov);
		 registerForContextMenu(amountInput2);
		 trPlanSpinner = (Spinner)findViewById(R.id.spTrPlan);
		 ageEdit = (EditText)findViewById(R.id.txTrCov);
		 registerForContextMenu(ageEdit);
		 amountField = (EditText)findViewById(R.id.txApCov);
		 registerForContextMenu(amountField);
		 ageEndInput = (EditText)findViewById(R.id.txEcareCov);
		 registerForContextMenu(ageEndInput);
		 dependentField = (EditText)findViewById(R.id.txELIcov);
		 registerForContextMenu(dependentField);
		 cashInput = (EditText)findViewById(R.id.txSliCov);
		 registerForContextMenu(cashInput);
		 meaCoverSpinner = (Spinner)findViewById(R.id.spMeaCov);
		 mebCoverSpinner = (Spinner)findViewById(R.id.spMebCov);
		 mekCoverSpinner = (Spinner)findViewById(R.id.spMekCov);
		 smokerCheck = (CheckBox) findViewById(R.id.chbWpd);
		 checkBoxAdvance = (CheckBox) findViewById(R.id.chbWpdd); 
		 cprCoverField = (EditText)findViewById(R.id.txCprCov);
		 registerForContextMenu(cprCoverField);
		 blEdit = (EditText)findViewById(R.id.txHicCov);
		 hicCoverSpinner = (Spinner)findViewById(R.id.spHicCov);
		 registerForContextMenu(blEdit);
		 wpcCoverInput = (EditText)findViewById(R.id.txWpcCov);
		 registerForContextMenu(wpcCoverInput);
		 typeSpinner = (Spinner)findViewById(R.id.spPeriod);
		 saveButton = (Button) findViewById(R.id.BtnCalPrem);
		 amountInput4 = (EditText)findViewById(R.id.txRequirePrem);
		 requireReturnInput = (EditText)findViewById(R.id.txRequireReturn);
		 registerForContextMenu(amountInput4);
		 backButton = (Button) findViewById(R.id.BtnCalCov);
		 calCov2Button = (Button) findViewById(R.id.BtnCalCov2);
		 autoCheck = (CheckBox) findViewById(R.id.chbCancer);	 
		 resultTable = (TableLayout) findViewById(R.id.TableLayout01);
		 birthdayEdit = (EditText) findViewById(R.id.txBirthday);
		 pendingInput = (EditText) findViewById(R.id.txPname);
		 spinnerUa = (Spinner) findViewById(R.id.spBasicClass);
		 bandSpinner = (Spinner) findViewById(R.id.spWPclass);
		 spinnerId = (Spinner) findViewById(R.id.spWPclass);
		 amountSpinner = (Spinner) findViewById(R.id.spTrPlan);
		 addonSpinner = (Spinner) findViewById(R.id.spMeaCov);
		 frequencyOptionSpinner = (Spinner) findViewById(R.id.spMeaCov);
		 riderSpinner = (Spinner) findViewById(R.id.spMebCov);
		 mebCovSpinner = (Spinner) findViewById(R.id.spMebCov);
		 classValueSpinner = (Spinner) findViewById(R.id.spMekCov);
		 spinnerI = (Spinner) findViewById(R.id.spMekCov);
		 accumulatedSpinner = (Spinner) findViewById(R.id.spHicCov);
		 spinnerSb = (Spinner) findViewById(R.id.spHicCov);
		 branchInput = (EditText) findViewById(R.id.txWpcCov);
		 riderCheck = (CheckBox) findViewById(R.id.chbWptpdci);
		 surnameCheck = (CheckBox) findViewById(R.id.chbPbpddci);
		 waiverCheck = (CheckBox) findViewById(R.id.chbWptpdci);
		 payorCheck = (CheckBox) findViewById(R.id.chbPbpddci);
		 categorySpinner = (Spinner) findViewById(R.id.spPeriod);
		 queryButton = (Button) findViewById(R.id.btnOccDescription);
		 btnNd2 = (Button) findViewById(R.id.btnOccDescription);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // See which child activity is calling us back.
        if (resultCode == RESULT_OK && requestCode == 4) {
            if(planCode.equals(StringDecoder.decodeSimple(""))) {

        		Bundle b1 = new Bundle();
				b1.putString(StringDecoder.decodeSimple(""), incomeText);
				b1.putString(StringDecoder.decodeSimple(""), Double.toString(amount));
				b1.putString(StringDecoder.decodeSimple(""), planCode);
				b1.putString(StringDecoder.decodeSimple(""), sexCode);
				b1.putString(StringDecoder.decodeSimple(""), age);
				b1.putString(StringDecoder.decodeSimple(""), extraCode);
				b1.putString(StringDecoder.decodeSimple(""),"");
				Intent myIntent = new Intent(PremCal.this, CoverageTab.class);
				myIntent.putExtras(b1);
				startActivity(myIntent);
            } else {
                launchScreen();
            }
        } else if (resultCode == RESULT_OK && requestCode == 5) {
        	refreshDisplay();        	
        } else if (resultCode == RESULT_OK && requestCode == 3) {

        	double BPsa = data.getDoubleExtra(StringDecoder.decodeSimple(""), 0);
        	ratio = data.getDoubleExtra(StringDecoder.decodeSimple(""), 0);
        	extraRate = data.getDoubleExtra(StringDecoder.decodeSimple(""), 0);
        	
        	String basePeriod = data.getStringExtra(StringDecoder.decodeSimple(""));
        	if(basePeriod.equals(StringDecoder.decodeSimple(""))) {
        		typeSpinner.setSelection(0);
        	} else if(basePeriod.equals(StringDecoder.decodeSimple(""))) {
        		typeSpinner.setSelection(1);
        	} else if(basePeriod.equals(StringDecoder.decodeSimple(""))) {
        		typeSpinner.setSelection(2);
        	}
        	
        	if(BPsa!=0) {
        		resultField.setText(NumFormat.formatGrouped(BPsa));
        	}
        	        	
        	if(basicPlanSpinner.getSelectedItem().toString().substring(0,4).equals(StringDecoder.decodeSimple(""))){
				refreshDisplay();        	
			} else if(basicPlanSpinner.getSelectedItem().toString().substring(0,4).equals(StringDecoder.decodeSimple("")) && BPsa==0) {
				applyDefaults();
				refreshDisplay();
				tabHost.setCurrentTab(1);
        	}
            
        } else if (resultCode == RESULT_OK && requestCode == 2) {
        	buffer = data.getStringExtra(StringDecoder.decodeSimple(""));
        	amountInput.setText(buffer);
        	classSpinner.setSelection(0);
			tabHost.setCurrentTab(0);
			applyOccCode(buffer);
			resetSelection();
			applySmokerSelection();
        } else if (resultCode == RESULT_OK && requestCode == 1) {
        	currentRecordKey = data.getStringExtra(StringDecoder.decodeSimple(""));
        	            
            autoSelecting = true;
            
            if(currentRecordKey.substring(0,1).equals(StringDecoder.decodeSimple(""))) {
            	loadRecord(currentRecordKey.substring(1));
            } else {     
            	loadPlanString(currentRecordKey);
            }
            tabHost.setCurrentTab(0);
        	applyOccCode(amountInput.getText().toString());
        }
    }
	
	/**
     * Build premium calculation key
     * 
     */
    public void buildPremiumKey() {
    	collectInput();
    	
        String member;
        
        if(Integer.parseInt(age) < 16) {
        	member = StringDecoder.decodeSimple("") + accountId + StringDecoder.decodeSimple("") + frequencySpinner.getSelectedItem();                                   
        } else if(optionCheck.isChecked()) {
            member = StringDecoder.decodeSimple("") + accountId + StringDecoder.decodeSimple("") + frequencySpinner.getSelectedItem();                                   
        } else {
            member = StringDecoder.decodeSimple("");
        }
        
        String keyToCheck = StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexSpinner.getSelectedItem() + StringDecoder.decodeSimple("") + classSpinner.getSelectedItem() + member;
        
        if(classSpinner.getSelectedItem().toString().trim().equals(StringDecoder.decodeSimple("")) || classSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
        	keyToCheck = StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexSpinner.getSelectedItem() + StringDecoder.decodeSimple("") + amountInput.getText().toString() + member;                                       	
        }
        
        if(Integer.parseInt(age) >= 16) {
	        String[] data1 = splitByDelimiter(keyToCheck, StringDecoder.decodeSimple(""));
	        benefitAmount = data1[0];
        } else {
    		benefitAmount = keyToCheck;
        }
        
        applyRequest(keyToCheck);                
    }		

	@Override 
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) { 
	    super.onCreateContextMenu(menu, v, menuInfo); 
	 
	    if(v == findViewById(R.id.txBasicCover)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txWP2cov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txTrCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txApCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txEcareCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txELIcov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txSliCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txRequirePrem)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txCprCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txHicCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txWpcCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    menu.setHeaderTitle(buildStyledText(StringDecoder.decodeSimple("")));
	    menu.clear();
	     
	    if(!activeField.equals(StringDecoder.decodeSimple(""))) {
	    	ReturningValues _bl = new ReturningValues(); 
	    	_bl.setStrValue(StringDecoder.decodeSimple(""));
	    	if(Double.parseDouble(getOsVersion()) >= 5.0) {
	    		menu.add(0,v.getId(),0,_bl.getSpanValue()); 	       
	    	} else {
	    		menu.add(0,v.getId(),0,_bl.getStrValue()); 
	    	}
	    }
	    if(!activeField.substring(0, 2).equals(StringDecoder.decodeSimple("")) && !activeField.equals(StringDecoder.decodeSimple(""))) {
	    	if(activeField.equals(StringDecoder.decodeSimple(""))) {
	    		ReturningValues _bl = new ReturningValues(); 
	    		_bl.setStrValue(StringDecoder.decodeSimple(""));
	    		if(Double.parseDouble(getOsVersion()) >= 5.0) {
	    			menu.add(0,v.getId(),0,_bl.getSpanValue()); 	       
	    		} else {
	    			menu.add(0,v.getId(),0,_bl.getStrValue()); 
	    		}
	    	}
	    	String[] basicPlanLoad=new String[] {
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")
	        };
	    	for (int i = 0; i < basicPlanLoad.length; i++) {
	    		ReturningValues _bl = new ReturningValues(); 
	    		_bl.setStrValue(basicPlanLoad[i]);
	    		if(Double.parseDouble(getOsVersion()) >= 5.0) {
	    			menu.add(0,v.getId(),0,_bl.getSpanValue()); 	       
	    		} else {
	    			menu.add(0,v.getId(),0,_bl.getStrValue()); 
	    		}
	        }
	    } else if(activeField.equals(StringDecoder.decodeSimple(""))) {
	    	String[] loading=new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")};
	    	for (int i = 0; i < loading.length; i++) {
	    		ReturningValues _bl = new ReturningValues(); 
	    		_bl.setStrValue(loading[i]);
	    		if(Double.parseDouble(getOsVersion()) >= 5.0) {
	    			menu.add(0,v.getId(),0,_bl.getSpanValue()); 	       
	    		} else {
	    			menu.add(0,v.getId(),0,_bl.getStrValue()); 
	    		}
	        }
	    } else {
	    	String[] loading=new String[] {StringDecoder.decodeSimple("")};
	    	for (int i = 0; i < loading.length; i++) {
	    		ReturningValues _bl = new ReturningValues(); 
	    		_bl.setStrValue(loading[i]);
	    		if(Double.parseDouble(getOsVersion()) >= 5.0) {
	    			menu.add(0,v.getId(),0,_bl.getSpanValue()); 	       
	    		} else {
	    			menu.add(0,v.getId(),0,_bl.getStrValue()); 
	    		}
	        }
	    }
	}

	public String optionValue;
	public Spinner planOptionSpinner;
	public Spinner frequencyOptionSpinner;
	public Spinner mebCovSpinner;
	public EditText detailInput;
	public String[] planOptionEntries;

	public void loadRecord(String key) {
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
		basicPlanSpinner.setSelection(indexOfEquals(arr2,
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

	public void loadPlanString(String key) {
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

	public void openSummary() {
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
		calcAndExtraPremCheck2();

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

	public Spinner selectionSpinner;
	public Spinner subPlanSpinner;
	public Spinner ageRangeSpinner;
	public Spinner unitSpinner;
	public Spinner yearSpinner;
	public Spinner planTypeSpinner;
	public EditText benefitInput;
	public Button altPickButton;
	public CheckBox rateModeCheck;
	public CheckBox coverCheck;
	public EditText remarkInput;
	public CheckBox extraCheck;
	public Button runButton;
	public Button optionsButton;
	public Button pickButton;
	public Button listButton;
	public Button actionButton;
	public Button recalcButton;
	public Button refreshButton;
	public Button resultButton;
	public Button tableButton;
	public Button lookupButton;
	public Button selectButton;
	public Button queryButton;
	public Button shortcutButton;
	public Button computeButton;
	public Button rateButton;
	public Button zeroCheckButton;
	public Button bannerButton;
	public String messageText;

	public int customPlanIndex = 26;

	public boolean entryChanged = false;

	public boolean ageChanged = false;

	public double amount2;

	public boolean recalculated = false;

	private void setListeners() {

		PreferenceStore ap = new PreferenceStore(this);

		rateModeCheck.setOnCheckedChangeListener(new PremCalCheckListener2(this));

		annualCheck.setOnCheckedChangeListener(new AnnualCheckListener(this));

		categoryCheckA
				.setOnCheckedChangeListener(new CategoryACheckListener(this));

		categoryCheckB
				.setOnCheckedChangeListener(new PremCalExclusiveCheckListener(this));

		categoryCheckC
				.setOnCheckedChangeListener(new PremCalCheckListener3(this));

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
		
		amountInput2.addTextChangedListener(new ResultFieldWatcher(this));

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

		summaryButton.setOnClickListener(new SummaryClickListener());

		summaryButton.setOnLongClickListener(new SummaryLongClickListener(this));

		tableButton.setOnClickListener(new PremCalButtonListener(this));

		tableButton.setOnLongClickListener(new TableLongClickListener(this));

		computeButton.setOnClickListener(new PremCalComputeListener(this));

		computeButton.setOnLongClickListener(new PremCalLongClickListener(
				this));

		rateButton.setOnClickListener(new RateClickListener(this));

		rateButton.setOnLongClickListener(new PremCalRateLongClickListener(this));

		classSpinner
				.setOnLongClickListener(new PremCalRateListListener(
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

		planTypeSpinner.setOnItemSelectedListener(new PremCalSelectListener(this));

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

		new ConnectionLicenseChecker(this).checkLicense();

		resultField.addTextChangedListener(new ResultFieldWatcher(this));

		resultField.addTextChangedListener(new NumberTextWatcherForThousand(resultField));

		ageInput2.addTextChangedListener(new ResultFieldWatcher(this));

		selectionSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));

		amountInput2.addTextChangedListener(new ResultFieldWatcher(this));

		coverageSpinner.setOnItemSelectedListener(new PremCalSpinnerListener4(this));

		ageInput.addTextChangedListener(new ResultFieldWatcher(this));

		ageInput.addTextChangedListener(new NumberTextWatcherForThousand(ageInput));

		amountField.addTextChangedListener(new ResultFieldWatcher(this));

		amountField.addTextChangedListener(new NumberTextWatcherForThousand(amountField));

		ageEndInput.addTextChangedListener(new ResultFieldWatcher(this));

		ageEndInput.addTextChangedListener(new NumberTextWatcherForThousand(ageEndInput));

		dependentField.addTextChangedListener(new ResultFieldWatcher(this));

		dependentField.addTextChangedListener(new NumberTextWatcherForThousand(
				dependentField));

		cashInput.addTextChangedListener(new ResultFieldWatcher(this));

		cashInput.addTextChangedListener(new NumberTextWatcherForThousand(cashInput));

		riderSpinner.setOnItemSelectedListener(new PremCalItemSelectedListener(
				this));

		unitSpinner.setOnItemSelectedListener(new UnitSelectListener(this));

		periodSpinner.setOnItemSelectedListener(new PremCalSpinnerListener(this));

		ageRangeSpinner.setOnItemSelectedListener(new PremCalAgeSpinnerListener(this));

		smokerCheck.setOnCheckedChangeListener(new PremCalCheckListener4(this));

		checkBoxAdvance.setOnCheckedChangeListener(new PremCalGroupListener(this));

		ageBox.setOnCheckedChangeListener(new PremCalCheckedChangeListener2(this));

		checkBoxVC.setOnCheckedChangeListener(new PremCalCheckedListener2(this));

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

	public void updatePeriodSpinner() {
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

	public void recalculateAll() {
		firstRun = false;

		clearInputs2();

		calculate2();

		refreshForm();

		validateInputs2();

		calculate();

		validateLimits();

		updateFieldStates();

		restoreSelection();
		
		calculate3();
		
		double d1 = Double.parseDouble(amountInput4.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		// run the whole chain once more when the entered total is off by more than 0.25
		if((grandTotal - d1) > 0.25 || (grandTotal - d1) < -0.25) {
			recalculated = true;
			calculate2();
			refreshForm();
			validateInputs2();
			calculate();
			validateLimits();
			updateFieldStates();
			restoreSelection();
			calculate3();
		}
		tabHost.setCurrentTab(2);
		dirty = false;
		calculated = false;
		ageChanged = false;
		changed = false;
		entryChanged = false;
	}

    public EditText inputField;
    public double total;
    public String code;
    public boolean flagA = false;
    public boolean firstDefaultFlag = false;
    public boolean secondDefaultFlag = false;
    public boolean thirdDefaultFlag = false;
    public boolean fourthDefaultFlag = false;
    public boolean flagJA = true;
    public double multiplier = 1.0;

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
        double r=lookupRate(perThousand);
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
                showAlert(StringDecoder.decodeSimple(""));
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

    public void resetAll()
    {
        clearInputs2();
        refreshForm();
        validateInputs2();
        calculate();
        validateLimits();
        updateFieldStates();
        restoreSelection();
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

	public String optionText;
	public IndexCharShifter utility;
	public String valueText;
	public boolean warned = false;
	public String warningText;
	public boolean jobFlag;
	public boolean selectionLocked;
	public int selectionCount;
	public Spinner secondarySpinner;

	// Checks the entered age against the age limits of the selected plan;
	// warned is set when a limit is broken.
	private void calcAndExtraPremCheck2() 
	{
		collectInput();
		double currAge = Double.parseDouble(age);
		if (planCode.equals(StringDecoder.decodeSimple("")))
		{
			warned = false;
			if (currAge > 50.0)
			{
				warningText = StringDecoder.decodeSimple("");
				showMessage2(StringDecoder.decodeSimple(""));
				warned = true;
				return;
			}
		}
		else if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple(""))
				&& !planCode.equals(StringDecoder.decodeSimple("")))
		{
			if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 70.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
				}
				if (!optionText.equals(StringDecoder.decodeSimple("")))
				{
					showMessage2(StringDecoder.decodeSimple(""));
					typeSpinner.setSelection(0);
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 70.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
				}
				if (!optionText.equals(StringDecoder.decodeSimple("")))
				{
					showMessage2(StringDecoder.decodeSimple(""));
					typeSpinner.setSelection(0);
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 65.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 65.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 60.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 70.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 55.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
				}
				if (currAge > 40.0 && !optionText.equals(StringDecoder.decodeSimple("")))
				{
					showMessage2(StringDecoder.decodeSimple(""));
					typeSpinner.setSelection(0);
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 50.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
				}
				if (currAge > 40.0 && !optionText.equals(StringDecoder.decodeSimple("")))
				{
					showMessage2(StringDecoder.decodeSimple(""));
					typeSpinner.setSelection(0);
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 52.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 51.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 56.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 52.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 70.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge < 20.0 || currAge > 50.0)
				{
					showAlert(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge < 51.0 || currAge > 65.0)
				{
					showAlert(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge < 25.0 || currAge > 55.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")))
			{
				if (planCode.equals(StringDecoder.decodeSimple("")))
				{
					warned = false;
					if (currAge < 20.0 || currAge > 52.0)
					{
						warningText = StringDecoder.decodeSimple("");
						showMessage2(StringDecoder.decodeSimple(""));
						warned = true;
						return;
					}
				}
				else if (planCode.equals(StringDecoder.decodeSimple("")))
				{
					warned = false;
					if (currAge < 20.0 || currAge > 55.0)
					{
						warningText = StringDecoder.decodeSimple("");
						showMessage2(StringDecoder.decodeSimple(""));
						warned = true;
						return;
					}
				}
				else if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")))
				{
					if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")))
					{
						if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 70.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 65.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.substring(0, 2).equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge < 20.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
							if (planCode.equals(StringDecoder.decodeSimple("")) && currAge > 45.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
							}
							if (planCode.equals(StringDecoder.decodeSimple("")) && currAge > 45.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
							}
							if (planCode.equals(StringDecoder.decodeSimple("")) && currAge > 45.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
							}
							if (planCode.equals(StringDecoder.decodeSimple("")) && currAge > 60.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 50.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 70.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 75.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 55.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge < 20.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 65.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 70.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 65.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 65.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 50.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
							if (currAge < 16.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 60.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))
								|| planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 59.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
							}
							if (currAge < 20.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
							}
						}
					}
					else
					{
						warned = false;
						if (currAge > 65.0)
						{
							warningText = StringDecoder.decodeSimple("");
							showMessage2(StringDecoder.decodeSimple(""));
							warned = true;
							return;
						}
					}
				}
				else
				{
					warned = false;
					if (currAge > 70.0)
					{
						warningText = StringDecoder.decodeSimple("");
						showMessage2(StringDecoder.decodeSimple(""));
						warned = true;
						return;
					}
				}
			}
			else
			{
				warned = false;
				if (currAge < 25.0 || currAge > 50.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
		}
		else if (basicPlanSpinner.getSelectedItem().toString().contains(StringDecoder.decodeSimple("")))
		{
			warned = false;
			String premStr = StringDecoder.decodeSimple("");
			if (currAge < 6.0 || currAge > 80.0)
			{
				warningText = new StringBuilder().insert(0, premStr)
						.append(StringDecoder.decodeSimple(""))
						.toString();
				showMessage2(new StringBuilder().insert(0, premStr)
						.append(StringDecoder.decodeSimple(""))
						.toString());
				warned = true;
				return;
			}
		}
		else
		{
			warned = false;
			String planName = splitByDelimiter(formatPlanName(planCode), StringDecoder.decodeSimple(""))[0];
			if (currAge > 70.0)
			{
				warningText = new StringBuilder().insert(0, planName)
						.append(StringDecoder.decodeSimple(""))
						.toString();
				showMessage2(new StringBuilder().insert(0, planName)
						.append(StringDecoder.decodeSimple(""))
						.toString());
				warned = true;
			}
		}
	}

	public String adjustmentText;
	public String noteText;

	public Spinner optionSpinner;
	public CheckBox taxCheck;
	public CheckBox surchargeCheck;
	public TextCodec codeLookup2;

	/**
	 * Runs the core premium calculation and populates the detailed result table.
	 */
	public void calculate3() {
		collectInput();
		initPlanCursor();


		if (!this.planCode.equals(StringDecoder.decodeSimple("")) && !this.planCode.equals(StringDecoder.decodeSimple(""))
				&& !this.planCode.equals(StringDecoder.decodeSimple("")) && !this.planCode.equals(StringDecoder.decodeSimple(""))) {
			this.amount = this.parseRounded(this.calcDeduction(this.calculatePremium(Double.valueOf(Double.parseDouble(this.incomeText)))));
		} else {
			this.amount = this.parseRounded(this.calculatePremium(Double.valueOf(Double.parseDouble(this.incomeText))));
		}

		String plan = this.planCode;

		if (plan.equals(StringDecoder.decodeSimple(""))) {
			plan = StringDecoder.decodeSimple("");
		}
		if (plan.equals(StringDecoder.decodeSimple(""))) {
			plan = StringDecoder.decodeSimple("");
		}
		if (plan.equals(StringDecoder.decodeSimple(""))) {
			plan = StringDecoder.decodeSimple("");
		}

		this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), plan,
				formatNumber(this.incomeText), formatDecimal(this.amount) });

		double savingsPremium = 0.0D;
		double halfAmountPremium = 0.0D;

		if (this.planCode.equals(StringDecoder.decodeSimple(""))) {
			savingsPremium = this.parseRounded(this.calcDeduction(this.getSavingsAmount()));
			if (savingsPremium != 0.0D) {
				this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						formatNumber(this.incomeText), formatDecimal(savingsPremium) });
			}

			halfAmountPremium = this.parseRounded(this.calcDeduction(this.getHalfAmountPremium()));
			double halfIncome = Math.round(Double.parseDouble(this.incomeText) / 2.0D);
			if (halfAmountPremium != 0.0D) {
				this.planCursor.addRow(
						new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatAmount(halfIncome), formatDecimal(halfAmountPremium) });
			}
		}

		double contributionDeduct = this.parseRounded(this.calcDeduction(this.computeContribution()));
		if (contributionDeduct != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.baseIncome), formatDecimal(contributionDeduct) });
		}

		double socialServiceDeduct = this.parseRounded(this.calcDeduction(this.calcFee()));
		if (socialServiceDeduct != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.cityCode), formatDecimal(socialServiceDeduct) });
		}

		double elderDonationDeduct = this.parseRounded(this.calcDeduction(this.calcFeeJb()));
		if (elderDonationDeduct != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.bonusText), formatDecimal(elderDonationDeduct) });
		}

		double exemptionDeduct = this.parseRounded(this.calcDeduction(this.calcCostFromAmount()));
		if (exemptionDeduct != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.premiumText), formatDecimal(exemptionDeduct) });
		}

		double totalCost = this.parseRounded(this.calcDeduction(this.calcTotalDeduction()));
		String totalLabel = StringDecoder.decodeSimple("") + this.optionSpinner.getSelectedItem().toString();

		if (totalCost != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), totalLabel, formatNumber(this.ageText2), formatDecimal(totalCost) });
		}

		PreferenceStore pref = new PreferenceStore(this);
		if (!pref.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
			this.textSize /= Integer.parseInt(this.codeLookup2.decode(StringDecoder.decodeSimple("")));
		}

		double bonusAmount = this.parseRounded(this.calcDeduction(this.getBonusAmount()));
		if (bonusAmount != 0.0D) {
			if (this.addressText2.contains(StringDecoder.decodeSimple(""))) {
				this.planCursor.addRow(
						new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.planCode2), formatDecimal(bonusAmount) });
			} else if (this.addressText2.contains(StringDecoder.decodeSimple(""))) {
				this.planCursor.addRow(
						new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.planCode2), formatDecimal(bonusAmount) });
			}
		}

		double discountDeduct = this.parseRounded(this.calcDeduction(this.queryDiscount()));
		if (discountDeduct != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), 
																 StringDecoder.decodeSimple(""), 
																 this.payPeriod, 
																 formatDecimal(discountDeduct) });
		}

		double adjustment = this.parseRounded(this.calcDeduction(this.computeAmount()));
		if (adjustment != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), 
																 StringDecoder.decodeSimple(""), 
																 formatNumber(this.adjustmentText), formatDecimal(adjustment) });
		}

		double classDeduct = this.parseRounded(this.calcDeduction(this.lookupPremium()));
		if (classDeduct != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.classValue),
					formatDecimal(classDeduct) });
		}

		double remainder = 0.0D;
		if (this.planCode.equals(StringDecoder.decodeSimple(""))) {
			remainder = this.parseRounded(this.getPremiumAmount());
		} else {
			remainder = this.parseRounded(this.calcDeduction(this.getPremiumAmount()));
		}

		if (!this.nationality.equals(StringDecoder.decodeSimple(""))) {
			if (!this.bandCode.equals(StringDecoder.decodeSimple(""))) {
				if (this.planCode.equals(StringDecoder.decodeSimple(""))) {
					this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							NumFormat.formatPlain(this.ratio), formatDecimal(remainder) });
				} else {
					this.planCursor
							.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.nationality), formatDecimal(remainder) });
				}
			} else {
				// amounts above 4,000,000 get a capped row plus a row for the excess
				if (Double.parseDouble(this.nationality) <= 4000000.0D) {
					this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), formatNumber(this.nationality), StringDecoder.decodeSimple("") });
				} else {
					this.planCursor.addRow(
							new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });
					this.planCursor
							.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
									formatAmount(Double.parseDouble(this.nationality) - 4000000.0D), formatDecimal(remainder) });
				}
			}
		}

		double riderPercent = 0.0D;
		if (this.ageBox.isChecked()) {
			riderPercent = this.calcRiderBPremium(this.amount);
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					formatAmount(Double.parseDouble(this.incomeText)), formatDecimal(riderPercent) });
		}
		double riderTax = 0.0D;
		if (this.taxCheck.isChecked()) {
			riderTax = calcRiderCPremium(this.amount);
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					formatAmount(Double.parseDouble(this.incomeText)), formatDecimal(riderTax) });
		}
		double riderBonus = 0.0D;
		if (this.bonusCheck.isChecked()) {
			riderBonus = calcAdvancePremium(this.amount);
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					formatAmount(Double.parseDouble(this.incomeText)), formatDecimal(riderBonus) });
		}
		double riderSurcharge = 0.0D;
		if (this.surchargeCheck.isChecked()) {
			riderSurcharge = calcLoading(this.amount);
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					formatAmount(Double.parseDouble(this.incomeText)), formatDecimal(riderSurcharge) });
		}

		double amountRider = 0.0D;
		double amountRiderExtra = 0.0D;
		if (this.planCode.equals(StringDecoder.decodeSimple(""))) {
			amountRider = this.parseRounded(this.calcRiderAPremium(this.ratio));
		} else {
			amountRider = this.parseRounded(this.calcRiderAPremium(this.amount));
		}
		if (amountRider != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatAmount(this.amount), formatDecimal(amountRider) });
		}

		if (this.planCode.equals(StringDecoder.decodeSimple(""))) {
			amountRiderExtra = this.parseRounded(this.calcRiderXPremium(this.ratio));
		} else {
			amountRiderExtra = this.parseRounded(this.calcRiderXPremium(this.amount));
		}
		if (amountRiderExtra != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatAmount(this.amount), formatDecimal(amountRiderExtra) });
		}

		double charge = this.parseRounded(this.calcDeduction(this.calcCharge()));
		if (charge != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.agentCode), formatDecimal(charge) });
		}
		double base = this.parseRounded(this.calcDeduction(this.queryBase()));
		if (base != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.accumulated), formatDecimal(base) });
		}
		double finalPremium = this.parseRounded(this.calcDeduction(this.getPremiumAmount()));
		if (finalPremium != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.branchCode), formatDecimal(finalPremium) });
		}

		// ---------- totals ----------
		this.grandTotal = this.amount + contributionDeduct + socialServiceDeduct + elderDonationDeduct + exemptionDeduct + totalCost + bonusAmount + adjustment + classDeduct
				+ remainder + discountDeduct + amountRider + amountRiderExtra + charge + base + finalPremium + savingsPremium + halfAmountPremium + riderPercent + riderTax + riderBonus + riderSurcharge;

		this.netTotal = contributionDeduct + socialServiceDeduct + elderDonationDeduct + exemptionDeduct + totalCost + bonusAmount + adjustment + classDeduct
				+ remainder + amountRider + discountDeduct + amountRiderExtra + charge + base + finalPremium + savingsPremium + halfAmountPremium + riderPercent + riderTax + riderBonus + riderSurcharge;

		this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), "", formatDecimal(this.grandTotal) });

		if (!pref.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
			this.textSize /= Integer.parseInt(this.codeLookup2.decode(StringDecoder.decodeSimple("")));
		}

		this.saveButton.setText(formatDecimal(this.grandTotal));

		if (this.grandTotal < 1000.0D && this.extraCode.equals(StringDecoder.decodeSimple("")) && !this.changed) {
			showMessage(StringDecoder.decodeSimple(""));
		}

		buildTable();
	}

	/**
	 * Routes to the appropriate detail screen based on the plan code.
	 */
	private void launchScreen() {
		collectValues();

		if (this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple(""))) {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, GrpWl85.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, GrpIsv74.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, GrpIplus10.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, Grp10ec.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		ValueResolver resolver = new ValueResolver();
		String rawCode = resolver.resolve(StringDecoder.decodeSimple(""));
		String shiftedCode = this.catalog.shiftChars(rawCode);
		if (!(this.planCode.equals(shiftedCode) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple("")))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, Grp10ec.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else
		{
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			Intent intent = new Intent(this, Grp12pl.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else
		{
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, grpSi85.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.substring(0, 2).equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.grandTotal));
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			Intent intent = new Intent(this, GrpIwish.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!(this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.grandTotal));
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			Intent intent = new Intent(this, GrpIwish.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!(this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple("")))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.grandTotal));
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			Intent intent = new Intent(this, GrpIwish.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, Grp25pl.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, Grp20ss.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, Grp25pg.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		} else {
			Intent intent = new Intent(this, GrpPr60.class);
			intent.putExtra(StringDecoder.decodeSimple(""), this.incomeText);
			intent.putExtra(StringDecoder.decodeSimple(""), this.age);
			intent.putExtra(StringDecoder.decodeSimple(""), this.benefitAmount);
			startActivity(intent);
		}

	}

    public Button btnKB;
	public int buttonBackgroundId;
    public Button btnNd;
    public Button btnQ;
    public String currentOccuCode;
    public EditText sumCoverageInput;
	public CheckBox extraOptionCheck;
	private SQLiteDatabase db3;
    public Button btnWa;
	
    private void styleButtons() {
        TableLayout table = (TableLayout) findViewById(R.id.ttab1);
        int tableRowCount = table.getChildCount();
        for (int i = 0; i < tableRowCount; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            int childCount = row.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View childView = row.getChildAt(x);
                if (childView instanceof Button) {
                    formatView((Button) childView,textSize);
                } else if (childView instanceof TextView) {
                    formatView((TextView) childView,textSize);
                }
                if (childView instanceof EditText) {
                    EditText editText = (EditText) childView;
                    formatView(editText,textSize);
                    editText.setTextColor(Color.BLACK);
                }
            }
        }

        Button btnOccDescription = (Button) findViewById(R.id.btnOccDescription);
        btnOccDescription.setTextColor(Color.GREEN);

        
        
        table = (TableLayout) findViewById(R.id.tabMain);
        tableRowCount = table.getChildCount();
        for (int i = 0; i < tableRowCount; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            int childCount = row.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View childView = row.getChildAt(x);
                if (childView instanceof Button) {
                    formatView((Button) childView,textSize);
                } else if (childView instanceof TextView) {
                    formatView((TextView) childView,textSize);
                }
                if (childView instanceof EditText) {
                    EditText editText = (EditText) childView;
                    formatView(editText,textSize);
                    editText.setTextColor(Color.BLACK);
                }
            }
        }
        

        formatView(autoCheck, textSize - 1);

        
        table = (TableLayout) findViewById(R.id.TableLayout02);
        tableRowCount = table.getChildCount();
        for (int i = 0; i < tableRowCount; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            int childCount = row.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View childView = row.getChildAt(x);
                if (childView instanceof Button) {
                    formatView((Button) childView,textSize);
                } else if (childView instanceof TextView) {
                    formatView((TextView) childView,textSize);
                }
                if (childView instanceof EditText) {
                    EditText editText = (EditText) childView;
                    formatView(editText,textSize);
                    editText.setTextColor(Color.BLACK);
                }
            }
        }
        
        
        table = (TableLayout) findViewById(R.id.TableLayout01);
        tableRowCount = table.getChildCount();
        for (int i = 0; i < tableRowCount; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            int childCount = row.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View childView = row.getChildAt(x);
                if (childView instanceof Button) {
                    formatView((Button) childView,textSize);
                } else if (childView instanceof TextView) {
                    formatView((TextView) childView,textSize);
                }
                if (childView instanceof EditText) {
                    EditText editText = (EditText) childView;
                    formatView(editText,textSize);
                    editText.setTextColor(Color.BLACK);
                }
            }
        }
        Button btnPremDetail = (Button) findViewById(R.id.BtnPremDetail);
        formatView(btnPremDetail, textSize);

        Button btnCalPrem = (Button) findViewById(R.id.BtnCalPrem);
        btnCalPrem.setTextColor(Color.BLACK);
        btnCalPrem.setTypeface(typeface2, Typeface.BOLD);
        


        Button BtnGotoULplanning = (Button) findViewById(R.id.BtnGotoULplanning);

        BtnGotoULplanning.setTypeface(typeface2, Typeface.BOLD);

        BtnGotoULplanning.setTextColor(Color.GREEN);

        
        TextView lbCoverPay = (TextView) findViewById(R.id.lbCoverPay);
        formatView(lbCoverPay, textSize-1);
        lbCoverPay.setTextColor(Color.LTGRAY);
        
      
        btnNd.setTextColor(Color.GRAY);
        btnKB.setTextColor(Color.GRAY);
        calcButton.setTextColor(Color.GRAY);
        smokerCheck.setTextColor(Color.GRAY);

        checkBoxAdvance.setTextColor(Color.GRAY);
        btnWa.setTextColor(Color.GRAY);
        
        calcButton2.setTextColor(Color.GRAY);

        Button BtnWp2Lb = (Button) findViewById(R.id.BtnWp2Lb);
        BtnWp2Lb.setTextColor(Color.GRAY);
        
        btnQ.setTextColor(Color.GRAY);
        Button BtnMEK2Lb = (Button) findViewById(R.id.BtnMEK2Lb);
        BtnMEK2Lb.setTextColor(Color.GRAY);
        
        TextView lbBasicCovCal = (TextView) findViewById(R.id.lbBasicCovCal);
        lbBasicCovCal.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
    }


	// Looks up the rate for the current class, sex and age and scales it by the default rate
	private double lookupPremium()
	{
		collectInput();
		if (!mode.equals(StringDecoder.decodeSimple("")))
		{  
			mode.equals(StringDecoder.decodeSimple(""));
		}
		else if (defaultRate==-1) {	
			spinnerI.setSelection(0);
		}

	    String classClause = StringDecoder.decodeSimple("") + classValue;

	    String table = StringDecoder.decodeSimple("");
	    String[] columns = {StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple("")};
	    String sortOrder = StringDecoder.decodeSimple("");

	    
	    String selection = StringDecoder.decodeSimple("") + classClause + StringDecoder.decodeSimple("") + sexCode
	    		+ StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("");

	    Cursor c = db3.query(table, columns, selection, null, null, null, sortOrder);

	    int count = c.getCount();
	    if (count==0){
	    	return 0;
	    }
	    c.moveToPosition(0);

	    double rt = Double.parseDouble(c.getString(3))*defaultRate;
	    if (rt < 0.0)
	       rt = 0.0;
	    return rt;	    
	}

	
	public void setSelectionAt(String OccuCode, int width) {
		
		
		InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decodeSimple(""));
		imm.hideSoftInputFromWindow(detailLayout.getWindowToken(), 0);
		
		if (scale>1.23) {
			scaleFactor = scale*0.9;
		} else {
			scaleFactor = scale;
		}
		
		loadFonts();
		  detailLayout.setVisibility(View.GONE);
    	  
		  RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) detailLayout.getLayoutParams();
		  density = getResources().getDisplayMetrics().density;
		  rowHeight = (int) Math.round((density * 5.0F + 0.5F) * scaleFactor);


		  
		  String packageName = getPackageName();
		  buttonBackgroundId = getResources().getIdentifier(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), packageName);


    		  
		  
		  LinearLayout lp = (LinearLayout) findViewById(R.id.menubar_itemframe);
		  
		  RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) lp.getLayoutParams();

		  int horWidth = (int) Math.round((width * density + 0.5F) * scaleFactor);
		  
		  layoutParams2.width = horWidth;
		  lp.setLayoutParams(layoutParams2);
		  
		  TableLayout tb = (TableLayout) findViewById(R.id.TableLayoutSub);
	 	  tb.removeAllViews();
	 	  detailLayout.setVisibility(View.VISIBLE);
	 	  ChoiceArrays choiceArrays = new ChoiceArrays();



  		if (OccuCode.equals(StringDecoder.decodeSimple(""))) {		    	
  			Button myButton=(Button)findViewById(R.id.BtnTitleLb);
  			formatView(myButton, textSize+2);
  			myButton.setBackgroundResource(R.drawable.submenu_title_bg);
  			myButton.setTextColor(Color.WHITE);
  			myButton.setTypeface(typeface2, Typeface.BOLD);

  			myButton.setText(StringDecoder.decodeSimple(""));
  		    
  		    String[] arrayMenu = choiceArrays.optionsFor(StringDecoder.decodeSimple(""));  		    

  		    for (int i=0; i<arrayMenu.length; i++)
  		    {
  		    	TableRow tr = new TableRow(this);
  		    	Button tv = new Button(this);
  		    	tv.setText(arrayMenu[i]);
  	        	formatView(tv, textSize+2);
  		    	tv.setBackgroundResource(R.drawable.submenu_button_bg);
  		    	tv.setTextColor(Color.BLACK);
  			    
  		    	// transparent spacer below each entry
  		    	Button tvbg = new Button(this);
  		    	int fixHeight= rowHeight;
  		    	if (i==arrayMenu.length-1){
  	  	        	fixHeight = (int) Math.round((density * 5.0F + 0.5F) * scaleFactor);
  	  	        } 		    	
  		    	tvbg.setBackgroundColor(Color.TRANSPARENT);
  		    	tvbg.setHeight(fixHeight);	
  		    	
  		    	if (i==0){
  		    		tv.setBackgroundResource(R.drawable.submenu_title_bg);
  	  		    	tv.setTextColor(Color.WHITE);
  	  		    	tv.setTypeface(typeface2, Typeface.BOLD);
  		    	}
  		    	if (i>=1) {
  		    		tv.setBackgroundResource(buttonBackgroundId);
  	  		    	tv.setTextColor(Color.DKGRAY);
  	  		    	tv.setTypeface(typeface2);  			    		
  		    	}
  		    	
  		    	tv.setOnClickListener(new PremCalTabClick( PremCal.this));
  		    	
  			    if (i>0) tr.addView(tv);
  			    tb.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  			    
  			    TableRow trbg = new TableRow(this);
  			    trbg.addView(tvbg);
  			    tb.addView(trbg, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  		    }
  		 }    	  

  	    if (OccuCode.equals(StringDecoder.decodeSimple(""))) {		    	

  			Button myButton=(Button)findViewById(R.id.BtnTitleLb);
  			formatView(myButton, textSize+2);
  			myButton.setBackgroundResource(R.drawable.submenu_title_bg);
  			myButton.setTextColor(Color.WHITE);
  			myButton.setTypeface(typeface2, Typeface.BOLD);
  			
  			myButton.setText(StringDecoder.decodeSimple(""));

  		    String[] arrayMenu = choiceArrays.optionsFor(StringDecoder.decodeSimple(""));

  		    for (int i=0; i<arrayMenu.length; i++)
  		    {
  		    	TableRow tr = new TableRow(this);
  		    	Button tv = new Button(this);
  		    	tv.setText(arrayMenu[i]);
  		    	formatView(tv, textSize+2);
  		    	tv.setBackgroundResource(R.drawable.submenu_button_bg);
  		    	tv.setTextColor(Color.BLACK);
  			    
  		    	Button tvbg = new Button(this);
  		    	int fixHeight= rowHeight;
  		    	if (i==arrayMenu.length-1){
  	  	        	fixHeight = (int) Math.round((density * 5.0F + 0.5F) * scaleFactor);
  	  	        } 		    	
  		    	tvbg.setBackgroundColor(Color.TRANSPARENT);
  		    	tvbg.setHeight(fixHeight);	
  		    	
  		    	if (i==0){
  		    		tv.setBackgroundResource(R.drawable.submenu_title_bg);
  	  		    	tv.setTextColor(Color.WHITE);
  	  		    	tv.setTypeface(typeface2, Typeface.BOLD);
  		    	}
  		    	if (i>=1) {
  		    		tv.setBackgroundResource(buttonBackgroundId);
  	  		    	tv.setTextColor(Color.DKGRAY);
  	  		    	tv.setTypeface(typeface2);  			    		
  		    	}
  		    	tv.setOnClickListener(new MenuClickHandler2( PremCal.this));
  		    	
  			    if (i>0) tr.addView(tv);
  			    tb.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  			    
  			    TableRow trbg = new TableRow(this);
  			    trbg.addView(tvbg);
  			    tb.addView(trbg, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  		    }
  		 }	
 		if (OccuCode.equals(StringDecoder.decodeSimple(""))) {		    	

  			Button myButton=(Button)findViewById(R.id.BtnTitleLb);
  			formatView(myButton, textSize+2);
  			myButton.setBackgroundResource(R.drawable.submenu_title_bg);
  			myButton.setTextColor(Color.WHITE);
  			myButton.setTypeface(typeface2, Typeface.BOLD);
  			
  			myButton.setText(StringDecoder.decodeSimple(""));

  		    String[] arrayMenu = choiceArrays.optionsFor(StringDecoder.decodeSimple(""));

  		    for (int i=0; i<arrayMenu.length; i++)
  		    {
  		    	TableRow tr = new TableRow(this);
  		    	Button tv = new Button(this);
  		    	tv.setText(arrayMenu[i]);
  	        	formatView(tv, textSize+2);
  		    	tv.setBackgroundResource(R.drawable.submenu_button_bg);
  		    	tv.setTextColor(Color.BLACK);
  			    
  		    	Button tvbg = new Button(this);
  		    	int fixHeight= rowHeight;
  		    	if (i==arrayMenu.length-1){
  	  	        	fixHeight = (int) Math.round((density * 5.0F + 0.5F) * scaleFactor);
  	  	        } 		    	
  		    	tvbg.setBackgroundColor(Color.TRANSPARENT);
  		    	tvbg.setHeight(fixHeight);	
  		    	
  		    	if (i==0){
  		    		tv.setBackgroundResource(R.drawable.submenu_title_bg);
  	  		    	tv.setTextColor(Color.WHITE);
  	  		    	tv.setTypeface(typeface2, Typeface.BOLD);
  		    	}
  		    	if (i>=1) {
  		    		tv.setBackgroundResource(buttonBackgroundId);
  	  		    	tv.setTextColor(Color.DKGRAY);
  	  		    	tv.setTypeface(typeface2);  			    		
  		    	}
  		    	tv.setOnClickListener(new ResetClickListener( PremCal.this));
  		    	
  			    if (i>0) tr.addView(tv);
  			    tb.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  			    
  			    TableRow trbg = new TableRow(this);
  			    trbg.addView(tvbg);
  			    tb.addView(trbg, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  		    }
  		 }		    	
 		
 		if (OccuCode.equals(StringDecoder.decodeSimple(""))) {		    	

  			Button myButton=(Button)findViewById(R.id.BtnTitleLb);
  			formatView(myButton, textSize+2);
  			myButton.setBackgroundResource(R.drawable.submenu_title_bg);
  			myButton.setTextColor(Color.WHITE);
  			myButton.setTypeface(typeface2, Typeface.BOLD);
  			
  			myButton.setText(StringDecoder.decodeSimple(""));

  		    String[] arrayMenu = choiceArrays.optionsFor(StringDecoder.decodeSimple(""));

  		    for (int i=0; i<arrayMenu.length; i++)
  		    {
  		    	TableRow tr = new TableRow(this);
  		    	Button tv = new Button(this);
  		    	tv.setText(arrayMenu[i]);
  	        	formatView(tv, textSize+2);
  		    	tv.setBackgroundResource(R.drawable.submenu_button_bg);
  		    	tv.setTextColor(Color.BLACK);
  			    
  		    	Button tvbg = new Button(this);
  		    	int fixHeight= rowHeight;
  		    	if (i==arrayMenu.length-1){
  	  	        	fixHeight = (int) Math.round((density * 5.0F + 0.5F) * scaleFactor);
  	  	        } 		    	
  		    	tvbg.setBackgroundColor(Color.TRANSPARENT);
  		    	tvbg.setHeight(fixHeight);	
  		    	
  		    	if (i==0){
  		    		tv.setBackgroundResource(R.drawable.submenu_title_bg);
  	  		    	tv.setTextColor(Color.WHITE);
  	  		    	tv.setTypeface(typeface2, Typeface.BOLD);
  		    	}
  		    	if (i>=1) {
  		    		tv.setBackgroundResource(buttonBackgroundId);
  	  		    	tv.setTextColor(Color.DKGRAY);
  	  		    	tv.setTypeface(typeface2);  			    		
  		    	}
  		    	tv.setOnClickListener(new PremCalResetListener( PremCal.this));
  		    	
  			    if (i>0) tr.addView(tv);
  			    tb.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  			    
  			    TableRow trbg = new TableRow(this);
  			    trbg.addView(tvbg);
  			    tb.addView(trbg, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  		    }
  		 }    	       		

	}


	public void resetSelection() {
		collectInput();
		if (this.factorText.equals(StringDecoder.decodeSimple(""))) {
			this.checkBox.setChecked(false);
			this.spinnerId.setSelection(1);
		}
		this.factorText.equals(StringDecoder.decodeSimple(""));
		this.factorText.equals(StringDecoder.decodeSimple(""));
	}

	private void buildTable() {
		this.resultCursor = new MatrixCursor(new String[] {
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") });
		int myTextSize = this.textSize + 2;
		this.summaryTable.setVisibility(View.VISIBLE);
		this.resultTable.removeAllViews();
		TableRow newRow = new TableRow(this);
		TextView txtPlanName = new TextView(this);
		formatView(txtPlanName, myTextSize);
		TextView txtSumInsured = new TextView(this);
		formatView(txtSumInsured, myTextSize);
		txtSumInsured.setGravity(Gravity.RIGHT);
		TextView txtPremium = new TextView(this);
		formatView(txtPremium, myTextSize);
		txtPremium.setGravity(Gravity.RIGHT);
		TextView myTextView4 = new TextView(this);
		formatView(myTextView4, myTextSize);
		myTextView4.setGravity(Gravity.RIGHT);

		// Clears the stored data and leaves the app when the stored value does not match
		PreferenceStore pref = new PreferenceStore(this);
		String pref2 = pref.getValue(catalog.shiftChars(StringDecoder.decodeSimple("")));
		if (!pref2.equals(StringDecoder.decodeSimple(""))) {
			FileCleaner fc = new FileCleaner(this);
			fc.clearCache();

			FileShareHelper fh = new FileShareHelper(this);
			fh.exitApp();
		}

		txtPlanName.setText(StringDecoder.decodeSimple(""));
		txtSumInsured.setText(StringDecoder.decodeSimple(""));
		txtPremium.setText(StringDecoder.decodeSimple(""));
		myTextView4.setText(StringDecoder.decodeSimple(""));
		newRow.addView(txtPlanName);
		newRow.addView(txtSumInsured);
		newRow.addView(txtPremium);
		newRow.addView(myTextView4);
		txtPlanName.setTextColor(Color.WHITE);
		txtSumInsured.setTextColor(Color.WHITE);
		txtPremium.setTextColor(Color.WHITE);
		myTextView4.setTextColor(Color.WHITE);
		txtPlanName.setBackgroundColor(getResources().getColor(
				R.color.LightNavy1));
		txtSumInsured.setBackgroundColor(getResources().getColor(
				R.color.LightNavy2));
		txtPremium.setBackgroundColor(getResources().getColor(
				R.color.LightNavy1));
		myTextView4.setBackgroundColor(getResources().getColor(
				R.color.LightNavy2));
		this.resultTable.addView(newRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		newRow = new TableRow(this);
		txtPlanName = new TextView(this);
		formatView(txtPlanName, this.textSize);
		txtPlanName.setGravity(Gravity.LEFT);
		txtSumInsured = new TextView(this);
		formatView(txtSumInsured, this.textSize);
		txtSumInsured.setGravity(Gravity.RIGHT);
		txtPremium = new TextView(this);
		txtPremium.setTypeface(this.typeface2);
		formatView(txtPremium, this.textSize);
		txtPremium.setGravity(Gravity.RIGHT);
		myTextView4 = new TextView(this);
		myTextView4.setTypeface(this.typeface2);
		formatView(myTextView4, this.textSize);
		myTextView4.setGravity(Gravity.RIGHT);

		txtPlanName.setText(StringDecoder.decodeSimple(""));
		txtSumInsured.setText(StringDecoder.decodeSimple(""));
		txtPremium.setText(StringDecoder.decodeSimple(""));
		myTextView4.setText(StringDecoder.decodeSimple(""));
		newRow.addView(txtPlanName);
		newRow.addView(txtSumInsured);
		newRow.addView(txtPremium);
		newRow.addView(myTextView4);
		txtPlanName.setTextColor(Color.WHITE);
		txtSumInsured.setTextColor(Color.WHITE);
		txtPremium.setTextColor(Color.WHITE);
		myTextView4.setTextColor(Color.WHITE);
		int rowCount = this.planCursor.getCount();
		this.planCursor.moveToPosition(0);
		String premium = null;
		for (int i = 0; i < rowCount; i++) {
			TableRow myRow = new TableRow(this);
			TextView myLabel1 = new TextView(this);

			formatView(myLabel1, this.textSize);
			myLabel1.setGravity(Gravity.LEFT);
			TextView myLabel2 = new TextView(this);
			formatView(myLabel2, this.textSize);
			myLabel2.setGravity(Gravity.RIGHT);
			TextView myLabel3 = new TextView(this);
			myLabel3.setTypeface(this.typeface2);
			formatView(myLabel3, this.textSize);
			myLabel3.setGravity(Gravity.RIGHT);
			TextView myLabel4 = new TextView(this);
			myLabel4.setTypeface(this.typeface2);
			formatView(myLabel4, this.textSize);
			myLabel4.setGravity(Gravity.RIGHT);
			myLabel1.setLineSpacing(0.0F, this.fontScale);
			myLabel2.setLineSpacing(0.0F, this.fontScale);
			myLabel3.setLineSpacing(0.0F, this.fontScale);
			myLabel4.setLineSpacing(0.0F, this.fontScale);
			this.planCursor.moveToPosition(i);
			myLabel1.setText(StringDecoder.decodeSimple("")
					+ this.planCursor
					.getString(1));
			myLabel2.setText(this.planCursor.getString(2)
					+ StringDecoder.decodeSimple(""));
			myLabel3.setText(this.planCursor.getString(3)
					+ StringDecoder.decodeSimple(""));
			int myTempAcNum = 0;
			try {
				myTempAcNum = Integer.parseInt(this.accountId);
			} catch (Exception e) {
			}
			myLabel4.setText(calculatePremium(
					this.planCursor.getString(1), Integer
					.parseInt(this.age), myTempAcNum)
					+ StringDecoder.decodeSimple(""));
			float scale = getResources().getDisplayMetrics().density;
			int padding = (int) (1.0D * this.scale * scale + 0.5F);
			myLabel1.setPadding(0, padding, 0, padding);
			myLabel2.setPadding(0, padding, 0, padding);
			myLabel3.setPadding(0, padding, 0, padding);
			myLabel4.setPadding(0, padding, 0, padding);
			myRow.addView(myLabel1);
			myRow.addView(myLabel2);
			myRow.addView(myLabel3);
			myRow.addView(myLabel4);
			this.resultTable.setStretchAllColumns(true);

			myLabel1.setTextColor(Color.WHITE);
			myLabel1.setBackgroundColor(getResources().getColor(
					R.color.DarkNavy3));

			myLabel2.setTextColor(Color.WHITE);
			myLabel2.setBackgroundColor(getResources().getColor(
					R.color.DarkNavy2));

			myLabel3.setTextColor(Color.WHITE);
			myLabel3.setBackgroundColor(getResources().getColor(
					R.color.DarkNavy3));


			myLabel4.setTextColor(Color.WHITE);
			myLabel4.setBackgroundColor(getResources().getColor(
					R.color.DarkNavy2));
			String[] myPremium = splitByDelimiter(myLabel4.getText()
					.toString(), StringDecoder.decodeSimple(""));
			if (i == rowCount - 1) {
				premium = StringDecoder.decodeSimple("") + this.extraCode
						+ StringDecoder.decodeSimple("");
				if (this.extraCode.equals(StringDecoder.decodeSimple(""))) {
					premium = StringDecoder.decodeSimple("");
				}
				this.resultCursor.addRow(new String[] {
						StringDecoder.decodeSimple("") + premium,
						"", "", "", myLabel3.getText().toString(), StringDecoder.decodeSimple("") });
			}
			else {
				GetPlanFullName getName = new GetPlanFullName();
				premium = getName.expandPlanName(myLabel1.getText()
						.toString().trim());
				String finalPremium = myLabel2.getText().toString();
				this.resultCursor.addRow(new String[] {
						premium, finalPremium,
						myPremium[0], myPremium[1],
						myLabel3.getText().toString(), StringDecoder.decodeSimple("") });
			}
			if (i != rowCount - 1) {
				this.resultTable.addView(myRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
						TableLayout.LayoutParams.WRAP_CONTENT));
			}
		}
		((MyApplication) getApplication())
				.setListCursor(this.resultCursor);
		newRow = new TableRow(this);
		txtPlanName = new TextView(this);

		txtSumInsured = new TextView(this);

		txtPremium = new TextView(this);

		myTextView4 = new TextView(this);

		txtPlanName.setText(StringDecoder.decodeSimple(""));
		txtSumInsured.setText(StringDecoder.decodeSimple(""));
		txtPremium.setText(StringDecoder.decodeSimple(""));
		myTextView4.setText(StringDecoder.decodeSimple(""));
		newRow.addView(txtPlanName);
		newRow.addView(txtSumInsured);
		newRow.addView(txtPremium);
		newRow.addView(myTextView4);
		this.resultTable.setStretchAllColumns(true);

		txtPlanName.setTextColor(Color.WHITE);
		txtPlanName.setBackgroundColor(getResources().getColor(
				R.color.DarkNavy3));

		txtSumInsured.setTextColor(Color.WHITE);
		txtSumInsured.setBackgroundColor(getResources().getColor(
				R.color.DarkNavy2));

		txtPremium.setTextColor(Color.WHITE);
		txtPremium.setBackgroundColor(getResources().getColor(
				R.color.DarkNavy3));

		myTextView4.setTextColor(Color.WHITE);
		myTextView4.setBackgroundColor(getResources().getColor(
				R.color.DarkNavy2));
		this.resultTable.addView(newRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
	}
	public Button secondButton;

	public CheckBox cBox;
	public String selectedValue;

	public void showSubMenu(String title, int menuWidth) {
		InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decodeSimple(""));
		imm.hideSoftInputFromWindow(detailLayout.getWindowToken(), 0);
		// large scales are reduced slightly so the menu still fits
		if (scale > 1.23)
			scaleFactor = scale*0.9;
		else
			scaleFactor = scale;
	
		loadFonts();
		detailLayout.setVisibility(View.GONE);
		RelativeLayout.LayoutParams vParams = (RelativeLayout.LayoutParams) detailLayout
				.getLayoutParams();
		density = getResources().getDisplayMetrics().density;
		rowHeight = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
	
		buttonBackgroundId = getResources().getIdentifier(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				getPackageName());
	
		LinearLayout ll = (LinearLayout) findViewById(R.id.menubar_itemframe);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll.getLayoutParams();
		params.width = (int) Math.round(((menuWidth*density + 0.5f)*scaleFactor));
		ll.setLayoutParams(params);
		TableLayout tl = (TableLayout) findViewById(R.id.TableLayoutSub);
		tl.removeAllViews();
		((ScrollView) findViewById(R.id.ScrollViewMain)).scrollTo(0, 0);
	
		detailLayout.setVisibility(View.VISIBLE);
		TableRow tr;
		Button btn;
		Button rowSpacer;
		
		ChoiceArrays arrays = new ChoiceArrays();
	
		// each submenu: the first entry styles the title, every row is followed by a spacer row
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			String[] subMenuItem =
				{
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("")
				};
			for (int k = 0; k < subMenuItem.length; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
				}
				btn.setOnClickListener(new TabClickListener(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
			}
		}
	
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			String[] subMenuItem =
				{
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
					StringDecoder.decodeSimple("")
				};
			for (int k = 0; k < subMenuItem.length; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				btn.setLineSpacing(0, 0.8f*fontScale);
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
	
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
					btn.setTag(Integer.toString(k));
					if (subMenuItem[k].substring(0, 2).equals(
							StringDecoder.decodeSimple("")))
					{
						btn.setBackgroundResource(R.drawable.submenu_title_expire_bg);
						btn.setTextColor(Color.WHITE);
						btn.setTypeface(typeface2, Typeface.BOLD);
					}
					else if (k >=4) 
						{
							btn.setBackgroundResource(R.drawable.submenu_item_expire_bg);
							btn.setTextColor(Color.BLACK);
						}
				}
				btn.setOnClickListener(new NavigationClickListener(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));			
	
			}
		}
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			
			String[] subMenuItem = arrays.optionsFor(StringDecoder.decodeSimple(""));
	
			for (int k = 0; k < subMenuItem.length ; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				btn.setLineSpacing(0, 0.8f*fontScale);
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
					btn.setTag(Integer.toString(k));
				}
				btn.setOnClickListener(new PremCalClickListener4(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
			}
		}
	
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			String[] subMenuItem =
				{StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("")
				};
			// some plans offer a longer list of choices
			if (planCode.equals(StringDecoder.decodeSimple("")) 
					|| planCode.equals(StringDecoder.decodeSimple("")) 
					|| planCode.equals(StringDecoder.decodeSimple(""))
					)
				subMenuItem = new String[] { 
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("")
			};
	
			for (int k = 0; k < subMenuItem.length; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				btn.setTag(Integer.toString(k));
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
				}
				btn.setOnClickListener(new PremCalButtonListener2(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
			}
		}
		
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			String[] subMenuItem =
				{codeMapper.resolve(StringDecoder.decodeSimple("")),
					codeMapper.resolve(StringDecoder.decodeSimple("")),
					codeMapper.resolve(StringDecoder.decodeSimple("")),
					codeMapper.resolve(StringDecoder.decodeSimple("")),
					codeMapper.resolve(StringDecoder.decodeSimple("")),
					codeMapper.resolve(StringDecoder.decodeSimple(""))
				};
	
			for (int k = 0; k < subMenuItem.length; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				btn.setTag(Integer.toString(k));
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
				}
				btn.setOnClickListener(new PremCalButtonListener3(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
			}
		}
		
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			String[] subMenuItem =
				{StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("")
				};
	
			for (int k = 0; k < subMenuItem.length; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
				}
				btn.setOnClickListener(new SubMenuOptionClickListener(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
			}
		}
}


	public CheckBox secondCoverBox;
	public String planLabel;
	public String premiumLabel;
	public String ageLabel;
	public CheckBox loadingBox;
	public CheckBox thirdCoverBox;
	public LinearLayout layout;
	public String rateBand;
	public double resultValue;
	public String[] choiceList;
	public CheckBox firstCoverBox;
	public boolean primaryOption;
	public boolean secondaryOption;
	public String coverCode;
	public boolean edited = false;

	// Writes one row per filled-in value or option state, all under the given key.
	private void save_to_db2(String recordKey) {
		ContentValues cv = new ContentValues();

		collectInput();

		if (!ageText2.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), ageLabel);
			cv.put(StringDecoder.decodeSimple(""), ageText2);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!premiumText.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), premiumLabel);
			cv.put(StringDecoder.decodeSimple(""), premiumText);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!agentCode.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), agentCode);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!bandCode.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), bandCode);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!amountText.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), amountText);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!jobCode.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), jobCode);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!planCode2.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), planLabel);
			cv.put(StringDecoder.decodeSimple(""), planCode2);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!coverCode.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), coverCode);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!baseIncome.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), baseIncome);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!cityCode.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), cityCode);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!classValue.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), classValue);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!nationality.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), nationality);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (primaryOption) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		} else {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (secondaryOption) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		} else {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (firstCoverBox.isChecked()) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		} else {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (loadingBox.isChecked()) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		} else {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (secondCoverBox.isChecked()) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		} else {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (thirdCoverBox.isChecked()) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
			return;
		}
		cv.put(StringDecoder.decodeSimple(""), recordKey);
		cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		cv.put(StringDecoder.decodeSimple(""), "");
		cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		database.insert(StringDecoder.decodeSimple(""), null, cv);
	}

	// Checks the chosen plan and cover against age and amount limits and resets the spinners where needed.
	public void updatePanel() {
		collectInput();

		double ageNum = Double.parseDouble(age);
		double incNum = Double.parseDouble(incomeText);

		if (ageNum < 6.0
				&& !planCode2.equals(StringDecoder.decodeSimple(""))
				&& !planCode2.equals(StringDecoder.decodeSimple(""))) {
			planCode2.equals(StringDecoder.decodeSimple(""));
		}

		if (ageNum < 11.0
				&& (planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple("")))
				&& addressText2.contains(StringDecoder.decodeSimple(""))) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(0);
		}
		if (ageNum < 11.0
				&& (planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple("")))
				&& addressText2.contains(StringDecoder.decodeSimple(""))) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(0);
		}

		if (incNum < 300000.0
				&& !planCode2.equals("")
				&& !planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& addressText2.contains(StringDecoder.decodeSimple(""))
				&& (planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple("")))
				&& !dirty && !edited && !calculated) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(indexOfContains(frequencyOptions,
					StringDecoder.decodeSimple("")));
		}

		if (incNum >= 300000.0
				&& incNum < 500000.0
				&& !planCode2.equals("")
				&& !planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& addressText2.contains(StringDecoder.decodeSimple(""))
				&& planCode2.equals(StringDecoder.decodeSimple(""))
				&& !dirty && !edited) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(indexOfContains(frequencyOptions,
					StringDecoder.decodeSimple("")));
		}

		if (incNum < 300000.0
				&& !planCode2.equals("")
				&& !planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& addressText2.contains(StringDecoder.decodeSimple(""))
				&& !planCode2.equals(StringDecoder.decodeSimple(""))
				&& !planCode2.equals(StringDecoder.decodeSimple(""))) {
			planCode2.equals(StringDecoder.decodeSimple(""));
		}

		if (incNum >= 300000.0
				&& incNum < 500000.0
				&& !planCode2.equals("")
				&& !planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& addressText2.contains(StringDecoder.decodeSimple(""))) {
			planCode2.equals(StringDecoder.decodeSimple(""));
		}

		if (incNum < 600000.0
				&& !planCode2.equals("")
				&& (planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
						&& addressText2.contains(StringDecoder.decodeSimple(""))
						&& (planCode2.equals(StringDecoder.decodeSimple(""))
								|| planCode2.equals(StringDecoder.decodeSimple(""))
								|| planCode2.equals(StringDecoder.decodeSimple(""))))) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(indexOfContains(frequencyOptions,
					StringDecoder.decodeSimple("")));
		}
		if (incNum >= 600000.0
				&& incNum < 1E06
				&& !planCode2.equals("")
				&& planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& addressText2.contains(StringDecoder.decodeSimple(""))
				&& planCode2.equals(StringDecoder.decodeSimple(""))) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(indexOfContains(frequencyOptions,
					StringDecoder.decodeSimple("")));
		}

		if (ageNum < 16.0 && ageNum > 10.0 && !coverCode.equals("")) {
			if (coverCode.equals(StringDecoder.decodeSimple(""))
					|| coverCode.equals(StringDecoder.decodeSimple(""))
					|| coverCode.equals(StringDecoder.decodeSimple(""))
					|| coverCode.equals(StringDecoder.decodeSimple(""))) {
				setDisplayText(StringDecoder.decodeSimple(""));
				mebCovSpinner.setSelection(indexOfEquals(mebCovOptions,
						StringDecoder.decodeSimple("")));
			}
		} else if (ageNum < 11.0
				&& ageNum > 5.0
				&& !coverCode.equals("")
				&& (coverCode.equals(StringDecoder.decodeSimple(""))
						|| coverCode.equals(StringDecoder.decodeSimple(""))
						|| coverCode.equals(StringDecoder.decodeSimple(""))
						|| coverCode.equals(StringDecoder.decodeSimple(""))
						|| coverCode.equals(StringDecoder.decodeSimple("")))) {
			setDisplayText(StringDecoder.decodeSimple(""));
			mebCovSpinner.setSelection(indexOfEquals(mebCovOptions,
					StringDecoder.decodeSimple("")));
		}

		if (incNum < 300000.0
				&& !coverCode.equals("")
				&& !planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))) {
			coverCode.equals(StringDecoder.decodeSimple(""));
		}

		if (incNum < 600000.0
				&& !coverCode.equals("")
				&& planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))) {
			coverCode.equals(StringDecoder.decodeSimple(""));
		}
	}

	private double calcLoading(double rate) {
		collectInput();
		double loading;

		if (loadingBox.isChecked()) {
			loading = calcBasePremium() * rate / 100.0;

			// cut to two decimal places
			try {
				String loadString = Double.toString(loading);
				loading = Double.parseDouble(loadString.substring(0,
						loadString.indexOf(StringDecoder.decodeSimple("")) + 3));
			} catch (Exception ex) {
			}
		} else {
			loading = 0.0;
		}

		if (loading == 0.0) {
			loadingBox.setChecked(false);
		}

		return loading;
	}

	private double loadRate() {
		collectInput();

		double term = calcLimitedTerm();

		Cursor c = database3.query(StringDecoder.decodeSimple(""),
				new String[] { StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("") },
				new StringBuilder().insert(0, StringDecoder.decodeSimple(""))
						.append(rateCode)
						.append(StringDecoder.decodeSimple("")).append(rateBand)
						.append(StringDecoder.decodeSimple("")).append(term)
						.append(StringDecoder.decodeSimple("")).toString(),
				null, null, null, StringDecoder.decodeSimple(""));

		if (c.getCount() == 0) {
			showMessage(StringDecoder.decodeSimple(""));
			return 0.0;
		}

		c.moveToPosition(0);
		return Double.parseDouble(c.getString(4));
	}



private void openAccumulateList() {
		if(planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) 
				|| planCode.equals(StringDecoder.decodeSimple("")) 
				|| planCode.equals(StringDecoder.decodeSimple("")) 
				|| planCode.equals(StringDecoder.decodeSimple("")) || planCode.substring(0,3).equals(StringDecoder.decodeSimple(""))){
			showAlert(StringDecoder.decodeSimple(""));
			return;
		}
		
		Intent intentAL   = new Intent(this ,  AccumulateList.class);
		
		intentAL.putExtra(StringDecoder.decodeSimple(""),  incomeText);
		intentAL.putExtra(StringDecoder.decodeSimple(""),  Double.toString(amount)); 
		intentAL.putExtra(StringDecoder.decodeSimple(""),  planCode); 
		intentAL.putExtra(StringDecoder.decodeSimple(""), sexCode);
		intentAL.putExtra(StringDecoder.decodeSimple(""), age); 
		intentAL.putExtra(StringDecoder.decodeSimple(""),  StringDecoder.decodeSimple(""));
		intentAL.putExtra(StringDecoder.decodeSimple(""),  Double.toString(amount));
		intentAL.putExtra(StringDecoder.decodeSimple(""),  extraCode);
		intentAL.putExtra(StringDecoder.decodeSimple(""),  benefitAmount);
		intentAL.putExtra(StringDecoder.decodeSimple(""),  StringDecoder.decodeSimple(""));
		intentAL.putExtra(StringDecoder.decodeSimple(""),  "");
		 startActivity(intentAL);
  }

  
private String formatPlanName(String planCode){
	GetPlanFullName expander = new GetPlanFullName();
	String expandedName = expander.expandPlanName(planCode);
	
	if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName;}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName;}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName;}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else {return expandedName;}

}


// Looks up the premium rate for the selected plan; 0 when no amount has been entered.
private   double queryPremium(){
	
	collectInput();
	
	Cursor cur;
	double satsactionAmount2 =0;
	
	if(planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple("")+sexCode+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.substring(0,2).equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else{ cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple("")+sexCode+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));}
	int cursorCount =cur.getCount();
	
	if(cursorCount==0||amountInput2.getText().toString().replace(StringDecoder.decodeSimple(""),"").equals("")||planCode.substring(0,3).equals(StringDecoder.decodeSimple(""))||bandCode.equals(StringDecoder.decodeSimple(""))&&Double.parseDouble(amountInput2.getText().toString().replace(StringDecoder.decodeSimple(""),"")) <= 4000000){
		
	}
	
	else{
		cur.moveToPosition(0);
		if(planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))||
				planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))
				||planCode.substring(0,2).equals(StringDecoder.decodeSimple(""))
				||planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))
				||planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))){
			
			if(sexCode.equals(StringDecoder.decodeSimple(""))){
				satsactionAmount2 = Double.parseDouble(cur.getString(3));}
			else if(sexCode.equals(StringDecoder.decodeSimple(""))){satsactionAmount2 = Double.parseDouble(cur.getString(4));}
		}
		else{
		      satsactionAmount2 = Double.parseDouble(cur.getString(4));	
		}
		
	}
	    
	    if(amountInput2.getText().toString().replace(StringDecoder.decodeSimple(""),"").equals("")){
		    satsactionAmount2 =0;
		    }
	    
		return satsactionAmount2;
	
}


    // Checks the chosen plan and the entered amount against each plan's limits and shows the matching notice.
    public void calculate() {
        collectInput();
        double income = Double.parseDouble(incomeText);
        String basicPlan = basicPlanSpinner.getSelectedItem().toString();
        if (planCode.substring(0, 4).equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                && income < 150000.0) {
            setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                    .append(StringDecoder.decode(""))
                    .toString());
        } else if (!basicPlan.contains(StringDecoder.decode("")) && !basicPlan.contains(StringDecoder.decode("")) && !basicPlan.contains(StringDecoder.decode(""))
                && !basicPlan.contains(StringDecoder.decode("")) || !(income < 150000.0)) {
            if (!basicPlan.contains(StringDecoder.decode("")) && !basicPlan.contains(StringDecoder.decode("")) || income == 50000.0) {
                if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                        || !(income < 200000.0)) {
                    if (planCode.equals(StringDecoder.decode("")) && income < 200000.0) {
                        if (!calculated) {
                            setDisplayText(StringDecoder.decode(""));
                            resultField.setText(StringDecoder.decode(""));
                        }
                    } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                            || !(income < 100000.0)) {
                        if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) || !(income < 150000.0)) {
                            if (planCode.equals(StringDecoder.decode("")) && income < 50000.0) {
                                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                        .append(StringDecoder.decode(""))
                                        .toString());
                                resultField.setText(StringDecoder.decode(""));
                            } else if (planCode.equals(StringDecoder.decode("")) && income > 5E06) {
                                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                        .append(StringDecoder.decode(""))
                                        .toString());
                                resultField.setText(StringDecoder.decode(""));
                            } else if (planCode.equals(StringDecoder.decode("")) && income < 50000.0) {
                                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                        .append(StringDecoder.decode(""))
                                        .toString());
                                resultField.setText(StringDecoder.decode(""));
                            } else if (planCode.equals(StringDecoder.decode("")) && income > 5E06) {
                                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                        .append(StringDecoder.decode(""))
                                        .toString());
                                resultField.setText(StringDecoder.decode(""));
                            } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                    && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                    || !(income < 100000.0)) {
                                if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                        || !(income > 1E06)) {
                                    if (planCode.equals(StringDecoder.decode("")) && income < 300000.0) {
                                        setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                                .append(StringDecoder.decode(""))
                                                .toString());
                                        resultField.setText(StringDecoder.decode(""));
                                    } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                            && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                            || !(income < 100000.0)) {
                                        if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                                && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                                || !(income > 5E06)) {
                                            if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income > 4E07) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            }
                                        } else {
                                            setDisplayText(StringDecoder.decode(""));
                                            resultField.setText(StringDecoder.decode(""));
                                        }
                                    } else {
                                        setDisplayText(StringDecoder.decode(""));
                                        resultField.setText(StringDecoder.decode(""));
                                    }
                                } else {
                                    setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                            .append(StringDecoder.decode(""))
                                            .toString());
                                    resultField.setText(StringDecoder.decode(""));
                                }
                            } else {
                                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                        .append(StringDecoder.decode(""))
                                        .toString());
                                resultField.setText(StringDecoder.decode(""));
                            }
                        } else {
                            setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                    .append(StringDecoder.decode(""))
                                    .toString());
                            resultField.setText(StringDecoder.decode(""));
                        }
                    } else {
                        setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                .append(StringDecoder.decode(""))
                                .toString());
                        resultField.setText(StringDecoder.decode(""));
                    }
                } else if (!calculated) {
                    setDisplayText(StringDecoder.decode(""));
                    resultField.setText(StringDecoder.decode(""));
                }
            } else {
                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(basicPlan)
                        .append(StringDecoder.decode(""))
                        .toString());
                resultField.setText(StringDecoder.decode(""));
            }
        } else {
            setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                    .append(StringDecoder.decode(""))
                    .toString());
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.substring(0, 2).equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 150000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 150000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income > 1E07 && Integer.parseInt(age) > 18) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income > 4E06 && Integer.parseInt(age) <= 18) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if ((planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")))
                && income < 300000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 50000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
    }

    public String noteJa;
    public Spinner incomeSpinner;
    public CheckBox ageRiderCheck;
    public CheckBox secondBonusCheck;
    public String factorKey;

    public void openLinkScreen() {

        collectInput();

        if (Integer.parseInt(age) < 71) {

        if (planCode.equals(StringDecoder.decodeSimple("")))
                {
                Bundle bundle5 = new Bundle();
                bundle5.putString(StringDecoder.decodeSimple(""), age);
                bundle5.putString(StringDecoder.decodeSimple(""), sexCode);
                Intent newIntent5 = new Intent(this, UL_iLink.class);
                newIntent5.putExtras(bundle5);
                startActivityForResult(newIntent5, 5);
                }
        }
        else
            {
            setDisplayText(StringDecoder.decodeSimple(""));
            }
    }

    private double lookupRate() {
        collectInput();

        double contractLength = calcLimitedTerm();


        String[] columns = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
        Cursor cursor = database3.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("") + accountId + StringDecoder.decodeSimple("") + accountKey + StringDecoder.decodeSimple("") + contractLength + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
        int cnt = cursor.getCount();
        double result;

        if (cnt == 0) {
            result = 0;
        } else {
            cursor.moveToPosition(0);


            try {

                result = Double.parseDouble(cursor.getString(4));

            } catch (Exception e) {
                this.checkBoxAdvance.setChecked(false);
                result = 0;
                setDisplayText(StringDecoder.decodeSimple(""));
            }
        }

        return result;

    }

    private double computeAmount() {
        collectInput();

        double result;

        PreferenceStore data = new PreferenceStore(this);

        if (!mode.equals(StringDecoder.decodeSimple("")))
        {
            mode.equals(StringDecoder.decodeSimple(""));
        } else if (this.amount2 == -1) {
            optionSpinner.setSelection(0);
        }

        String factorField = StringDecoder.decodeSimple("") + factorKey;

        String condition = StringDecoder.decodeSimple("") + factorField
                + StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("");

        Cursor cursor = database3.query(StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                condition, null, null, null, StringDecoder.decodeSimple(""));
        int cnt = cursor.getCount();


        if (cnt == 0) {

            result = 0;

        } else if (!data.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {

            result = 0;
        } else {

            cursor.moveToPosition(0);

            double savedAmount =
                    Double.parseDouble(cursor.getString(2));
            result = this.amount2 * savedAmount;

            if (result < 0.0) {

                result = 0;
            }
        }

        return result;
    }

    public void updateFieldStates() {
        // 全てのフィールドを変更可能にする
        // 異なるものはクリアされる
        collectInput();


        double age_num = Double.parseDouble(age);

        if (age_num < 16 && Double.parseDouble(baseIncome)  > 500000) {
            setDisplayText(StringDecoder.decodeSimple(""));

            amountField.setText(StringDecoder.decodeSimple(""));
        }

        double declared2 = Double.parseDouble(incomeText) * 2;


        if (age_num < 16 && Double.parseDouble(baseIncome) > declared2 && !dirty) {


            setDisplayText(StringDecoder.decodeSimple(""));
            amountField.setText(Long.toString(Math.round(declared2)));
        }

        if (age_num < 16 || age_num > 55) {
            amountInput2.setText("");
            this.amountInput2.setEnabled(false);
        }


        if (Double.parseDouble(age) >= 16 && Double.parseDouble(age) <= 55) {
            amountInput2.setEnabled(true);
        }

        if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))
                ||  planCode.equals(StringDecoder.decodeSimple(""))
                ||  planCode.equals(StringDecoder.decodeSimple("")))
        {
            amountInput2.setText("");
            this.amountInput2.setEnabled(false);
        }




        if (age_num < 16 || age_num > 70) {
            this.ageBox.setChecked(false);
            this.ageRiderCheck.setChecked(false);

        }

        if (age_num > 70) {

            this.bonusCheck.setChecked(false);
            this.secondBonusCheck.setChecked(false);
        }

        if (age_num < 16) {

            checkBoxAdvance.setEnabled(true);
            this.smokerCheck.setEnabled(true);
            this.frequencySpinner.setEnabled(true);
            this.ageProfileSpinner.setEnabled(true);
            this.amountInput3.setEnabled(true);

            if (planCode.equals(StringDecoder.decodeSimple("")))
            {
                this.checkBoxAdvance.setEnabled(false);
                this.smokerCheck.setEnabled(false);
            }

        } else {

            checkBoxAdvance.setEnabled(false);
            this.checkBoxAdvance.setChecked(false);
            this.smokerCheck.setEnabled(false);
            this.smokerCheck.setChecked(false);
            this.toggleOptionFields();
        }


        if (age_num > 60) {
            this.amountField.setEnabled(false);

            this.amountField.setText("");
        } else {
            this.amountField.setEnabled(true);
        }

        if (age_num < 16 || age_num > 60) {
            this.ageEndInput.setEnabled(false);
            this.ageEndInput.setText("");
        } else {
            this.ageEndInput.setEnabled(true);

        }



        if (age_num < 20 || age_num > 65)
        {

            this.cashInput.setEnabled(false);
            this.cashInput.setText("");


            this.dependentField.setEnabled(false);
            this.dependentField.setText("");
        }
        else
        {
            this.dependentField.setEnabled(true);

            planCode.equals(StringDecoder.decodeSimple(""));

            if (planCode.substring(0, 2).equals(StringDecoder.decodeSimple("")))
            {
                this.dependentField.setEnabled(false);
            }


        }



        if (addressText2.contains(StringDecoder.decodeSimple("")))
        {
            if (age_num > 70)
            {
                this.riderSpinner.setEnabled(false);
                this.riderSpinner.setSelection(0);

            }
            else
            {
                this.riderSpinner.setEnabled(true);
            }
        }
        else if (addressText2.contains(StringDecoder.decodeSimple("")))
        {
            if (age_num > 65)
            {
                this.riderSpinner.setEnabled(false);
                this.riderSpinner.setSelection(0);
            } else {
                this.riderSpinner.setEnabled(true);
            }
        }


        if (age_num < 6 || age_num > 65) {
            this.optionSpinner.setEnabled(false);
            this.optionSpinner.setSelection(0);


        } else if (age_num >= 6 && age_num <= 65) {

            this.optionSpinner.setEnabled(true);
        }

        if (age_num < 20 || age_num > 59)
        {
            this.ageEdit.setEnabled(false);
            this.ageEdit.setText("");
        }
        else
        {
            this.ageEdit.setEnabled(true);

            if (planCode.substring(0, 2).equals(StringDecoder.decodeSimple("")))
            {
                this.ageEdit.setEnabled(false);
            }

        }

    }

    private void refreshSpinners() {

        collectInput();

        String selectedText = this.basicPlanSpinner.getSelectedItem().toString();

        if (selectedText.contains(StringDecoder.decodeSimple(""))) {


            if (this.periodSpinner.getSelectedItemPosition() == 0) {

                int count8 = 5;
                this.periodSpinner.setSelection(count8);

                showMessage(StringDecoder.decodeSimple(""));
            }


            if (this.riderSpinner.getSelectedItemPosition() != 0) {

                this.riderSpinner.setSelection(0);

                showMessage(StringDecoder.decodeSimple(""));
            }
        }

        if (selectedText.contains(StringDecoder.decodeSimple(""))) {


            if (this.riderSpinner.getSelectedItemPosition() == 0) {

                this.riderSpinner.setSelection(1);

                showMessage(StringDecoder.decodeSimple(""));
            }

            if (this.periodSpinner.getSelectedItemPosition() != 0) {

                this.periodSpinner.setSelection(0);

                showMessage(StringDecoder.decodeSimple(""));
            }
        }

        if (selectedText.contains(StringDecoder.decodeSimple("")) || selectedText.contains(StringDecoder.decodeSimple("")))
        {

            if (!this.ageText2.equals(StringDecoder.decodeSimple(""))) {

                this.ageEdit.setText("");

                showMessage(StringDecoder.decodeSimple(""));
            }

            if (!this.cityCode.equals(StringDecoder.decodeSimple(""))) {

                this.ageEndInput.setText("");


                showMessage(StringDecoder.decodeSimple(""));
            }

            if (!this.bonusText.equals(StringDecoder.decodeSimple("")) && !this.bonusText.equals(StringDecoder.decodeSimple(""))) {

                this.dependentField.setText(StringDecoder.decodeSimple(""));

                showMessage(StringDecoder.decodeSimple(""));
            }

            if (this.incomeSpinner.getSelectedItemPosition() != 0) {

                this.incomeSpinner.setSelection(1);
            }

            if (this.smokerCheck.isChecked()) {

                this.smokerCheck.setChecked(false);

                showMessage(StringDecoder.decodeSimple(""));
            }

            if (this.checkBoxAdvance.isChecked()) {

                this.checkBoxAdvance.setChecked(false);

                showMessage(StringDecoder.decodeSimple(""));
            }

            if (this.autoCheck.isChecked()) {

                this.autoCheck.setChecked(false);


                clearInputFields();

                showMessage(StringDecoder.decodeSimple(""));

            }


        }
    }

    /**
     * 全画面クリア
     */
    private void clearInputs() {
        this.ageEdit.setText("");

        this.amountField.setText("");
        this.ageEndInput.setText("");
        this.dependentField.setText("");
        this.cashInput.setText("");

        this.riderSpinner.setSelection(0);
        this.optionSpinner.setSelection(0);

        this.smokerCheck.setChecked(false);
        this.checkBoxAdvance.setChecked(false);
        this.autoCheck.setChecked(false);
    }

    private double computeContribution() {
        collectInput();

        if (mode.equals(StringDecoder.decodeSimple("")) && noteJa.equals(StringDecoder.decodeSimple(""))) {
            amountField.setText("");
        }
        double amountLow;
        double amountMid;
        double amountHigh;
        double amountTop;

        if (noteJa.equals(StringDecoder.decodeSimple(""))) {

            amountLow = Double.parseDouble(baseIncome) * 3 / 1000;
        } else
            amountLow = 0;

        if (noteJa.equals(StringDecoder.decodeSimple(""))) {
            amountMid = Double.parseDouble(baseIncome) * 4.05 / 1000;
        } else {
            amountMid = amountLow;

        }

        if (noteJa.equals(StringDecoder.decodeSimple(""))) {
            amountHigh = Double.parseDouble(baseIncome) * 5.1 / 1000;
        } else {
            amountHigh = amountMid;

        }

        if (noteJa.equals(StringDecoder.decodeSimple(""))) {
            amountTop = Double.parseDouble(baseIncome) * 6 / 1000;
        } else
            amountTop = amountHigh;

        return amountTop;

    }


	public CheckBox  checkBoxVC,checkBoxX;

	public boolean roundPending = false;

	private void calculate2() {

		collectInput();
		double amount = Double.parseDouble(amountInput4.getText().toString()
				.replace(StringDecoder.decodeSimple(""), ""));

		double d1 = parseRounded(calcDeduction(computeContribution()));
		double d2 = parseRounded(calcDeduction(calcFee()));
		double d3 = parseRounded(calcDeduction(calcFeeJb()));
		double d4 = parseRounded(calcDeduction(calcCostFromAmount()));
		double d5 = parseRounded(calcDeduction(calcTotalDeduction()));
		double d6 = parseRounded(calcDeduction(getBonusAmount()));
		double d7 = parseRounded(calcDeduction(computeAmount()));
		double d8 = parseRounded(calcDeduction(queryDiscount()));

		double ax2 = amount - d1 - d2 - d3 - d4 - d5 - d6 - d7
				- parseRounded(calcDeduction(lookupPremium())) - d8
				- parseRounded(calcDeduction(calcCharge()))
				- parseRounded(calcDeduction(queryBase()));

		if (extraCode.equals(StringDecoder.decodeSimple(""))) {
			ax2 = ax2 / (1 - 0.48);
		}
		if (extraCode.equals(StringDecoder.decodeSimple(""))) {
			ax2 = ax2 / 0.27;
		}
		if (extraCode.equals(StringDecoder.decodeSimple(""))) {
			ax2 = (ax2 + 0.01) / 0.09;
		}

		if (ax2 < 0) {
			setDisplayText(StringDecoder.decodeSimple(""));
		}

		double rate = calcInvestment();
		double factor11 = queryPremium();

		double smokerRate;
		double advanceRate;
		double term;

		if (smokerCheck.isChecked()) {
			smokerRate = getSmokerRate();
			term = ax2 * 100.0 / (smokerRate + 100.0);
			advanceRate = 0.0;
		} else if (checkBoxAdvance.isChecked()) {
			advanceRate = queryRate();
			term = ax2 * 100.0 / (advanceRate + 100.0);
			smokerRate = 0.0;
		} else {
			double riderRate;
			if (ageBox.isChecked()) {
				riderRate = getAgeRate();
				term = ax2 * 100.0 / (riderRate + 100.0);
			} else if (checkBoxVC.isChecked()) {
				riderRate = getVcRate();
				term = ax2 * 100.0 / (riderRate + 100.0);
			} else if (bonusCheck.isChecked()) {
				riderRate = getDeductionValue();
				term = ax2 * 100.0 / (riderRate + 100.0);
			} else if (!checkBoxX.isChecked()) {
				if (!branchCode.equals(StringDecoder.decodeSimple(""))) {
					Cursor c1 = database3.query(StringDecoder.decodeSimple(""),
							new String[] { StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple("") },
							StringDecoder.decodeSimple("")
									+ age
									+ StringDecoder.decodeSimple("")
									+ sexCode
									+ StringDecoder.decodeSimple("")
									+ planCode
									+ StringDecoder.decodeSimple(""), null, null, null,
							StringDecoder.decodeSimple(""));

					double rider;
					if (c1.getCount() == 0)
						rider = 0;
					else {
						c1.moveToPosition(0);
						rider = c1.getDouble(3);
					}

					term = (rate + surcharge) * ax2 / (surcharge + rate + rider);
				} else {
					term = ax2 / (factor11 / (surcharge + rate) + 1.0);
				}
			} else {
				riderRate = getXRate();
				term = ax2 * 100.0 / (riderRate + 100.0);
			}
			smokerRate = 0.0;
			advanceRate = 0.0;
		}

		double monthlyMod = term * 1000.0;
		this.premium = monthlyMod / rate;
		this.premium = monthlyMod / (rate - lookupRate(Double.toString(this.premium)));

		// lift a sum just below a tier up to that tier, once
		if (roundPending) {
			if (planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))) {
				if (this.premium > 4.7E06 && this.premium <= 5E06) {
					this.premium = 5E06;
				} else if (this.premium > 2.7E06 && this.premium <= 3E06) {
					this.premium = 3E06;
				} else if (this.premium > 700000.0 && this.premium <= 1E06) {
					this.premium = 1E06;
				}
			}
			if (planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))) {
				if (this.premium > 700000.0 && this.premium <= 1E06) {
					this.premium = 1E06;
				} else if (this.premium > 200000.0 && this.premium <= 500000.0) {
					this.premium = 500000.0;
				}
			}
			if (planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))) {
				if (this.premium > 300000.0 && this.premium <= 350000.0) {
					this.premium = 350000.0;
				} else if (this.premium > 650000.0 && this.premium <= 700000.0) {
					this.premium = 700000.0;
				}
			}
			roundPending = false;
		}

		double rate2 = lookupRate(Double.toString(this.premium));
		double valueAx2;

		if (!smokerCheck.isChecked()) {
			if (checkBoxAdvance.isChecked()) {
				valueAx2 = ax2 * 100.0 / (advanceRate + 100.0);
			} else if (ageBox.isChecked()) {
				double rider3 = getAgeRate();
				valueAx2 = ax2 * 100.0 / (rider3 + 100.0);
			} else if (checkBoxVC.isChecked()) {
				double rider3 = getVcRate();
				valueAx2 = ax2 * 100.0 / (rider3 + 100.0);
			} else if (bonusCheck.isChecked()) {
				double rider3 = getDeductionValue();
				valueAx2 = ax2 * 100.0 / (rider3 + 100.0);
			} else if (!checkBoxX.isChecked()) {
				if (!branchCode.equals(StringDecoder.decodeSimple(""))) {
					Cursor c1 = database3.query(StringDecoder.decodeSimple(""),
							new String[] { StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple("") },
							StringDecoder.decodeSimple("")
									+ age
									+ StringDecoder.decodeSimple("")
									+ sexCode
									+ StringDecoder.decodeSimple("")
									+ planCode
									+ StringDecoder.decodeSimple(""), null, null, null,
							StringDecoder.decodeSimple(""));

					double rider3;
					if (c1.getCount() == 0)
						rider3 = 0;
					else {
						c1.moveToPosition(0);
						rider3 = c1.getDouble(3);
					}
					valueAx2 = (rate + surcharge) * ax2 / (surcharge + rate + rider3);
				} else {
					valueAx2 = ax2 / ((surcharge == 0.0 ? factor11 / (rate - rate2)
							: factor11 / (rate - rate2 + surcharge)) + 1.0);
				}
			} else {
				double rider3 = getXRate();
				valueAx2 = ax2 * 100.0 / (rider3 + 100.0);
			}
		} else {
			valueAx2 = ax2 * 100.0 / (smokerRate + 100.0);
		}

		double divisor;
		if (surcharge == 0)
			divisor = rate - rate2;
		else
			divisor = rate - rate2 + surcharge;

		double monthlyMod2 = valueAx2 * 1000.0;
		double temporary = monthlyMod2 / divisor;

		// when the sum falls just below a tier, retry with a reduced divisor
		if (planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))) {

			if (temporary > 700000.0 && temporary < 1000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.0);
				if (retry >= 1000000.0)
					temporary = retry;
			}

			if (temporary > 2700000.0 && temporary < 3000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 2.0);
				if (retry >= 3000000.0)
					temporary = retry;
			}

			if (temporary > 4700000.0 && temporary < 5000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 3.0);
				if (retry >= 5000000.0)
					temporary = retry;
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))) {

			if (temporary > 400000.0 && temporary < 500000.0 && surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.0);
				if (retry >= 500000.0)
					temporary = retry;
			}

			if (temporary > 900000.0 && temporary < 1000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 2.0);
				if (retry >= 1000000.0)
					temporary = retry;
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))) {

			if (temporary > 400000.0 && temporary < 500000.0 && surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 2.0);
				if (retry >= 500000.0)
					temporary = retry;
			}

			if (temporary > 900000.0 && temporary < 1000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 3.0);
				if (retry >= 1000000.0)
					temporary = retry;
			}

			if (temporary > 2900000.0 && temporary < 3000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 4.0);
				if (retry >= 3000000.0)
					temporary = retry;
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))) {

			if (temporary > 250000.0 && temporary < 300000.0 && surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 0.5);
				if (retry >= 300000.0)
					temporary = retry;
			}

			if (temporary > 900000.0 && temporary < 1000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.0);
				if (retry >= 1000000.0)
					temporary = retry;
			}

			if (temporary > 2900000.0 && temporary < 3000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.5);
				if (retry >= 3000000.0)
					temporary = retry;
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {

			if (temporary > 300000.0 && temporary < 350000.0 && surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.0);
				if (retry >= 350000.0)
					temporary = retry;
			}

			if (temporary > 650000.0 && temporary < 700000.0 && surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.5);
				if (retry >= 700000.0)
					temporary = retry;
			}
		}

		double rounded = !planCode.equals(StringDecoder.decodeSimple(""))
				&& !planCode.equals(StringDecoder.decodeSimple(""))
				&& !planCode.equals(StringDecoder.decodeSimple(""))
				&& !planCode.equals(StringDecoder.decodeSimple(""))
				? Math.round(temporary) : Math.round(temporary);

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			double rates, rates2;

			Cursor c2, c1;

			c1 = database3.query(StringDecoder.decodeSimple(""),
					new String[] { StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("") },
					StringDecoder.decodeSimple("")
							+ age
							+ StringDecoder.decodeSimple("")
							+ sexCode
							+ StringDecoder.decodeSimple(""), null, null, null,
					StringDecoder.decodeSimple(""));

			if (c1.getCount() == 0)
				rates = 0;
			else {
				c1.moveToPosition(0);
				rates = Double.parseDouble(c1.getString(3));
			}

			c2 = database3.query(StringDecoder.decodeSimple(""),
					new String[] { StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("") },
					StringDecoder.decodeSimple("")
							+ age
							+ StringDecoder.decodeSimple("")
							+ sexCode
							+ StringDecoder.decodeSimple(""), null, null, null,
					StringDecoder.decodeSimple(""));

			if (c2.getCount() == 0)
				rates2 = 0;
			else {
				c2.moveToPosition(0);
				rates2 = Double.parseDouble(c2.getString(3));
			}

			rounded = Math.round(ax2 * 1000.0 / (divisor + rates + rates2 / 2.0) + 0.4);

			// only even amounts are allowed
			if (rounded % 2 != 0)
				rounded = rounded + 1;
		}

		resultField.setText(Long.toString((long) rounded));
	}

	private int lookupTerm() {
		SQLiteDatabase db4;
		Cursor c1;
		int term = 0;

		db4 = database3;

		c1 = db4.query(StringDecoder.decodeSimple(""),
				new String[] { StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("") },
				StringDecoder.decodeSimple("") + planCode
						+ StringDecoder.decodeSimple(""), null, null, null,
				StringDecoder.decodeSimple(""));

		if (c1.getCount() == 0) 
		{
			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 10;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 15;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 25;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 10;
			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 15;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 18;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 10;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 8;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 60 - Integer.parseInt(age);

			if (planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple("")))
			{
				term = Integer.parseInt(planCode.substring(5, 7));
				if (planCode.equals(StringDecoder.decodeSimple("")))
				{
					term = 99 - Integer.parseInt(age);
				}
			}

			if (planCode.contains(StringDecoder.decodeSimple("")))

				return Integer.parseInt(planCode.substring(4, 6));
		} else {
			c1.moveToPosition(0);
			term = Integer.parseInt(c1.getString(1));

			if (planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple("")))
				term = term - Integer.parseInt(age);

		}

		return term;

	}

    public boolean ready;
    public void refreshForm() {
        collectInput();
        double ageValue = Double.parseDouble(age);
        if (bandCode.equals(StringDecoder.decodeSimple("")) && (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple("")) || planCode.substring(0, 2).equals(StringDecoder.decodeSimple("")) ||
                planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) ||
                planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) ||
                planCode.equals(StringDecoder.decodeSimple("")))) {
            spinnerId.setSelection(indexOfEquals(choices, StringDecoder.decodeSimple("")));
        }
        if (planCode.equals(StringDecoder.decodeSimple(""))) {
            amountInput2.setText("");
        }
        if (planCode.equals(StringDecoder.decodeSimple("")) ||planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) ||planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))) {
            collectInput();
            if (!nationality.equals(StringDecoder.decodeSimple(""))) {
                showMessage(StringDecoder.decodeSimple(""));
                amountInput2.setText("");
            }
            if (smokerCheck.isChecked()) {
                smokerCheck.setChecked(false);
                showMessage(StringDecoder.decodeSimple(""));
            }
            if (checkBoxAdvance.isChecked()) {
                checkBoxAdvance.setChecked(false);
                showMessage(StringDecoder.decodeSimple(""));
            }
        }
        if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) &&
                !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) &&
                !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) &&
                !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && spinnerAd.getSelectedItemPosition() != 0 && spinnerAd.getSelectedItem().toString().contains(StringDecoder.decodeSimple(""))) {
            spinnerAd.setSelection(0);
            showMessage(StringDecoder.decodeSimple(""));
        }
        if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple(""))&& !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple(""))) {
            if (planCode.equals(StringDecoder.decodeSimple(""))) {
                amountInput2.setEnabled(false);
                amountInput2.setText("");
                dependentField.setEnabled(false);
                dependentField.setText("");
                cashInput.setEnabled(false);
                cashInput.setText("");
                if (Double.parseDouble(age) <= 15.0) {
                    checkBoxAdvance.setEnabled(true);
                    smokerCheck.setEnabled(true);
                }
            } else if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple(""))) {
                if (Double.parseDouble(age) <= 15.0) {
                    checkBoxAdvance.setEnabled(true);
                    smokerCheck.setEnabled(true);
                }
                if (Double.parseDouble(age) >= 16.0 && Double.parseDouble(age) <= 55.0) {
                    amountInput2.setEnabled(true);
                }
                if (Double.parseDouble(age) >= 20.0 && Double.parseDouble(age) <= 55.0) {
                    dependentField.setEnabled(true);
                }
            } else {
                cashInput.setEnabled(false);
                cashInput.setText("");
                checkBoxAdvance.setEnabled(false);
                checkBoxAdvance.setChecked(false);
                smokerCheck.setEnabled(false);
                smokerCheck.setChecked(false);
            }
            if (ageValue >= 16.0 && ageValue <= 60.0) ageEndInput.setEnabled(true);
            if (ageValue >= 20.0 && ageValue <= 59.0) ageEdit.setEnabled(true);
            spinnerAd.setEnabled(true);
            if (ageValue >= 6.0 && ageValue <= 65.0) spinnerUa.setEnabled(true);
        } else {
            amountInput2.setEnabled(false);
            amountInput2.setText("");
            if (ageValue >= 16.0 && ageValue <= 60.0) ageEndInput.setEnabled(true);
            dependentField.setEnabled(false);
            dependentField.setText("");
            cashInput.setEnabled(false);
            cashInput.setText("");
            ageEdit.setEnabled(false);
            ageEdit.setText("");
        }
        if (!planCode.equals(StringDecoder.decodeSimple(""))) cashInput.setEnabled(false);
        if (planCode.equals(StringDecoder.decodeSimple("")) && spinnerId.getSelectedItem().equals(StringDecoder.decodeSimple(""))) spinnerId.setSelection(indexOfEquals(choices, StringDecoder.decodeSimple("")));
        double maxIncome = Double.parseDouble(incomeText) * 5.0;
        if (Double.parseDouble(baseIncome) > maxIncome) {
            setDisplayText(StringDecoder.decodeSimple(""));
            amountField.setText(Long.toString(Math.round(maxIncome)));
        }
        if (Double.parseDouble(cityCode) > maxIncome) {
            setDisplayText(StringDecoder.decodeSimple(""));
            ageEndInput.setText(Long.toString(Math.round(maxIncome)));
        }
        if (Double.parseDouble(baseIncome) + Double.parseDouble(cityCode) > maxIncome) {
            setDisplayText(StringDecoder.decodeSimple(""));
            amountField.setText("");
            ageEndInput.setText("");
        }
        double maxPremium = Double.parseDouble(incomeText) * 3.0;
        if (Double.parseDouble(bonusText) > maxPremium) {
            Object sel = basicPlanSpinner.getSelectedItem();
            String selStr = sel.toString();
            if (!selStr.contains(StringDecoder.decodeSimple(""))) {
                selStr.contains(StringDecoder.decodeSimple(""));
            }
        }
        if (Double.parseDouble(premiumText) > Double.parseDouble(incomeText) && Double.parseDouble(premiumText) != 0.0 && cashInput.isEnabled()) {
            setDisplayText(StringDecoder.decodeSimple(""));
            cashInput.setText(incomeText);
        }
        if (Double.parseDouble(ageText2) > maxIncome) {
            setDisplayText(StringDecoder.decodeSimple(""));
            ageEdit.setText(Long.toString(Math.round(maxIncome)));
        }
        if (Double.parseDouble(ageText2) > 0.0 && Double.parseDouble(ageText2) < 300000.0) {
            setDisplayText(StringDecoder.decodeSimple(""));
            ageEdit.setText(StringDecoder.decodeSimple(""));
        }
        if (!amountInput2.getText().toString().replace(StringDecoder.decodeSimple(""), "").equals("")) {
            amountInput2.setText(resultField.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
        }
        resetFields2();
        validatePlanSelection();
        refreshSpinners();
    }
    public void resetFields2() {
        collectInput();
        if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))) {
            if (autoCheck.isChecked() || smokerCheck.isChecked() || checkBoxAdvance.isChecked() || Double.parseDouble(bonusText) > 0.0 || Double.parseDouble(nationality) > 0.0) {
                showMessage(StringDecoder.decodeSimple(""));
            }
            autoCheck.setChecked(false);
            clearInputFields();
            smokerCheck.setChecked(false);
            checkBoxAdvance.setChecked(false);
            dependentField.setText("");
            amountInput2.setText("");
        }
    }

    private double calculatePremium() {
        collectInput();
        if (mode.equals(StringDecoder.decodeSimple(""))) {
            if (factorText.equals(StringDecoder.decodeSimple(""))) {
                amountInput2.setText("");
            }
        } else {
            factorText = bandCode;
        }
        if (!nationality.equals(StringDecoder.decodeSimple(""))) {
            planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""));
        }
        double rate = queryPremium();
        if (bandCode.equals(StringDecoder.decodeSimple(""))) {
            if (Double.parseDouble(nationality) <= 4000000.0) return 0.0;
            return rate * (Double.parseDouble(nationality) - 4000000.0) / 1000.0;
        }
        if (planCode.equals(StringDecoder.decodeSimple(""))) {
            if (!nationality.equals(StringDecoder.decodeSimple(""))) {
                Cursor c = database3.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")}, StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
                c.moveToPosition(0);
                double base = 0.0;
                if (sexCode.equals(StringDecoder.decodeSimple(""))) {
                    base = c.getDouble(2);
                } else if (sexCode.equals(StringDecoder.decodeSimple(""))) {
                    base = c.getDouble(3);
                }
                return base * ratio / 1000.0;
            } else {
                return 0.0;
            }
        }
        double result = rate * Double.parseDouble(nationality) * Double.parseDouble(factorText) / 1000.0;
        new PreferenceStore(this);
        if (result < 0.0) {
            return 0.0;
        }
        return result;

    }
    private void sendResult() {
        String header = StringDecoder.decodeSimple("");
        String nationality = StringDecoder.decodeSimple("");
        new DialogHelper(this).showOkCancelDialog(nationality, header, StringDecoder.decodeSimple(""));
    }

	public String pkgCode;
	public EditText editHb;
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
		double dRiderValue = Double.parseDouble(riderValue);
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
			if (dRiderValue != 0) {
				setDisplayText(StringDecoder.decodeSimple(""));
				spinnerSb.setSelection(0);
			}
		}
		if (dBonus + dCoverage > 10 * 10e5) {
			setDisplayText(StringDecoder.decodeSimple(""));
			cprCoverField.setText("");
		}

		if (dCpr > dMessage / 365) {
			showAlert(StringDecoder.decodeSimple(""));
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
		premium = roundTwoDecimals(premium);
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

		save_to_db2(id);
		return count;
	}

    public String feeClass;
    public String riskClass;
    public boolean checkedFlag;
    public CheckBox taxCheckBox, choiceCheck;


    public void validate() {
        collectInput();
        if(planCode.equals(StringDecoder.decodeSimple(""))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}

        if(planCode.equals(StringDecoder.decodeSimple(""))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}
        if(planCode.equals(StringDecoder.decodeSimple(""))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}
        if(planCode.equals(StringDecoder.decodeSimple(""))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}
        if(planCode.equals(StringDecoder.decodeSimple(""))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}
        if((planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple("")))&&!extraCode.equals(StringDecoder.decodeSimple(""))){setDisplayText(StringDecoder.decodeSimple(""));typeSpinner.setSelection(0);}

    }

    public void setDisplayText(String msg) {
        ToastMessenger toaster = new ToastMessenger(this);
        toaster.showMessage(this, blankLabel, StringDecoder.decodeSimple(""), msg);
    }

    private double queryRate() {
        double premiumAmount = 0.0;
        collectInput();
        int newId=(int) Math.round(getMaxPeriod());
        Cursor cursor0;
        if(planCode.equals(StringDecoder.decodeSimple(""))) {
            cursor0=database3.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
        } else if(planCode.equals(StringDecoder.decodeSimple(""))) {
            cursor0=database3.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
        } else {
            cursor0=database3.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")+Integer.toString(newId) }, StringDecoder.decodeSimple("")+ age +StringDecoder.decodeSimple("")+ sexCode + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
        }
        if(cursor0.getCount()==0){
            premiumAmount=0.0;
        }else{
            cursor0.moveToPosition(0);
            try{
                premiumAmount=Double.parseDouble(cursor0.getString(3));
            }catch (Exception e){
                checkBoxAdvance.setChecked(false);
                setDisplayText(StringDecoder.decodeSimple(""));
            }
        }

        resetSelection();
        double lrate;
        try {
            lrate=1*Double.parseDouble(factorText);
        } catch (Exception e) {
            lrate=1.0;
        }

        premiumAmount=premiumAmount*lrate;

        premiumAmount=computeLoad(premiumAmount);

        return premiumAmount;
    }

    private double queryDiscount() {
        double discountRate=0.0;
        collectInput();
        Cursor cursor0;
        cursor0=database3.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        cursor0.moveToPosition(0);
        if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(3);
        }else if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(4);
        }else if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(5);
        }else if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(6);
        }else if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(7);
        }else if(riskClass.contains(StringDecoder.decodeSimple(""))){
            discountRate=cursor0.getDouble(8);
        }

        double factor=1.0;
        double factor0,factor1;
        factor0=1.0;
        factor1=1.5;
        factor= mode.equals(StringDecoder.decodeSimple(""))?factor1:factor0;
        factor=mode.equals(StringDecoder.decodeSimple(""))||mode.contains(StringDecoder.decodeSimple(""))||classSpinner.getSelectedItemPosition()==0
                ?defaultRate
                :factor;
        factor=discountRate*factor;
        return factor;
    }

    //공유하기
    public void share() {

        Date dNow = new Date( );
        SimpleDateFormat ft = new SimpleDateFormat (StringDecoder.decodeSimple(""));
        String currentDate = ft.format(dNow);
        StringDecoder.decodeSimple("");
        String filePath = exportDir + StringDecoder.decodeSimple("");
        StringDecoder.decodeSimple("");
        String filePath2 = exportDir + StringDecoder.decodeSimple("");

        Intent shareIntent = new Intent( StringDecoder.decodeSimple("") );
        shareIntent.setType(StringDecoder.decodeSimple(""));
        shareIntent.putExtra(StringDecoder.decodeSimple(""), new String[]{""});
        shareIntent.putExtra(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")+currentDate);
        shareIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + currentDate);

        ArrayList<Uri> uris = new ArrayList<Uri>();
        File fileIn = new File(filePath );
        if (fileIn.exists() ) {
            Uri u = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority),fileIn);
            uris.add(u);
        }

        shareIntent.putParcelableArrayListExtra(StringDecoder.decodeSimple(""), uris);
        startActivity( Intent.createChooser(shareIntent, StringDecoder.decodeSimple("")) );
    }

    public void loadFonts() {
        CustomFont customFont=new CustomFont(this);
        Typeface[] fonts=customFont.loadTypefaces(fontRepo.getValue(StringDecoder.decodeSimple("")));
        typeface2=fonts[0]; boldTypeface=fonts[1]; fontLight=fonts[2]; typeface=fonts[3]; fontSmall=fonts[4];
    }

    private String formatAmount(double salary) {
        NumberFormat nf=NumberFormat.getInstance();
        return nf.format(salary);
    }

    private double parseRounded(double salary) {
        String str=String.format(StringDecoder.decodeSimple(""),salary);
        String[] strings=splitByDelimiter(str, StringDecoder.decodeSimple(""));
        str=strings[1].length()==0?strings[0]+StringDecoder.decodeSimple(""):
                strings[1].length()==1?strings[0]+StringDecoder.decodeSimple("")+strings[1].substring(0,1)+StringDecoder.decodeSimple(""):
                        strings[0]+StringDecoder.decodeSimple("")+strings[1].substring(0,2);
        return Double.parseDouble(str);
    }

    private double queryBase() {
        double BASE=0.0;
        collectInput();
        Cursor cursor1=database3.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        if(cursor1.getCount()!=0) {
            cursor1.moveToPosition(0);
            BASE=cursor1.getDouble(3);
        }
        BASE=BASE+0;
        BASE=BASE* Double.parseDouble(accumulated)/1000.0;
        BASE=BASE<0?0:BASE;

        return BASE;
    }

    private double calcFee() {
        double charge = 0.0;
        collectInput();
        if(mode.equals(StringDecoder.decodeSimple(""))&&feeClass.equals(StringDecoder.decodeSimple(""))) ageEndInput.setText("");
        charge= feeClass.equals(StringDecoder.decodeSimple(""))? Double.parseDouble(cityCode)*6.5/1000.0 :charge;
        charge= feeClass.equals(StringDecoder.decodeSimple(""))? Double.parseDouble(cityCode)*7.5/1000.0 :charge;
        charge= feeClass.equals(StringDecoder.decodeSimple(""))? Double.parseDouble(cityCode)*8.5/1000.0 :charge;
        charge= feeClass.equals(StringDecoder.decodeSimple(""))? Double.parseDouble(cityCode)*10.5/1000.0 :charge;

        return charge;
    }

    private double queryTax() {
        collectInput();
        int maxTaxAge;
        double mwDam=0.0;
        Cursor cursor;
        int ageY=Integer.parseInt(age);
        int ageY0=16;
        boolean boolX=ageY<ageY0;
        maxTaxAge=boolX ?calcMinTerm():calcMaxTerm99();
        cursor=database3.query(StringDecoder.decodeSimple(""),
                new String[] { StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + Integer.toString(maxTaxAge) }, StringDecoder.decodeSimple("") + accountId + StringDecoder.decodeSimple("") + accountKey + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        if(cursor.getCount()!=0) {
            cursor.moveToPosition(0);
            try{
                mwDam=Double.parseDouble(cursor.getString(3));
            }catch (Exception e){
                taxCheckBox.setChecked(false);
                setDisplayText(StringDecoder.decodeSimple(""));
            }
        }
        checkBox.isChecked();

        return mwDam;
    }

    public long save() {
        collectInput();
        collectValues();

        ContentValues values = new ContentValues( );

        values.put(StringDecoder.decodeSimple(""),birthdayValue);
        values.put(StringDecoder.decodeSimple(""), sexCode);
        values.put(StringDecoder.decodeSimple(""), message);
        values.put(StringDecoder.decodeSimple(""), age);
        values.put(StringDecoder.decodeSimple(""), mode);
        values.put(StringDecoder.decodeSimple(""), rateCode);
        values.put(StringDecoder.decodeSimple(""), pendingValue);
        values.put(StringDecoder.decodeSimple(""), accountKey);
        values.put(StringDecoder.decodeSimple(""), accountId);
        values.put(StringDecoder.decodeSimple(""), incomeCover);
        values.put(StringDecoder.decodeSimple(""),ageLimitText.getText().toString());

        values.put(StringDecoder.decodeSimple(""), amountInput3.getText().toString());
        String basicPlanCode=basicPlanSpinner.getSelectedItem().toString();
        basicPlanCode=splitByDelimiter(basicPlanCode, StringDecoder.decodeSimple(""))[0];
        values.put(StringDecoder.decodeSimple(""), basicPlanCode);
        values.put(StringDecoder.decodeSimple(""), incomeText);
        values.put(StringDecoder.decodeSimple(""), bandCode);
        values.put(StringDecoder.decodeSimple(""), nationality);
        values.put(StringDecoder.decodeSimple(""), amountText);
        values.put(StringDecoder.decodeSimple(""), ageText2);
        values.put(StringDecoder.decodeSimple(""), baseIncome);
        values.put(StringDecoder.decodeSimple(""),cityCode);
        values.put(StringDecoder.decodeSimple(""), bonusText);
        values.put(StringDecoder.decodeSimple(""), premiumText);
        values.put(StringDecoder.decodeSimple(""),planCode2);
        values.put(StringDecoder.decodeSimple(""),summaryText);
        values.put(StringDecoder.decodeSimple(""), Boolean.toString(checkedFlag));
        values.put(StringDecoder.decodeSimple(""), Boolean.toString(advanceChecked));
        values.put(StringDecoder.decodeSimple(""),extraCode);

        String tableName=saveButton.getText().toString();
        values.put(StringDecoder.decodeSimple(""),tableName);

        return database2.insert(StringDecoder.decodeSimple(""), null, values);
    }

    private void adjustTotal(double baseTotal) {
        double adjusted=3000000;
        if(planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))){
            if(baseTotal>4900000&&baseTotal<=5000000) {
                adjusted=5000000;
            } else if(baseTotal>2900000&&baseTotal<=3000000) {
                showMessage2(Double.toString(3000000));
            } else {
                if(baseTotal>900000&&baseTotal<=1000000) baseTotal=1000000;
                adjusted=baseTotal;
            }
        }else {
            adjusted=baseTotal;
        }
        double demand=Double.parseDouble(amountInput4.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
        double forecastAmount0=(100000+adjusted+adjusted)/2;
        for (int i = 0; i < 10; i++) {
            resultField.setText(Double.toString(forecastAmount0));
            calculate3();
            int compare=grandTotal>demand? 1:grandTotal==demand?0:-1;
        }
        resultField.setText(Long.toString((long) forecastAmount0));
    }

    public String inputText;
    public String labelText;
    public String[] textParts;
    public Spinner rateSpinner;
    public CheckBox categoryCheck;


    public void openWealthyForm() {
        collectInput();
        calculate3();
        int ageInt = Integer.parseInt(age);
        if (ageInt < 71) {
            if (!planCode.equals(StringDecoder.decodeSimple("")))
            {
            } else {
                Bundle bundle = new Bundle();
                Intent myIntent = new Intent(this, UL_iWealthy.class);
                bundle.putString(StringDecoder.decodeSimple(""), age);
                bundle.putString(StringDecoder.decodeSimple(""), sexCode);
                bundle.putDouble(StringDecoder.decodeSimple(""), 0);
                myIntent.putExtras(bundle);
                startActivityForResult(myIntent, 3);
            }
        } else {
            setDisplayText(StringDecoder.decodeSimple(""));
        }
    }

    public String calcDateDiff(String data) {
        int day = 0;
        int month = 0;
        int year = 0;
        String dayText = StringDecoder.decodeSimple("");
        String monthText = StringDecoder.decodeSimple("");
        String yearText = StringDecoder.decodeSimple("");

        try {
            dayText = data.substring(0, 2);
            monthText = data.substring(2, 4);
            yearText = data.substring(4, 8);

            if (Integer.parseInt(dayText) > 31 || Integer.parseInt(monthText) > 12 ||
                    Integer.parseInt(yearText) > 2600 || Integer.parseInt(yearText) < 1900) {
                setDisplayText(StringDecoder.decodeSimple(""));
            }
            day = Integer.parseInt(dayText);
            month = Integer.parseInt(monthText);
            year = Integer.parseInt(yearText);
        } catch (Exception e) {
            setDisplayText(StringDecoder.decodeSimple(""));
        }

        // convert a Buddhist-era year to the Gregorian one
        if (year > 2300) {
            year = year - 543;
        }

        Calendar C = Calendar.getInstance();
        int cDay = C.get(Calendar.DATE);
        int cMonth = C.get(Calendar.MONTH) + 1;
        int cYear = C.get(Calendar.YEAR);

        dayDiff = cDay - day;
        monthDiff = cMonth - month;
        yearDiff = cYear - year;

        if (dayDiff < 0) {
            DateFormat formatter;
            Calendar dueDate;
            formatter = new SimpleDateFormat(StringDecoder.decodeSimple(""));
            dueDate = Calendar.getInstance();
            try {
                dueDate.setTime(formatter.parse(dayText + StringDecoder.decodeSimple("") + monthText + StringDecoder.decodeSimple("") + yearText));
            } catch (Exception e) {
            }

            int maxDD = dueDate.getActualMaximum(Calendar.DAY_OF_MONTH);

            dayDiff += maxDD;
            monthDiff -= 1;
        }

        if (monthDiff < 0) {
            monthDiff += 12;
            yearDiff -= 1;
        }

        String y = Integer.toString(yearDiff);
        String m = Integer.toString(monthDiff);
        String ret = y;

        return ret;
    }

    private void applyDefaults() {
        amountInput2.setText("");
        ageEdit.setText("");
        amountField.setText("");
        ageEndInput.setText("");
        dependentField.setText("");
        cashInput.setText("");
        rateSpinner.setSelection(0);
        termSpinner.setSelection(0);
        smokerCheck.setChecked(false);
        checkBoxAdvance.setChecked(false);
        autoCheck.setChecked(false);
    }

    private double getPremiumAmount() {
        collectInput();

        Cursor cPlan = database3.query(StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple("") + planCode + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        final int pR = cPlan.getCount();

        double rate = 0;
        if (pR == 0) {
            rate = 0;
        } else {
            cPlan.moveToPosition(0);
            rate = cPlan.getDouble(3);
        }

        double returnValue = rate + (double) 0;

        double TotalPremium = (returnValue * Double.parseDouble(branchCode) / (double) 1000);

        if (TotalPremium < 0) {
            TotalPremium = 0;
        }

        return TotalPremium;

    }

    // splits the text at each single-character delimiter into at most 8 parts
    public String[] splitByDelimiter(String text, String tok) {
        String[] result = new String[8];
        int count = 0;

        int i = 0;

        result[0] = "";

        int len = text.length();

        while (i < len) {
            String temp = text.substring(i, i + 1);
            if (temp.equals(tok)) {
                count++;
                if (count > 7) {
                    break;
                }
                result[count] = "";
            } else {
                result[count] = result[count] + text.substring(i, i + 1);
            }
            i++;
        }

        return result;
    }

    private double calcDeduction(double taxable) {
        collectInput();
        double deductAmount = taxable;
        if (extraCode.equals(StringDecoder.decodeSimple(""))) {
            if (planCode.equals(StringDecoder.decodeSimple("")))
                deductAmount = taxable * 0.5;
            else
                deductAmount = taxable * 0.52;
        } else {
            deductAmount = taxable;
        }

        if (extraCode.equals(StringDecoder.decodeSimple(""))) {
            if (planCode.equals(StringDecoder.decodeSimple(""))) {
                deductAmount = taxable / 12;
            } else {
                deductAmount = taxable * 0.09;
            }
        }

        return deductAmount;
    }

    private boolean resetFormIfEmpty() {
        boolean retValue = false;
        if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))) {
            amountInput2.setText("");
            ageEdit.setText("");
            amountField.setText("");
            ageEndInput.setText("");
            dependentField.setText("");
            cashInput.setText("");
            rateSpinner.setSelection(0);
            termSpinner.setSelection(0);
            typeSpinner.setSelection(0);
            periodSpinner.setSelection(0);
            autoCheck.setChecked(false);
            clearInputFields();
            smokerCheck.setChecked(false);
            checkBoxAdvance.setChecked(false);
            showMessage2(StringDecoder.decodeSimple(""));

            retValue = true;
        }
        return retValue;
    }

    public void showOptions(String[] options) {
        new AlertDialog.Builder(this).setItems(options, null).show();
    }

    public void showMessage(String message) {
        ToastMessenger toastMessengerHelper = new ToastMessenger(PremCal.this);
        toastMessengerHelper.showShortToast(message);
    }

    public void validateLimits() {
        collectInput();
        if (Double.parseDouble(nationality) > (double) 20000000) {
            amountInput2.setText(StringDecoder.decodeSimple(""));
        }

        if ((Double.parseDouble(baseIncome) + Double.parseDouble(cityCode)) > 10000000) {

            setDisplayText(StringDecoder.decodeSimple(""));
        }
        if (Double.parseDouble(cityCode) > (double) 10000000) {
            setDisplayText(StringDecoder.decodeSimple(""));
            ageEndInput.setText(StringDecoder.decodeSimple(""));
        }
        if (Double.parseDouble(bonusText) > 10000000) {
            setDisplayText(StringDecoder.decodeSimple(""));
            dependentField.setText(StringDecoder.decodeSimple(""));
        }
        if (Double.parseDouble(premiumText) > 5000000) {
            setDisplayText(StringDecoder.decodeSimple(""));
            cashInput.setText(StringDecoder.decodeSimple(""));
        }
    }

    private double getSavingsAmount() {
        collectInput();
        Cursor cRate = database3.query(StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        final int rRate = cRate.getCount();
        double rateSavings = 0;
        if (rRate == 0) {
            rateSavings = 0;
        } else {
            cRate.moveToPosition(0);
            rateSavings = Double.parseDouble(cRate.getString(3));
        }

        double TotalSavings = (rateSavings * Double.parseDouble(incomeText) / (double) 1000);

        if (TotalSavings < 0) {
            TotalSavings = 0;
        }

        return TotalSavings;
    }

    private double getBonusAmount() {
        collectInput();
        String ren = StringDecoder.decodeSimple("");
        if (mode.equals(StringDecoder.decodeSimple(""))) {
            ren = StringDecoder.decodeSimple("");
            if (defaultRate == -1) {
                rateSpinner.setSelection(0);
            }
        } else if (mode.equals(StringDecoder.decodeSimple(""))) {
            ren = StringDecoder.decodeSimple("");
        }

        String keyID = StringDecoder.decodeSimple("");
        if (addressText2.contains(StringDecoder.decodeSimple(""))) {
            keyID = StringDecoder.decodeSimple("") + planCode2;
        } else if (addressText2.contains(StringDecoder.decodeSimple(""))) {
            keyID = StringDecoder.decodeSimple("") + planCode2;
        }
        Cursor cPlanRate = database3.query(StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + keyID + StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));

        final int cRate = cPlanRate.getCount();

        double rate_ = 0;
        if (cRate == 0) {
            rate_ = 0;
        } else {
            cPlanRate.moveToPosition(0);
            rate_ = Double.parseDouble(cPlanRate.getString(3));
        }

        double adjustValue = rate_ * defaultRate;

        if (adjustValue < 0) {
            adjustValue = 0;
        }

        return adjustValue;
    }


    public void openExternalApp() {
        try {
            PackageManager manager = getPackageManager();
            String ewlPackageName = StringDecoder.decodeSimple("");
            Intent intent = manager.getLaunchIntentForPackage(ewlPackageName);
            startActivity(intent);
        } catch (Exception e) {
            Intent sendActionViewIntent = new Intent(StringDecoder.decodeSimple(""),
                    Uri.parse(StringDecoder.decodeSimple("")));
            startActivity(sendActionViewIntent);
        }
    }

    public void applyTextColors() {

        TableLayout ll = ((TableLayout) findViewById(R.id.tabTarget));
        final int llCC = ll.getChildCount();
        for (int i = 0; i < llCC; i++) {
            TableRow tmp = (TableRow) ll.getChildAt(i);
            final int tmpCC = tmp.getChildCount();

            for (int j = 0; j < tmpCC; j++) {
                View v1 = tmp.getChildAt(j);
                if (v1 instanceof Button)
                    formatView((Button) v1, textSize);
                else if (v1 instanceof TextView)
                    formatView((TextView) v1, textSize);

                if (v1 instanceof EditText) {
                    formatView((EditText) v1, textSize);
                    ((EditText) v1).setTextColor(Color.BLACK);
                }

            }
        }


        LinearLayout llTab2 = ((LinearLayout) findViewById(R.id.tab2));
        final int llCCTab2 = llTab2.getChildCount();
        for (int i = 0; i < llCCTab2; i++) {
            View v1 = llTab2.getChildAt(i);
            if (v1 instanceof Button)
                formatView((Button) v1, textSize);
            else if (v1 instanceof TextView)
                formatView((TextView) v1, textSize);

            if (v1 instanceof EditText) {
                formatView((EditText) v1, textSize);
                ((EditText) v1).setTextColor(Color.BLACK);
            }
        }

        LinearLayout llTab3 = ((LinearLayout) findViewById(R.id.tab3));
        final int llCCTab3 = llTab3.getChildCount();
        for (int i = 0; i < llCCTab3; i++) {
            View v1 = llTab3.getChildAt(i);
            if (v1 instanceof Button)
                formatView((Button) v1, textSize);
            else if (v1 instanceof TextView)
                formatView((TextView) v1, textSize);

            if (v1 instanceof EditText) {
                formatView((EditText) v1, textSize);
                ((EditText) v1).setTextColor(Color.BLACK);

            }
        }

        LinearLayout CboxLlt = ((LinearLayout) findViewById(R.id.CheckBoxLyt));
        final int llcBoxCC = CboxLlt.getChildCount();
        for (int i = 0; i < llcBoxCC; i++) {
            View chBox = CboxLlt.getChildAt(i);
            if (chBox instanceof CheckBox)
                formatView((CheckBox) chBox, textSize);
        }
        LinearLayout SbenCoverLlt = ((LinearLayout) findViewById(R.id.ChbCoverCalLyt));
        final int supCoverCC = SbenCoverLlt.getChildCount();
        for (int i = 0; i < supCoverCC; i++) {
            View chBox = SbenCoverLlt.getChildAt(i);
            if (chBox instanceof CheckBox)
                formatView((CheckBox) chBox, textSize);
        }

        backButton.setTextColor(Color.BLACK);
        actionButton.setTextColor(Color.BLACK);
    }

    public void applyRequest(String str) {


        TitleStyler titleViewHelper = new TitleStyler(PremCal.this);
        titleViewHelper.showTitle(blankLabel, str);

    }

    private double getDeductionValue() {

        double benefitRate = 0;
        collectInput();

        int age = Integer.parseInt(this.age);
        String duration;
        if (age < 16) {
            duration = Integer.toString(calcMinTerm());
        } else {
            duration = Integer.toString(calcMaxTerm99());
        }


        Cursor cBenefit = database3.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + duration},
                StringDecoder.decodeSimple("") + accountId + StringDecoder.decodeSimple("") + accountKey + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));

        final int pBf = cBenefit.getCount();

        if (pBf == 0) {
            benefitRate = 0;
        } else {
            cBenefit.moveToPosition(0);
            try {
                benefitRate = Double.parseDouble(cBenefit.getString(3));

            } catch (Exception e) {
                bonusCheck.setChecked(false);
                setDisplayText(StringDecoder.decodeSimple(""));
            }
        }
        if (checkBox.isChecked()) {

        }

        return benefitRate;
    }

    public void openGeneralForm() {
        collectInput();
        calculate3();
        if (!planCode.equals(StringDecoder.decodeSimple(""))) {
        } else {
            int ageInt = Integer.parseInt(age);
            if (ageInt < 66) {
                Bundle bundle = new Bundle();
                Intent myIntent = new Intent(this, UL_General.class);
                bundle.putString(StringDecoder.decodeSimple(""), age);
                bundle.putString(StringDecoder.decodeSimple(""), sexCode);
                bundle.putDouble(StringDecoder.decodeSimple(""), netTotal);
                myIntent.putExtras(bundle);
                startActivityForResult(myIntent, 3);
            } else {
                setDisplayText(StringDecoder.decodeSimple(""));
            }
        }
    }

    private double calcTotalDeduction() {
        collectInput();


        double commission = 0;

        double tmp = 0;


        tmp = Double.parseDouble(ageText2);

        String keyID = StringDecoder.decodeSimple("") + amountText;

        final String KEY_RIDER = keyID + StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexCode + StringDecoder.decodeSimple("");

        Cursor cPlanRate = database3.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + KEY_RIDER,
                null, null, null, StringDecoder.decodeSimple(""));
        final int cRate = cPlanRate.getCount();

        double payPerThousand = 0;

        if (cRate == 0) {
            payPerThousand = 0;
        } else {
            cPlanRate.moveToPosition(0);

            String value = cPlanRate.getString(3);
            double valueRate = Double.parseDouble(value);
            payPerThousand = valueRate;
        }

        String rid = amountText;
        if (rid.equals(StringDecoder.decodeSimple(""))) {
            rid = StringDecoder.decodeSimple("");
        }

        final String KEY_RID = StringDecoder.decodeSimple("") + rid + StringDecoder.decodeSimple("");

        Cursor cPlanRate2 = database3.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + KEY_RID + StringDecoder.decodeSimple("") + ageText2 + StringDecoder.decodeSimple("") + ageText2 + StringDecoder.decodeSimple(""),
                null, null, null, StringDecoder.decodeSimple(""));
        final int cRate2 = cPlanRate2.getCount();
        double payPerThousand2 = 0;
        if (cRate2 == 0) {
            payPerThousand2 = 0;
        } else {
            cPlanRate2.moveToPosition(0);
            String value2 = cPlanRate2.getString(3);
            payPerThousand2 = Double.parseDouble(value2);

        }

        if (surcharge != 0) {
            commission = payPerThousand + surcharge;
        } else {
            commission = payPerThousand - payPerThousand2;

        }

        commission = commission * tmp / 1000;

        return commission;
    }


	private SQLiteDatabase planDatabase;
	public String option1;
	public CheckBox riderCheckA, riderCheckB, riderCheckC;
	
	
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
			riderPremium = getXRate() * premium / 100.0;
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
			riderPremium = queryRate() * premium / 100.0;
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
		return lookup.queryRate(database3, planCode, age, sexCode);
	}

	

	private double getSmokerRate() {
		return new RateLookup(this).queryRate(database3, StringDecoder.decodeSimple(""), age, sexCode);
	}

	private double getAgeRate() {
		return new RateLookup(this).queryRate(database3, StringDecoder.decodeSimple(""), age, sexCode);
	}

	private double getVcRate() {
		return new RateLookup(this).queryRate(database3, StringDecoder.decodeSimple(""), age, sexCode);
	}

	private double getXRate() {
		return new RateLookup(this).queryRate(database3, StringDecoder.decodeSimple(""), age, sexCode);
	}

	private double getRiderARate() {
		return new RateLookup(this).queryRate(database3, StringDecoder.decodeSimple(""), age, sexCode);
	}

	private double getRiderBRate() {
		return new RateLookup(this).queryRate(database3, StringDecoder.decodeSimple(""), age, sexCode);
	}

	private double getRiderCRate() {
		return new RateLookup(this).queryRate(database3, StringDecoder.decodeSimple(""), age, sexCode);
	}

	private double getHalfAmountPremium() {
		return getSavingsAmount() / 2.0;
	}

	private void showAlert(String message) {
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
			if (splitByDelimiter(entries[i], StringDecoder.decodeSimple(""))[0].equals(key)) {
				index = i;
			}
		}
		return index;
	}

	public int indexOfEquals(String[] entries, String value) {
		int index = 0;
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].equals(value)) {
				index = i;
			}
		}
		return index;
	}

	// Falls back to entries containing only the first text when none contains both
	private int indexOfContainsBoth(String[] entries, String first, String second) {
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

	public int indexOfContains(String[] entries, String value) {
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
	public void openInvestScreen(){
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
	public void applyRequest(String title, String message){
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
	
	public void validateInputs2(){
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

	
	/**
	 * Function to show simple message
	 * @param message
	 */
	public void showMessage2(String message) {
		ToastMessenger tm = new ToastMessenger(this);
		tm.showLongAlert(message);
	}
	
	/** Premiums calculation */
	private String calculatePremium(String code, int duration, int premiumPaidUpTo) { 
		String corpusTotal = StringDecoder.decodeSimple("");
		String incomeTotal = StringDecoder.decodeSimple("");
		String planCodeActual = code.trim();
		
		if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 60 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple("")) || 
				planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 20;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 25;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 25;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage =  88 - duration;
			if  (corpusPercentage < 10) {
				corpusTotal = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(Integer.toString(corpusPercentage)).toString();
			}
			else {
				corpusTotal = Integer.toString(corpusPercentage);
			}
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage =  88 - duration;
			if  (corpusPercentage < 10) {
				corpusTotal = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(Integer.toString(corpusPercentage)).toString();
			}
			else {
				corpusTotal = Integer.toString(corpusPercentage);
			}
			
			int corpusPercentageSec =  60 - duration;
			if  (corpusPercentageSec < 10) {
				incomeTotal = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(Integer.toString(corpusPercentageSec)).toString();
			}
			else {
				incomeTotal = Integer.toString(corpusPercentageSec);
			}
			
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 15;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 14;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 60 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 55 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 60 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 65 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = Integer.toString(20);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 20;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))){
			corpusTotal = Integer.toString(25);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 25;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(60 - duration);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))){
			corpusTotal = Integer.toString(15);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 15;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))){
			corpusTotal = Integer.toString(20);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 20;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) ||
				 planCode.equals(StringDecoder.decodeSimple(""))){
			corpusTotal = Integer.toString(25);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 25;
			
		}	
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 90 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple("")) ||
				planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 60 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = Integer.parseInt(corpusTotal);
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = Integer.parseInt(corpusTotal);
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = Integer.parseInt(corpusTotal);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = Integer.parseInt(corpusTotal );
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  88 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) ) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(60 - duration);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(Integer.toString(6)).toString();
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(12);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(18);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = Integer.toString(10);
			incomeTotal = Integer.toString(6);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 10;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = Integer.toString(maxAmount);
			incomeTotal = Integer.toString(count);
			
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = Integer.toString(maxAmount);
			incomeTotal = Integer.toString(count);
			
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 60 - duration;
			if (corpusPercentage > count) {
				corpusPercentage = count;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple("")) 
			) {
			int corpusPercentage = 80 - duration;
			if(corpusPercentage > count) {
				corpusPercentage = count;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 25 - duration;
			int incomePercentage =  65 - premiumPaidUpTo;
			if (corpusPercentage > count) {
				corpusPercentage = count;
			}
			if (corpusPercentage > incomePercentage) {
				corpusPercentage = incomePercentage;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 25 - duration;
			int incomePercentage =  65 - premiumPaidUpTo;
			if (corpusPercentage > count) {
				corpusPercentage = count;
			}
			if (corpusPercentage > incomePercentage) {
				corpusPercentage = incomePercentage;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage;
			if(Integer.parseInt(age) < 16) {
				corpusPercentage = 25 - duration;
				int incomePercentage =  80 - premiumPaidUpTo;
				if(corpusPercentage > count) {
					corpusPercentage = count;
				}
				if(corpusPercentage > incomePercentage) {
					corpusPercentage = incomePercentage;
				}
			}
			else{
				int incomePercentage =  80 - premiumPaidUpTo;
				if(incomePercentage > count) {
					incomePercentage = count;
				}
				corpusPercentage = incomePercentage;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 65 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 65 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 75 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 90 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 90 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 11 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 75 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 75 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 85 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 85 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 85 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		
		
		
		return new StringBuilder().
				insert(0, corpusTotal).
				append(StringDecoder.decodeSimple("")).
				append(incomeTotal).
				append(StringDecoder.decodeSimple("")).
				toString();
	}


    public void validatePlanSelection() {
        collectInput();
        if (optionSpinner.getSelectedItemPosition() != 0 && !planName.equals(StringDecoder.decodeSimple("")) && !planName.equals(StringDecoder.decodeSimple(""))) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(0);
        }
        if (Double.parseDouble(incomeText) < 800000.0d && Double.parseDouble(classValue) > 0.0d && planName.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(age) < 11) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(0);
        }
        if (Double.parseDouble(incomeText) >= 800000.0d && Double.parseDouble(incomeText) < 1000000.0d && Double.parseDouble(classValue) > 2500.0d && planName.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(age) < 11) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(2);
        }
        if (Double.parseDouble(incomeText) < 500000.0d && Double.parseDouble(classValue) > 0.0d && planName.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(age) < 11) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(0);
        }
        if (Double.parseDouble(incomeText) >= 500000.0d && Double.parseDouble(incomeText) < 800000.0d && Double.parseDouble(classValue) > 2500.0d && planName.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(age) < 11) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(2);
        }
        if (Integer.parseInt(age) > 10 && optionSpinner.getSelectedItemPosition() != 0) {
            showMessage2(StringDecoder.decodeSimple(""));
            optionSpinner.setSelection(0);
        }
        resetDependentFields();
    }

    public void resetDependentFields() {
        if (optionSpinner.getSelectedItemPosition() != 0 && !riderCode.equals(StringDecoder.decodeSimple(""))) {
            setDisplayText(StringDecoder.decodeSimple(""));
            riderSpinner.setSelection(0);
        }
        if (optionSpinner.getSelectedItemPosition() != 0 && !baseIncome.equals(StringDecoder.decodeSimple(""))) {
            setDisplayText(StringDecoder.decodeSimple(""));
            amountField.setText("");
        }
        if (optionSpinner.getSelectedItemPosition() != 0 && extraCoverCheck.isChecked()) {
            setDisplayText(StringDecoder.decodeSimple(""));
            extraCoverCheck.setChecked(false);
            clearInputFields();
        }
    }

    public static String stackTraceOf(Throwable throwable) {
        StringWriter result = new StringWriter();
        throwable.printStackTrace(new PrintWriter(result, true));
        return result.getBuffer().toString();
    }

    // Rounds to two decimal places.
    private double computeLoad(double d) {
        double round = (double) Math.round(100.0d * d);
        Double.isNaN(round);
        return round / 100.0d;
    }

    private String getOsVersion() {
        return GetDevice.getOsVersionName();
    }
    public CheckBox payorCheck;
    public CheckBox extraCoverCheck;
    public Spinner categorySpinner;
    public String[] itemNames;
    public String planText;

    private class SummaryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openSummary();
        }
    }

    public class ViewOnFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            applyTextColors();
            resetFormIfEmpty();
            if (v == resultField) {
                resetLayout();
                updateFieldStates();
                updatePanel();
            }
            if (v == amountInput2) {
                if (!amountInput2.getText().toString().equals("")) {
                    ageBox.setChecked(false);
                    waiverCheck.setChecked(false);
                    bonusCheck.setChecked(false);
                    payorCheck.setChecked(false);
                    smokerCheck.setChecked(false);
                    checkBoxAdvance.setChecked(false);
                    setDisplayText(StringDecoder.decodeSimple(""));
                }
                collectInput();
                updateFieldStates();
                updatePanel();
            }
            if (v == amountField) {
                collectInput();
                updateFieldStates();
                recalculateAll();
            }
            if (v == ageEndInput) {
                collectInput();
                updateFieldStates();
                recalculateAll();
            }
            if (v == ageEdit) {
                updateFieldStates();
                collectInput();
                recalculateAll();
                ageText2.equals(StringDecoder.decodeSimple(""));
            }
            if (v == dependentField) {
                updateFieldStates();
                collectInput();
                if (Double.parseDouble(premiumText) > 0.0d && Double.parseDouble(bonusText) > 0.0d) {
                    setDisplayText(StringDecoder.decodeSimple(""));
                    dependentField.setText("");
                }
                recalculateAll();
                updatePanel();
                bonusText.equals(StringDecoder.decodeSimple(""));
            }
            if (v == cashInput) {
                updateFieldStates();
                updateFieldStates();
                collectInput();
                recalculateAll();
                if (Double.parseDouble(bonusText) > 0.0d && Double.parseDouble(premiumText) > 0.0d) {
                    setDisplayText(StringDecoder.decodeSimple(""));
                    cashInput.setText("");
                }
                premiumText.equals(StringDecoder.decodeSimple(""));
            }
            if (v == cprCoverField) {
                updatePanel();
            }
            if (v == blEdit) {
                updatePanel();
            }
            if (v == remarkInput) {
                updatePanel();
            }
            resetAll();
        }
    }

    public void finishWithResult() {
        Intent passedResult = getIntent();
        passedResult.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
        setResult(-1, passedResult);
        finish();
    }

    public void updateRowVisibility() {
        TableRow row = (TableRow) findViewById(R.id.trWpFit);
        TableRow row2 = (TableRow) findViewById(R.id.trPbFit);
        String typeName = splitByDelimiter(typeSpinner.getSelectedItem().toString(), StringDecoder.decodeSimple(""))[0];
        if (typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || typeName.equals(StringDecoder.decodeSimple("")) || planName.equals(StringDecoder.decodeSimple("")) || planName.equals(StringDecoder.decodeSimple("")) || planName.equals(StringDecoder.decodeSimple(""))) {
            row.setVisibility(View.VISIBLE);
            row2.setVisibility(View.VISIBLE);
        } else if (planName.contains(StringDecoder.decodeSimple(""))) {
            row2.setVisibility(View.VISIBLE);
            row.setVisibility(View.GONE);
            ageBox.setChecked(false);
            waiverCheck.setChecked(false);
        } else {
            row.setVisibility(View.GONE);
            row2.setVisibility(View.GONE);
            ageBox.setChecked(false);
            waiverCheck.setChecked(false);
            bonusCheck.setChecked(false);
            payorCheck.setChecked(false);
        }
    }

    public void applyDivisor() {
        if (!fontRepo.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
            textSize /= Integer.parseInt(codeLookup.decode(StringDecoder.decodeSimple("")));
        }
    }

    public void showCategoryHint(String category) {
        categorySpinner.setSelection(indexOfEquals(optionNames, category));
        if (category.contains(StringDecoder.decodeSimple(""))) {
            categoryCheckA.setChecked(true);
        } else if (category.contains(StringDecoder.decodeSimple(""))) {
            categoryCheckB.setChecked(true);
        } else if (category.contains(StringDecoder.decodeSimple(""))) {
            categoryCheckC.setChecked(true);
        }
        amountInput4.setHint(new StringBuilder(StringDecoder.decodeSimple("")).append(category).toString());
    }

    public void hideResultViews() {
        container.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);
    }

    // Clears the flag when any input differs from the default quote.
    public void checkDefaultValues() {
        collectInput();
        if (!planName.equals(StringDecoder.decodeSimple(""))) {
            calculated = false;
        }
        if (Double.parseDouble(incomeText) != 100000.0d) {
            calculated = false;
        }
        if (Double.parseDouble(nationality) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(ageText2) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(baseIncome) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(cityCode) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(bonusText) != 0.0d) {
            calculated = false;
        }
        if (smokerCheck.isChecked()) {
            calculated = false;
        }
        if (checkBoxAdvance.isChecked()) {
            calculated = false;
        }
        if (Double.parseDouble(agentCode) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(accumulated) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(branchCode) != 0.0d) {
            calculated = false;
        }
        if (Double.parseDouble(planCode2) < 4200.0d) {
            calculated = false;
        }
    }

    private void ensureTermSelected() {
        collectInput();
        if (mode.equals(StringDecoder.decodeSimple("")) && termSpinner.getSelectedItemPosition() < 2) {
            termSpinner.setSelection(2);
        }
    }

    public void toggleOptionFields() {
        if (Integer.parseInt(age) >= 16 && Integer.parseInt(age) <= 70) {
            if (optionCheck.isChecked()) {
                ageProfileSpinner.setEnabled(true);
                frequencySpinner.setEnabled(true);
                amountInput3.setEnabled(true);
                return;
            }
            ageProfileSpinner.setEnabled(false);
            ageProfileSpinner.setSelection(0);
            frequencySpinner.setEnabled(false);
            frequencySpinner.setSelection(0);
            amountInput3.setEnabled(false);
            amountInput3.setText("");
        }
    }

    public void saveInputs() {
        fontRepo.putValue(StringDecoder.decodeSimple(""), addressLine.getText().toString());
        fontRepo.putValue(StringDecoder.decodeSimple(""), addressText.getText().toString());
    }

    public void autoFillDate(EditText field, CharSequence s, int start, int before, int count) {
        new DateAutoFill(this).formatDateInput(field, s, start, before, count);
    }

    private void checkSession() {
        ((MyApplication) getApplication()).getSearchText().equals(StringDecoder.decodeSimple(""));
    }

}

/*
 * An Android screen that illustrates an insurance policy with an investment fund, for one insured
 * age and policy type passed in the starting Intent. onCreate builds a three-tab layout, attaches
 * listener objects constructed with this activity, and opens an SQLite database of rate tables.
 * readInputs copies every form field into the public fields; the validators, the rider premium
 * calculators and calculateProjection all read those fields, so each calls readInputs first.
 * calculateProjection fills valueCursor month by month and fillTables turns it into a yearly grid.
 * buildValueTable, openBarGraph and the PDF and screenshot exports then read what those two left
 * behind.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.DensityUtil;
import com.app.ui.name.DialogHelper;
import com.app.ui.name.ExportClickListener2;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.FilenameMatchFilter;
import com.app.ui.name.FontManager;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.FormValidatorClickListener;
import com.app.ui.name.IrrSelectListener2;
import com.app.ui.name.LifeSelectListener;
import com.app.ui.name.LinkAgeSpinnerListener;
import com.app.ui.name.LinkItemSelectedListener;
import com.app.ui.name.LinkItemSelectedListener2;
import com.app.ui.name.LinkSpinnerListener;
import com.app.ui.name.LinkSpinnerListener2;
import com.app.ui.name.LinkTextWatcher;
import com.app.ui.name.LinkTextWatcher2;
import com.app.ui.name.LinkTouchListener;
import com.app.ui.name.PanelToggleListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ThemeClickListener3;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.ULiLinkSpinnerListener;
import com.app.ui.name.UL_iLinkClickListener;
import com.app.ui.name.UL_iLinkClickListener2;
import com.app.ui.name.UL_iLinkSpinnerListener;
import com.app.ui.name.UL_iLinkSpinnerListener2;
import com.app.ui.name.UL_iLinkSpinnerListener3;
import com.app.ui.name.UL_iLinkTabChangeListener;
import com.app.ui.name.UlLinkClickListener;
import com.app.ui.name.UlLinkSpinnerListener;
import com.app.ui.name.UlLinkTextWatcher;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfImportedPage;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class UL_iLink extends Activity {

	public TabHost tabHost;
	public Spinner payYearSpinner;
	public Typeface boldTypeface;
	/**
	 * Premium-paying term in years, parsed as a double from the pay-year spinner; the projection
	 * charges premiums only while the policy year is at most this value.
	 */
	public double payYears;
	public Button topupPremLabelButton;
	public int bigTextSize;
	public Spinner termSpinner;
	/**
	 * Folder read from preferences; exportPdf, shareFile and deleteOldFiles build their paths by
	 * appending names straight onto this string.
	 */
	public String outputDir;
	public double tpdCover;
	public Typeface headerTypeface;
	public Spinner startWdYearSpinner;
	public TableLayout tableLayout;
	public Spinner wdSpinner;
	public Spinner irrSpinner;
	public double criticalCover;
	public EditText criticalCoverText;
	/**
	 * Six-column copy of the rows fillTables puts in the yearly grid; fillTables and clearResults
	 * each replace it with an empty cursor before use.
	 */
	public MatrixCursor summaryCursor;
	public double tpdCoverAmount;
	public LinearLayout menuBar;
	public double criticalPrem;
	public Spinner periodSpinner;
	public Typeface italicTypeface;
	public EditText totalPremText;
	public TableRow coverAlertRow;
	public Spinner noWdYearSpinner;
	public double tpdPrem;
	public double totalPremium;
	public double coverageAmount;
	public String ageString;
	public EditText coverageText;
	public double wdAmountYear;
	public Spinner topUpYearSpinner;
	private SQLiteDatabase database;
	public EditText cashPremText;
	/**
	 * Number of policy years to project, parsed from the cover-year spinner; the projection loop
	 * runs years 1 through this value.
	 */
	public double coverYears;
	public EditText tpdPremText;
	/**
	 * One row per projected month, written by calculateProjection with thirty string columns; the
	 * row at index n - 1 holds month n, which selectedMonthIndex relies on.
	 */
	public MatrixCursor valueCursor;
	public Spinner monthSpinner;
	public Spinner yearSpinner;
	public String paymentPeriod;
	public double healthPrem;
	/**
	 * Last policy year that receives the extra top-up; with 5, years 1 to 5 get it.
	 */
	public double topUpYears;
	public int startAge;
	public EditText tpdCoverText;
	public RelativeLayout submenu;
	public Typeface titleTypeface;
	public Spinner cashCoverSpinner;
	public Button topupYearLabel;
	public EditText wdAmountText;
	public Spinner coverYearSpinner;
	public EditText criticalPremText;
	public String premiumMode;
	public Spinner lifeSpinner;
	public ScrollView valueScroll;
	public Spinner healthCoverSpinner;
	public EditText healthPremText;
	public EditText mainPremText;
	/**
	 * How many yearly withdrawals the projection may take; the spinner offers 0 to 99 and 0 means
	 * none.
	 */
	public int noWdYears;
	/**
	 * Critical cover parsed with Double.parseDouble and used for the monthly cost of insurance;
	 * criticalCover holds the same field parsed through parseAmount and is the one the validators
	 * round.
	 */
	public double criticalCoverValue;
	public CreatePdfFile reportWriter;
	/**
	 * First policy year whose twelfth month can take a withdrawal.
	 */
	public int wdStartYear;
	public double cashPrem;
	public EditText topupPremText;
	public String policyType;
	public int plusPos;
	public double annualPremium;
	public double topupPrem;
	public Typeface regularTypeface;
	/**
	 * Yearly growth rate in percent, taken from the first four characters of the selected rate
	 * item.
	 */
	public double irrRate;
	public int unusedIndex;
	/**
	 * Passed as the extra argument to every FontSpinnerAdapter, FontManager and ToastMessenger
	 * call made here.
	 */
	public String spinnerLabel = StringDecoder.decodeSimple("");
	public int defaultTextSize = 20;
	public int unusedCounter = 0;
	public float lineSpacing = 1.0F;
	/**
	 * Chooses the ScrollView captureScreens pages through: 1 and 2 pick their own views, any other
	 * value the value-table view.
	 */
	public int pageIndex = 0;
	/**
	 * Size factor from preferences; the tab width and the share, theme and PDF button heights are
	 * multiplied by it.
	 */
	public Double scale = 1.0;
	public int textSize = 16;
	/**
	 * Selects the colour scheme fillTables uses; toggleValueView switches it between two values
	 * and redraws.
	 */
	public String viewMode = StringDecoder.decodeSimple("");
	/**
	 * One LinkTouchListener instance shared by the cash and health cover spinners.
	 */
	private View.OnTouchListener touchListener = new LinkTouchListener(this);
	/**
	 * ageLabel, spouseNote and cashNote hold texts that buildValueTable copies from the last
	 * columns of the selected month; openBarGraph saves them in preferences.
	 */
	public String ageLabel = StringDecoder.decodeSimple("");
	public String spouseNote = StringDecoder.decodeSimple("");
	public String cashNote = StringDecoder.decodeSimple("");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ul_ilink);

		// The starting Intent must carry extras; the age string is passed to Integer.parseInt in
		// many methods, so it must hold a whole number.
		Bundle b = getIntent().getExtras();
		ageString = b.getString(StringDecoder.decodeSimple(""));
		policyType = b.getString(StringDecoder.decodeSimple(""));
		String policyTypeString = "";
		// The display form of the policy type stays empty when policyType matches neither value;
		// it only feeds the title image name and the share folder name.
		if (policyType.equals(StringDecoder.decodeSimple(""))) {
			policyTypeString = StringDecoder.decodeSimple("");
		} else if (policyType.equals(StringDecoder.decodeSimple(""))) {
			policyTypeString = StringDecoder.decodeSimple("");
		}

		coverAlertRow = (TableRow) findViewById(R.id.TableRowCoverAlert);
		// Hidden until the coverage focus check finds the typed cover outside the allowed range.
		coverAlertRow.setVisibility(View.GONE);

		PreferenceStore gc = new PreferenceStore(this);
		outputDir = gc.getValue(StringDecoder.decodeSimple(""));
		// Scale, text size and line spacing are parsed without a fallback, so a missing or
		// malformed stored value throws and the screen does not open.
		scale = Double.parseDouble(gc.getValue(StringDecoder.decodeSimple("")));
		textSize = Integer.parseInt(gc.getValue(StringDecoder.decodeSimple("")));

		loadFonts();
		lineSpacing = Float.parseFloat(gc.getValue(StringDecoder.decodeSimple("")));

		// Created here so a summary cursor exists before the first projection; fillTables replaces
		// it on every run.
		summaryCursor = new MatrixCursor(new String[] { StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });

		reportWriter = new CreatePdfFile(this);
		bigTextSize = textSize + 2;

		String imgPng = StringDecoder.decodeSimple("") + ageString + StringDecoder.decodeSimple("") + policyTypeString;
		String shareFolder = StringDecoder.decodeSimple("") + ageString + StringDecoder.decodeSimple("") + policyTypeString;

		setupNoopLabel(imgPng);

		tabHost = (TabHost) findViewById(R.id.tabHost);
		// setup must run before addTab when the TabHost is found by id instead of being hosted by
		// a TabActivity.
		tabHost.setup();
		valueScroll = (ScrollView) findViewById(R.id.ScrollView0102Value);

		TabHost.TabSpec tab1 = tabHost.newTabSpec(StringDecoder.decodeSimple(""));
		tab1.setContent(R.id.tab1);
		tab1.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.plan_icon));

		TabHost.TabSpec tab2 = tabHost.newTabSpec(StringDecoder.decodeSimple(""));
		tab2.setContent(R.id.tab2);
		tab2.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.summ_icon));

		TabHost.TabSpec tab3 = tabHost.newTabSpec(StringDecoder.decodeSimple(""));
		tab3.setContent(R.id.tab3);
		tab3.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.value_icon));

		tabHost.addTab(tab1);
		tabHost.addTab(tab2);
		tabHost.addTab(tab3);
		// Width of a 320 dp reference layout times scale, in pixels. With scale 1.0 on a
		// density-1.0 screen w is 320, each tab is 320 / 3 = 106 wide, and h34 = 320 / 4 * 70 /
		// 100 = 56 high.
		int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) Math.round(scale * 320.0),
				getResources().getDisplayMetrics());
		// Integer arithmetic runs left to right, so w / 4 is truncated before the percentage: w =
		// 322 gives 80 * 70 / 100 = 56 and 80 * 5 / 100 = 4.
		final int h34 = w / 4 * 70 / 100;
		final int h20 = w / 4 * 5 / 100;
		tabHost.getTabWidget().getChildAt(0).setLayoutParams(new LinearLayout.LayoutParams(w / 3, h34));
		tabHost.getTabWidget().getChildAt(1).setLayoutParams(new LinearLayout.LayoutParams(w / 3, h34));
		tabHost.getTabWidget().getChildAt(2).setLayoutParams(new LinearLayout.LayoutParams(w / 3, h34));

		// The first tab is the current one when the screen opens and starts transparent; the other
		// two start navy.
		tabHost.getTabWidget().getChildAt(0).setBackgroundColor(Color.TRANSPARENT);
		tabHost.getTabWidget().getChildAt(1).setBackgroundColor(getResources().getColor(R.color.DarkNavy2));
		tabHost.getTabWidget().getChildAt(2).setBackgroundColor(getResources().getColor(R.color.DarkNavy2));

		TextView tab1ttl = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
		styleTextView(tab1ttl, textSize - 1);
		tab1ttl.setTypeface(boldTypeface, Typeface.BOLD);

		TextView tab2ttl = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
		styleTextView(tab2ttl, textSize - 1);
		tab2ttl.setTypeface(boldTypeface, Typeface.BOLD);

		TextView tab3ttl = (TextView) tabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title);
		styleTextView(tab3ttl, textSize - 1);
		tab3ttl.setTypeface(boldTypeface, Typeface.BOLD);

		LinearLayout tab1L = (LinearLayout) findViewById(R.id.tab1);
		// Each tab's content is pushed down by the tab height plus the gap, 56 + 4 = 60 pixels in
		// the example, so it starts clear of the tab strip.
		tab1L.setPadding(0, h34 + h20, 0, 0);
		LinearLayout tab2L = (LinearLayout) findViewById(R.id.tab2);
		tab2L.setPadding(0, h34 + h20, 0, 0);
		LinearLayout tab3L = (LinearLayout) findViewById(R.id.tab3);
		tab3L.setPadding(0, h34 + h20, 0, 0);

		final View hLine = findViewById(R.id.hLine1);
		// The divider and theme button start hidden; setupShareButtons still gives the theme
		// button a listener.
		hLine.setVisibility(View.GONE);
		Button btn = (Button) findViewById(R.id.BtnTheme);
		btn.setVisibility(View.GONE);

		tabHost.setOnTabChangedListener(new UL_iLinkTabChangeListener(this));

		// Order matters: setupSpinners creates the spinners and text fields the listeners below
		// attach to, and must run before anything calls readInputs, which parses the top-up,
		// withdrawal and cover spinners it creates.
		openDatabase();
		applyTheme();
		setupSpinners();
		setupNoop();

		// The cover-year, pay-year and top-up-year spinners each get their own listener object
		// holding this activity.
		coverYearSpinner.setOnItemSelectedListener(new LinkSpinnerListener(this));

		payYearSpinner.setOnItemSelectedListener(new ULiLinkSpinnerListener(this));
		topUpYearSpinner.setOnItemSelectedListener(new UL_iLinkSpinnerListener2(this));

		Button btnCal = (Button) findViewById(R.id.btnCal);
		btnCal.setOnClickListener(new UlLinkClickListener(this));

		// This spinner has no items until calculateProjection runs setupYearSpinners.
		yearSpinner = (Spinner) findViewById(R.id.spSelectYr);
		yearSpinner.setOnItemSelectedListener(new UL_iLinkSpinnerListener(this));

		Button btnCrTPD = (Button) findViewById(R.id.btnCriticalTpdBen);
		btnCrTPD.setOnClickListener(new FormValidatorClickListener(this));

		yearSpinner = (Spinner) findViewById(R.id.spSelectYr);
		// A Spinner holds a single item-selected listener, so this assignment replaces the
		// UL_iLinkSpinnerListener set on the same spinner just before.
		yearSpinner.setOnItemSelectedListener(new UlLinkSpinnerListener(this));

		monthSpinner = (Spinner) findViewById(R.id.spSelectMn);
		monthSpinner.setOnItemSelectedListener(new LinkItemSelectedListener2(this));

		cashCoverSpinner.setOnItemSelectedListener(new LinkAgeSpinnerListener(this));
		healthCoverSpinner.setOnItemSelectedListener(new LifeSelectListener(this));

		periodSpinner = (Spinner) findViewById(R.id.spPeriod);
		periodSpinner.setOnItemSelectedListener(new LinkSpinnerListener2(this));

		Button barChartBtn = (Button) findViewById(R.id.btnBarChart);
		barChartBtn.setOnClickListener(new UL_iLinkClickListener2(this));
		styleTextView(barChartBtn, textSize);
		barChartBtn.setTextColor(Color.YELLOW);

		mainPremText = (EditText) findViewById(R.id.txMainPrem);
		// Focus starts in the main premium field; calculateProjection moves it back here after
		// reading the inputs.
		mainPremText.requestFocus();
		// One focus listener per field; each reads the shared outer fields and reacts to the field
		// it was called for.
		mainPremText.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		coverageText.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		criticalCoverText = (EditText) findViewById(R.id.txCriticalLinkCov);
		criticalCoverText.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		tpdCoverText = (EditText) findViewById(R.id.txTpdLinkCov);
		tpdCoverText.setOnFocusChangeListener(new ViewOnFocusChangeListener());

		menuBar = (LinearLayout) findViewById(R.id.menubar);
		// Menu bar and submenu start hidden; the menu key, the option button and the back key
		// toggle them.
		menuBar.setVisibility(View.GONE);

		submenu = (RelativeLayout) findViewById(R.id.submenu);
		submenu.setVisibility(View.GONE);
		final RelativeLayout.LayoutParams subparam = (RelativeLayout.LayoutParams) submenu.getLayoutParams();

		setupShareButtons();

		Button btnMO = (Button) findViewById(R.id.BtnMenuOption);
		btnMO.setTypeface(boldTypeface);
		styleTextView(btnMO, textSize);
		btnMO.setTextColor(Color.GRAY);
		btnMO.setOnClickListener(new PanelToggleListener(this));

		Button btnPDF = (Button) findViewById(R.id.BtnCreatePdf);
		styleTextView(btnPDF, textSize - 1);
		TableRow.LayoutParams hbtn2 = (TableRow.LayoutParams) btnPDF.getLayoutParams();
		// A layout height of 60 pixels with scale 1.5 becomes 90.
		hbtn2.height = (int) Math.round(hbtn2.height * scale);
		btnPDF.setLayoutParams(hbtn2);
		// The export listener receives the share folder name built from the age and policy type.
		btnPDF.setOnClickListener(new ExportClickListener2(this, shareFolder));

		cashCoverSpinner.setOnTouchListener(touchListener);
		healthCoverSpinner.setOnTouchListener(touchListener);

		// Must run before the watchers below: its readInputs call is what assigns totalPremText,
		// tpdPremText, criticalPremText, cashPremText and healthPremText.
		refreshHints();

		// Several of these fields already have watchers from setupSpinners; the number watchers
		// are added alongside them, so both run on each edit.
		mainPremText.addTextChangedListener(new NumberTextWatcherForThousand(mainPremText));
		coverageText.addTextChangedListener(new NumberTextWatcherForThousand(coverageText));
		topupPremText.addTextChangedListener(new NumberTextWatcherForThousand(topupPremText));
		criticalPremText.addTextChangedListener(new NumberTextWatcherForThousand(criticalPremText));
		criticalCoverText.addTextChangedListener(new NumberTextWatcherForThousand(criticalCoverText));
		tpdPremText.addTextChangedListener(new NumberTextWatcherForThousand(tpdPremText));
		tpdCoverText.addTextChangedListener(new NumberTextWatcherForThousand(tpdCoverText));
		cashPremText.addTextChangedListener(new NumberTextWatcherForThousand(cashPremText));
		healthPremText.addTextChangedListener(new NumberTextWatcherForThousand(healthPremText));
		totalPremText.addTextChangedListener(new NumberTextWatcherForThousand(totalPremText));
		wdAmountText.addTextChangedListener(new NumberTextWatcherForThousand(wdAmountText));
	}

	@Override
	protected void onDestroy() {
		// The database opened once in onCreate is held for the screen's whole life and closed only
		// here.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	// Entry points used by the listener classes
	public static void accessRefreshHints(UL_iLink link) {
		link.refreshHints();
	}

	public static void accessReadInputs(UL_iLink link) {
		link.readInputs();
	}

	public static void accessBuildValueTable(UL_iLink link) {
		link.buildValueTable();
	}

	public static void accessShowDialog(UL_iLink link, String s) {
		link.showDialog(s);
	}

	public static void accessUpdateCoverValues(UL_iLink link) {
		link.updateCoverValues();
	}

	public static void accessShareFile(UL_iLink link) {
		link.shareFile();
	}

	public static double accessComputeTotalPremium(UL_iLink link) {
		return link.computeTotalPremium();
	}

	public static void accessClearResults(UL_iLink link) {
		link.clearResults();
	}

	public static void accessShowInfo(UL_iLink link, String s) {
		link.showInfo(s);
	}

	public static boolean accessCheckPayYear(UL_iLink link) {
		return link.checkPayYear();
	}

	public static int[] accessGetAgeRates(UL_iLink link) {
		return link.getAgeRates();
	}

	public static void accessCalculateProjection(UL_iLink link) {
		link.calculateProjection();
	}

	public static void accessOpenBarGraph(UL_iLink link) {
		link.openBarGraph();
	}

	public static void accessShowMenu(UL_iLink link, String s) {
		link.showMenu(s);
	}

	public static void accessToggleValueView(UL_iLink link) {
		link.toggleValueView();
	}

	// Builds the month-by-month projection of the policy fund
	private void calculateProjection() {
		try {
			// Each validator shows its own messages; on failure the method returns and the
			// previous results stay on screen.
			if (!validateInputs()) {
				return;
			}
			readInputs();
			mainPremText.requestFocus();

			// Rebuilds the year and month pickers for the new cover term; their selection later
			// drives buildValueTable and openBarGraph.
			setupYearSpinners();

			// Thirty columns in the order of the addRow call below: month index, year label,
			// month, coverage, the three premium parts, charge rates and amounts, five insurance
			// costs, the fund steps, surrender value, death benefit, cumulative premium g and
			// withdrawal.
			valueCursor = new MatrixCursor(new String[] {
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });

			// i is the policy year and mthIdx the running month; fundValue carries the fund into
			// the next month, g the cumulative premium, yearFund the sum of the year's monthly
			// funds, and wdCount the withdrawals already taken.
			int i = 1;
			int mthIdx = 0;
			double fundValue = 0;
			double basicPrem = 0;
			double regularTopup = 0;
			double cumBasicNet = 0;
			double cumNetPrem = 0;
			double yearFund = 0;
			double g = 0;
			boolean lapsed = false;
			int wdCount = 0;
			// The label lets a lapse stop both the month loop and the year loop at once.
			projection:
			while (i <= coverYears) {
				for (int mth = 1; mth <= 12; mth++) {
					mthIdx = mthIdx + 1;

					String str1 = Integer.toString(i);
					// Years below 10 get a fixed prefix on their label.
					if (i < 10) {
						str1 = StringDecoder.decodeSimple("") + Integer.toString(i);
					}
					String str2 = Integer.toString(mth);
					Double.toString(coverageAmount);

					double extraTopup;
					double monthTopup;
					double monthBasic;

					// Four blocks follow, each guarded by its own paymentPeriod value and by i not
					// passing payYears; they pay on different months: every month, months 1, 4, 7
					// and 10, months 1 and 7, or month 1 only.
					if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && i <= payYears) {
						basicPrem = totalPremium;
						// Once issue age plus policy year passes 80 the TPD rider premium is taken
						// out of the instalment, and past 75 the cash rider premium too; issue age
						// 70 loses the cash premium in year 6 and the TPD premium in year 11.
						if (Integer.parseInt(ageString) + i > 80) {
							basicPrem = basicPrem - parseAmount(tpdPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
						}
						if (Integer.parseInt(ageString) + i > 75) {
							basicPrem = basicPrem - parseAmount(cashPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
						}
						// g adds up everything counted as paid; it becomes column 28, the
						// premium-paid figure in the yearly grid.
						g = g + basicPrem;

						// When premiumMode matches, the regular and extra top-ups are paid with
						// every instalment and added to g; otherwise they are paid only in month 1
						// and this block does not add them to g.
						if (premiumMode.equals(StringDecoder.decodeSimple(""))) {
							regularTopup = annualPremium;
							// (topUpYears + 1) - i > 0 holds for i up to topUpYears, so with 5 the
							// extra top-up is paid in years 1 to 5.
							if (i >= 1 && (topUpYears + 1) - i > 0) {
								extraTopup = topupPrem;
							} else {
								extraTopup = 0;
							}
							g = g + regularTopup + extraTopup;
							monthTopup = regularTopup;
						} else if (mth == 1) {
							regularTopup = annualPremium;
							if (i >= 1 && (topUpYears + 1) - i > 0) {
								extraTopup = topupPrem;
							} else {
								extraTopup = 0;
							}
							monthTopup = regularTopup;
						} else {
							extraTopup = 0;
							monthTopup = 0;
						}
						monthBasic = basicPrem;
					} else {
						// Outside this block's paying months or years nothing new is paid:
						// monthBasic takes basicPrem, which the end of the previous month set back
						// to 0, so a later block must set it on its own paying months.
						extraTopup = 0;
						monthTopup = 0;
						monthBasic = basicPrem;
						basicPrem = 0;
					}

					// Four instalments a year, in months 1, 4, 7 and 10.
					if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && (mth == 1 || mth == 4 || mth == 7 || mth == 10) && i <= payYears) {
						basicPrem = totalPremium;
						if (Integer.parseInt(ageString) + i > 80) {
							basicPrem = basicPrem - parseAmount(tpdPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
						}
						if (Integer.parseInt(ageString) + i > 75) {
							basicPrem = basicPrem - parseAmount(cashPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
						}
						g = g + basicPrem;

						if (premiumMode.equals(StringDecoder.decodeSimple(""))) {
							regularTopup = annualPremium;
							if (i >= 1 && (topUpYears + 1) - i > 0) {
								// When this test fails, extraTopup keeps the 0 the first block's
								// else branch gave it.
								extraTopup = topupPrem;
							}
							g = g + regularTopup + extraTopup;
							monthTopup = regularTopup;
							monthBasic = basicPrem;
						} else if (mth == 1) {
							regularTopup = annualPremium;
							if (i >= 1 && (topUpYears + 1) - i > 0) {
								extraTopup = topupPrem;
							} else {
								extraTopup = 0;
							}
							monthTopup = regularTopup;
							monthBasic = basicPrem;
						} else {
							monthBasic = basicPrem;
							extraTopup = 0;
							monthTopup = 0;
						}
					}

					// Two instalments a year, in months 1 and 7.
					if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && (mth == 1 || mth == 7) && i <= payYears) {
						basicPrem = totalPremium;
						if (Integer.parseInt(ageString) + i > 80) {
							basicPrem = basicPrem - parseAmount(tpdPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
						}
						if (Integer.parseInt(ageString) + i > 75) {
							basicPrem = basicPrem - parseAmount(cashPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
						}
						g = g + basicPrem;

						if (premiumMode.equals(StringDecoder.decodeSimple(""))) {
							regularTopup = annualPremium;
							if (i >= 1 && (topUpYears + 1) - i > 0) {
								extraTopup = topupPrem;
							}
							g = g + regularTopup + extraTopup;
							monthTopup = regularTopup;
							monthBasic = basicPrem;
						} else if (mth == 1) {
							regularTopup = annualPremium;
							if (i >= 1 && (topUpYears + 1) - i > 0) {
								extraTopup = topupPrem;
							} else {
								extraTopup = 0;
							}
							monthTopup = regularTopup;
							monthBasic = basicPrem;
						} else {
							monthBasic = basicPrem;
							extraTopup = 0;
							monthTopup = 0;
						}
					}

					// One instalment a year in month 1; this block works on monthBasic directly
					// and adds the basic premium and both top-ups to g in one step, whatever
					// premiumMode holds.
					if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && mth == 1 && i <= payYears) {
						monthBasic = totalPremium;
						if (Integer.parseInt(ageString) + i > 80) {
							monthBasic = monthBasic - parseAmount(tpdPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
						}
						if (Integer.parseInt(ageString) + i > 75) {
							monthBasic = monthBasic - parseAmount(cashPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
						}
						regularTopup = annualPremium;
						if (i >= 1 && (topUpYears + 1) - i > 0) {
							extraTopup = topupPrem;
						}
						g = g + monthBasic + regularTopup + extraTopup;
						basicPrem = monthBasic;
						monthTopup = regularTopup;
					}

					// premium allocation charge by policy year
					double allocCharge;
					double allocRate;
					// Allocation rates fall from 55% in year 1 to 40%, 20%, 10% and 5%, and are 0
					// from year 6; a 10,000 instalment in year 2 loses 4,000.
					if (i == 1) {
						allocCharge = 0.55 * monthBasic;
						allocRate = 0.55;
					} else {
						allocCharge = 0;
						allocRate = 0;
					}
					if (i == 2) {
						allocCharge = 0.4 * monthBasic;
						allocRate = 0.4;
					}
					if (i == 3) {
						allocCharge = 0.2 * monthBasic;
						allocRate = 0.2;
					}
					if (i == 4) {
						allocCharge = 0.1 * monthBasic;
						allocRate = 0.1;
					}
					if (i == 5) {
						allocCharge = 0.05 * monthBasic;
						allocRate = 0.05;
					}
					if (i >= 6) {
						allocCharge = monthBasic * 0.0;
						allocRate = 0;
					}

					// Attained age for the rate lookups is issue age plus completed years: age 30
					// uses 30 in year 1 and 31 in year 2. The age limits below test issue age plus
					// i, one year higher.
					int rateAge = startAge + i - 1;
					// Each lookup filters by attained age and policy type and reads the first row;
					// if no row matches, getDouble throws and the outer catch shows the stack
					// trace, ending the projection.
					Cursor cursor = database.query(StringDecoder.decodeSimple(""),
							new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") },
							StringDecoder.decodeSimple("") + rateAge + StringDecoder.decodeSimple("") + policyType + StringDecoder.decodeSimple(""),
							null, null, null, StringDecoder.decodeSimple(""));
					cursor.moveToPosition(0);
					double pmLifePerMille = cursor.getDouble(3);
					cursor.close();

					double pmCriticalPerMille;
					// Critical cover is charged while issue age plus policy year is at most 85,
					// TPD at most 80.
					if (Integer.parseInt(ageString) + i <= 85) {
						cursor = database.query(StringDecoder.decodeSimple(""),
								new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
										StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
										StringDecoder.decodeSimple("") },
								StringDecoder.decodeSimple("") + rateAge + StringDecoder.decodeSimple("") + policyType + StringDecoder.decodeSimple(""),
								null, null, null, StringDecoder.decodeSimple(""));
						cursor.moveToPosition(0);
						// The critical rate combines four columns, with the first, third and
						// fourth counted at half weight.
						pmCriticalPerMille = cursor.getDouble(3) * 0.5 + cursor.getDouble(4) + cursor.getDouble(5) * 0.5
								+ cursor.getDouble(6) * 0.5;
						cursor.close();
					} else {
						pmCriticalPerMille = 0;
					}

					double pmTpdPerMille;
					if (Integer.parseInt(ageString) + i <= 80) {
						cursor = database.query(StringDecoder.decodeSimple(""),
								new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
										StringDecoder.decodeSimple("") },
								StringDecoder.decodeSimple("") + rateAge + StringDecoder.decodeSimple("") + policyType + StringDecoder.decodeSimple(""),
								null, null, null, StringDecoder.decodeSimple(""));
						cursor.moveToPosition(0);
						pmTpdPerMille = cursor.getDouble(3);
						cursor.close();
					} else {
						pmTpdPerMille = 0;
					}

					double cashPerMille;
					// Rider rates apply only when an item other than the blank first one is chosen
					// and the age limit holds; the rate column is named by appending the chosen
					// item's text, after the replace, to a fixed prefix.
					if (cashCoverSpinner.getSelectedItemPosition() != 0 && Integer.parseInt(ageString) + i <= 75) {
						cursor = database.query(StringDecoder.decodeSimple(""),
								new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
										StringDecoder.decodeSimple("") + cashCoverSpinner.getSelectedItem().toString().replace(StringDecoder.decodeSimple(""), "") },
								StringDecoder.decodeSimple("") + rateAge + StringDecoder.decodeSimple("") + policyType + StringDecoder.decodeSimple(""),
								null, null, null, StringDecoder.decodeSimple(""));
						cursor.moveToPosition(0);
						cashPerMille = cursor.getDouble(3);
						cursor.close();
					} else {
						cashPerMille = 0;
					}

					double healthPerMille;
					if (healthCoverSpinner.getSelectedItemPosition() != 0 && Integer.parseInt(ageString) + i <= 85) {
						cursor = database.query(StringDecoder.decodeSimple(""),
								new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
										StringDecoder.decodeSimple("") + healthCoverSpinner.getSelectedItem().toString().replace(StringDecoder.decodeSimple(""), "") },
								StringDecoder.decodeSimple("") + rateAge + StringDecoder.decodeSimple("") + policyType + StringDecoder.decodeSimple(""),
								null, null, null, StringDecoder.decodeSimple(""));
						cursor.moveToPosition(0);
						healthPerMille = cursor.getDouble(3);
						cursor.close();
					} else {
						healthPerMille = 0;
					}

					// The regular top-up charge is 0 since its rate is 0.0; extra top-ups lose
					// 1.25%, so 20,000 costs 250.
					double topupCharge = regularTopup * 0.0;
					double extraTopupCharge = extraTopup * 0.0125;
					// Includes the fund carried from last month, so the admin fee below is 0.05%
					// of fund plus net premiums: 100,000 in total gives a fee of 50.
					double netPremForFee = basicPrem + monthTopup + extraTopup - allocCharge - topupCharge - extraTopupCharge + fundValue;
					String res = Double.toString(coverageAmount);
					// Monthly cost of insurance is the per-mille rate times 0.083334 times cover
					// in thousands: a rate of 2.0 on 1,000,000 cover costs 2.0 * 0.083334 * 1,000
					// = 166.668. Cash and health rates are used as they are, without a cover
					// factor.
					double pmLifeDeathCost = pmLifePerMille * 0.083334 * coverageAmount / 1000.0;
					double pmCriticalDeathCost = pmCriticalPerMille * 0.083334 * criticalCoverValue / 1000.0;
					double tb = pmTpdPerMille * 0.083334 * tpdCoverAmount / 1000.0;
					double cashCost = cashPerMille * 0.083334;
					double healthCost = healthPerMille * 0.083334;
					double costOfInsurance = pmLifeDeathCost + pmCriticalDeathCost + tb + cashCost + healthCost;
					// Starts from last month's fund and adds this month's premiums net of every
					// charge, before insurance costs and the fee.
					double fundBeforeCharges = fundValue + monthBasic - allocCharge + regularTopup - topupCharge + extraTopup - extraTopupCharge;
					double adminFee = netPremForFee * 0.0005;
					double fundAfterCharges = truncateToTwoDecimals(fundBeforeCharges - costOfInsurance - adminFee);
					// The monthly factor is (1 + irrRate / 100) raised to 0.083334, and twelve
					// such months compound to almost exactly 1 + irrRate / 100; at 5% a fund of
					// 100,000 earns about 407.42.
					double interest = truncateToTwoDecimals(Math.pow(irrRate / 100.0 + 1.0, 0.083334) * fundAfterCharges - fundAfterCharges);
					double fundWithInterest = fundAfterCharges + interest;

					// Surrender charge rates are 50%, 30%, 10% and 5% in years 1 to 4 and none
					// afterwards.
					double surrenderRate = i == 1 ? 0.5 : 0.0;
					if (i == 2) {
						surrenderRate = 0.3;
					}
					if (i == 3) {
						surrenderRate = 0.1;
					}
					if (i == 4) {
						surrenderRate = 0.05;
					}
					// The loyalty bonus rate is 0.2 from year 4 and 0 before.
					double bonusRate = i >= 4 ? 0.2 : 0.0;

					// yearFund sums the twelve monthly values; in month 12 the bonus is 0.2 times
					// that sum over 1200, which is 0.2% of the year's average fund: twelve months
					// at 100,000 give 0.2 * 1,200,000 / 1200 = 200.
					yearFund += fundWithInterest;
					double bonus;
					if (mth == 12) {
						bonus = bonusRate * yearFund / 1200.0;
						fundValue = fundWithInterest + bonus;
						yearFund = 0;
					} else {
						fundValue = fundWithInterest;
						bonus = 0;
					}
					// The surrender charge applies only to the share of the fund that came from
					// basic premium, cumBasicNet / cumNetPrem; a 10,000 fund with a share of 0.8
					// and rate 0.5 gives 10,000 - 10,000 * 0.8 * 0.5 = 6,000.
					cumBasicNet = cumBasicNet + basicPrem - allocCharge;
					cumNetPrem = cumNetPrem + basicPrem + monthTopup + extraTopup - allocCharge - topupCharge - extraTopupCharge;
					double surrenderValue = fundValue - fundValue * cumBasicNet / cumNetPrem * surrenderRate;

					double withdrawal;
					// From wdStartYear on, each year's month 12 takes one withdrawal until
					// noWdYears have been taken; the withdrawal comes after the bonus is added.
					if (i >= wdStartYear && mth == 12 && wdCount < noWdYears) {
						wdCount++;
						withdrawal = wdAmountYear;
						fundValue -= wdAmountYear;
					} else {
						withdrawal = 0;
					}
					// A negative fund after the withdrawal marks a lapse; that month's row is
					// still written and then both loops stop.
					if (fundValue < 0) {
						lapsed = true;
					}
					// Death benefit is cover plus 105% of the month's fund before bonus and
					// withdrawal: 1,000,000 cover and a 50,000 fund give 1,052,500.
					double deathBenefit = coverageAmount + 1.05 * fundWithInterest;

					// fillTables reads columns 26 to 29 of these rows, and buildValueTable colours
					// the last four columns, so their order must stay.
					valueCursor.addRow(new String[] { Integer.toString(mthIdx), str1, str2, res, Double.toString(basicPrem),
							Double.toString(monthTopup), Double.toString(extraTopup), Double.toString(0.0),
							Double.toString(allocRate), Double.toString(allocCharge), Double.toString(0.0),
							Double.toString(topupCharge), Double.toString(0.0125), Double.toString(extraTopupCharge),
							Double.toString(pmLifeDeathCost), Double.toString(pmCriticalDeathCost), Double.toString(tb),
							Double.toString(cashCost), Double.toString(healthCost), Double.toString(costOfInsurance),
							Double.toString(fundBeforeCharges), Double.toString(adminFee), Double.toString(fundAfterCharges),
							Double.toString(interest), Double.toString(bonus), Double.toString(fundWithInterest),
							Double.toString(surrenderValue), Double.toString(deathBenefit), Double.toString(g),
							Double.toString(withdrawal) });

					if (lapsed) {
						break projection;
					}
					// Cleared so that the next month pays nothing unless one of the period blocks
					// sets them again.
					basicPrem = 0;
					regularTopup = 0;
				}
				i = i + 1;
			}
			// Draws the yearly grid from the new rows and switches to the third tab.
			fillTables(valueCursor);
			tabHost.setCurrentTab(2);
		} catch (Exception e) {
			// Any failure, including a missing rate row, is logged and its full stack trace shown
			// in a message.
			Log.e(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + e.toString());
			e.printStackTrace();
			showDialog(stackTraceToString(e));
		}
	}

	// fill in the grid
	private void fillTables(Cursor cr) {
		try {
			// Replaced on every drawing, so the summary only holds the rows of this run.
			summaryCursor = new MatrixCursor(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("") });

			ScrollView sv = (ScrollView) findViewById(R.id.ScrollView0102Value);
			sv.setVerticalScrollBarEnabled(false);
			TableLayout thead = (TableLayout) findViewById(R.id.HeaderTable);
			HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.hScroll);
			// One viewMode value gives white backgrounds and black text; the other gives navy
			// backgrounds with the white text set below.
			if (viewMode.equals(StringDecoder.decodeSimple(""))) {
				sv.setBackgroundColor(Color.WHITE);
				thead.setBackgroundColor(Color.WHITE);
				hsv.setBackgroundColor(Color.WHITE);
			} else {
				sv.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
				thead.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
				hsv.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
			}

			TableLayout myTableLayout01 = (TableLayout) findViewById(R.id.HeaderTable);
			myTableLayout01.removeAllViews();

			TableLayout tableLayout = (TableLayout) findViewById(R.id.BodyTable);
			tableLayout.removeAllViews();

			// Two fixed header rows of five labels go into the header table, which is separate
			// from the body table that receives the data rows.
			for (int r = 0; r <= 1; r++) {
				TextView a_1_tv, a_2_tv;
				TextView a_3_tv, a_4_tv, a_5_tv;
				TableRow row;
				row = new TableRow(this);
				a_1_tv = new TextView(this); a_1_tv.setTypeface(boldTypeface); a_1_tv.setLineSpacing(0, lineSpacing);
				a_2_tv = new TextView(this); a_2_tv.setTypeface(boldTypeface); a_2_tv.setLineSpacing(0, lineSpacing);
				a_3_tv = new TextView(this); a_3_tv.setTypeface(boldTypeface); a_3_tv.setLineSpacing(0, lineSpacing);
				a_4_tv = new TextView(this); a_4_tv.setTypeface(boldTypeface); a_4_tv.setLineSpacing(0, lineSpacing);
				a_5_tv = new TextView(this); a_5_tv.setTypeface(boldTypeface); a_5_tv.setLineSpacing(0, lineSpacing);

				styleTextView(a_1_tv, textSize);
				styleTextView(a_2_tv, textSize);
				styleTextView(a_3_tv, textSize);
				styleTextView(a_4_tv, textSize);
				styleTextView(a_5_tv, textSize);

				if (r == 0) {
					a_1_tv.setText(StringDecoder.decodeSimple(""));
					a_2_tv.setText(StringDecoder.decodeSimple(""));
					a_3_tv.setText(StringDecoder.decodeSimple(""));
					a_4_tv.setText(StringDecoder.decodeSimple(""));
					a_5_tv.setText(StringDecoder.decodeSimple(""));
				}

				if (r == 1) {
					a_1_tv.setText(StringDecoder.decodeSimple(""));
					a_2_tv.setText(StringDecoder.decodeSimple(""));
					a_3_tv.setText(StringDecoder.decodeSimple(""));
					a_4_tv.setText(StringDecoder.decodeSimple(""));
					a_5_tv.setText(StringDecoder.decodeSimple(""));
				}

				boldLabels(new TextView[] { a_1_tv, a_2_tv, a_3_tv, a_4_tv, a_5_tv });

				row.addView(a_1_tv);
				row.addView(a_2_tv);
				row.addView(a_3_tv);
				row.addView(a_4_tv);
				row.addView(a_5_tv);

				a_1_tv.setTextColor(Color.WHITE);
				a_1_tv.setGravity(Gravity.LEFT);
				a_2_tv.setGravity(Gravity.RIGHT);
				a_2_tv.setTextColor(Color.WHITE);
				a_3_tv.setGravity(Gravity.RIGHT);
				a_3_tv.setTextColor(Color.WHITE);
				a_4_tv.setGravity(Gravity.RIGHT);
				a_4_tv.setTextColor(Color.WHITE);
				a_5_tv.setGravity(Gravity.RIGHT);
				a_5_tv.setTextColor(Color.WHITE);

				if (viewMode.equals(StringDecoder.decodeSimple(""))) {
					a_1_tv.setTextColor(Color.BLACK);
					a_2_tv.setTextColor(Color.BLACK);
					a_3_tv.setTextColor(Color.BLACK);
					a_4_tv.setTextColor(Color.BLACK);
					a_5_tv.setTextColor(Color.BLACK);
				}

				myTableLayout01.addView(row, new TableLayout.LayoutParams(
						TableLayout.LayoutParams.WRAP_CONTENT,
						TableLayout.LayoutParams.WRAP_CONTENT));
			}

			// Only rows whose month column equals one fixed text reach the grid and the summary;
			// the columns are premium paid so far (28), surrender value (26), withdrawal (29) and
			// death benefit (27).
			int mthCount = cr.getCount();
			boolean fillSumData = true;
			for (int r = 0; r < mthCount; r++) {
				TextView a_1_tv, a_2_tv;
				TextView a_3_tv, a_4_tv, a_5_tv;
				TableRow row;
				row = new TableRow(this);
				a_1_tv = new TextView(this); a_1_tv.setTypeface(boldTypeface); a_1_tv.setLineSpacing(0, lineSpacing);
				a_2_tv = new TextView(this); a_2_tv.setTypeface(boldTypeface); a_2_tv.setLineSpacing(0, lineSpacing);
				a_3_tv = new TextView(this); a_3_tv.setTypeface(boldTypeface); a_3_tv.setLineSpacing(0, lineSpacing);
				a_4_tv = new TextView(this); a_4_tv.setTypeface(boldTypeface); a_4_tv.setLineSpacing(0, lineSpacing);
				a_5_tv = new TextView(this); a_5_tv.setTypeface(boldTypeface); a_5_tv.setLineSpacing(0, lineSpacing);
				cr.moveToPosition(r);
				a_1_tv.setText(StringDecoder.decodeSimple("") + cr.getString(1));

				// Values are truncated to two decimals, rounded to whole numbers and grouped by
				// formatNumber, so 1234567.89 shows as 1,234,568 in an English locale.
				String tmpStr = formatNumber(Math.round(Double.parseDouble(cr.getString(28))));

				a_2_tv.setText(tmpStr + StringDecoder.decodeSimple(""));
				String str30 = formatNumber(Math.round(truncateToTwoDecimals(Double.parseDouble(cr.getString(26)))));
				String str3 = formatNumber(Math.round(truncateToTwoDecimals(Double.parseDouble(cr.getString(27)))));
				String str29 = formatNumber(Math.round(truncateToTwoDecimals(Double.parseDouble(cr.getString(29)))));

				a_3_tv.setText(str30 + StringDecoder.decodeSimple(""));
				a_5_tv.setText(str3 + StringDecoder.decodeSimple(""));
				a_4_tv.setText(str29 + StringDecoder.decodeSimple(""));

				boldLabels(new TextView[] { a_1_tv, a_2_tv, a_3_tv, a_4_tv, a_5_tv });

				row.addView(a_1_tv);
				row.addView(a_2_tv);
				row.addView(a_3_tv);
				row.addView(a_4_tv);
				row.addView(a_5_tv);

				tableLayout.setStretchAllColumns(true);
				styleTextView(a_1_tv, textSize);
				a_1_tv.setGravity(Gravity.AXIS_PULL_AFTER);
				a_2_tv.setGravity(Gravity.RIGHT);

				styleTextView(a_2_tv, textSize);

				styleTextView(a_3_tv, textSize);
				a_3_tv.setGravity(Gravity.RIGHT);
				styleTextView(a_4_tv, textSize);
				a_4_tv.setGravity(Gravity.RIGHT);
				styleTextView(a_5_tv, textSize);
				a_5_tv.setGravity(Gravity.RIGHT);

				if (viewMode.equals(StringDecoder.decodeSimple(""))) {
					a_1_tv.setTextColor(Color.BLACK);
					a_2_tv.setTextColor(Color.BLACK);
					a_3_tv.setTextColor(Color.BLACK);
					a_4_tv.setTextColor(Color.BLACK);
					a_5_tv.setTextColor(Color.BLACK);
				}

				if (cr.getString(2).equals(StringDecoder.decodeSimple(""))) {
					boolean gdRow = false;
					// The grouped texts are parsed back after the replace; gdRow marks rows where
					// premium paid does not exceed the surrender value.
					Double ugc = Double.parseDouble(a_2_tv.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
					Double gmv = Double.parseDouble(a_3_tv.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
					if (ugc <= gmv) {
						gdRow = true;
					}

					// Every shown row is also appended to summaryCursor as year, paid, surrender,
					// death benefit, withdrawal and a fixed label, in that order.
					if (gdRow) {
						if (fillSumData) {
							summaryCursor.addRow(new String[] {
									a_1_tv.getText().toString().trim(), a_2_tv.getText().toString(),
									a_3_tv.getText().toString(), a_5_tv.getText().toString(), a_4_tv.getText().toString(), StringDecoder.decodeSimple("") });
							fillSumData = false;
						} else {
							summaryCursor.addRow(new String[] {
									a_1_tv.getText().toString().trim(), a_2_tv.getText().toString(),
									a_3_tv.getText().toString(), a_5_tv.getText().toString(), a_4_tv.getText().toString(), StringDecoder.decodeSimple("") });
						}
					} else {
						summaryCursor.addRow(new String[] {
								a_1_tv.getText().toString().trim(), a_2_tv.getText().toString(),
								a_3_tv.getText().toString(), a_5_tv.getText().toString(), a_4_tv.getText().toString(), StringDecoder.decodeSimple("") });
					}

					tableLayout.addView(row, new TableLayout.LayoutParams(
							TableLayout.LayoutParams.WRAP_CONTENT,
							TableLayout.LayoutParams.WRAP_CONTENT));
				}
			}

			// A last row with transparent text takes space at the end of the body table without
			// showing anything.
			TableRow row;
			row = new TableRow(this);
			TextView a_1_tv = new TextView(this); a_1_tv.setTypeface(boldTypeface); a_1_tv.setLineSpacing(0, lineSpacing);
			TextView a_2_tv = new TextView(this); a_2_tv.setTypeface(boldTypeface); a_2_tv.setLineSpacing(0, lineSpacing);
			TextView a_3_tv = new TextView(this); a_3_tv.setTypeface(boldTypeface); a_3_tv.setLineSpacing(0, lineSpacing);
			TextView a_4_tv = new TextView(this); a_4_tv.setTypeface(boldTypeface); a_4_tv.setLineSpacing(0, lineSpacing);
			TextView a_5_tv = new TextView(this); a_5_tv.setTypeface(boldTypeface); a_5_tv.setLineSpacing(0, lineSpacing);

			styleTextView(a_1_tv, textSize);
			styleTextView(a_2_tv, textSize);
			styleTextView(a_3_tv, textSize);
			styleTextView(a_4_tv, textSize);
			styleTextView(a_5_tv, textSize);
			a_1_tv.setText(StringDecoder.decodeSimple(""));
			a_2_tv.setText(StringDecoder.decodeSimple(""));
			a_3_tv.setText(StringDecoder.decodeSimple(""));
			a_4_tv.setText(StringDecoder.decodeSimple(""));
			a_5_tv.setText(StringDecoder.decodeSimple(""));

			a_1_tv.setTextColor(Color.TRANSPARENT);
			a_2_tv.setTextColor(Color.TRANSPARENT);
			a_3_tv.setTextColor(Color.TRANSPARENT);
			a_4_tv.setTextColor(Color.TRANSPARENT);
			a_5_tv.setTextColor(Color.TRANSPARENT);

			row.addView(a_1_tv);
			row.addView(a_2_tv);
			row.addView(a_3_tv);
			row.addView(a_4_tv);
			row.addView(a_5_tv);

			tableLayout.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			Log.e(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + e.toString());
			e.printStackTrace();
			showDialog(stackTraceToString(e));
		}
	}

	private void refreshHints() {
		// readInputs supplies paymentPeriod and the other fields the hints use.
		readInputs();
		double mainPrem = 0;
		// A blank or unparsable main premium stays 0 and so falls below every minimum.
		try {
			mainPrem = Double.parseDouble(mainPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {}

		String premNotes = "";

		// Each check pairs a period value with a minimum main premium of 18,000, 9,000, 4,500 or
		// 1,500; a later matching check overrides an earlier one, and with no match the hint stays
		// empty.
		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && mainPrem < 18000) {
			premNotes = StringDecoder.decodeSimple("");
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && mainPrem < 9000) {
			premNotes = StringDecoder.decodeSimple("");
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && mainPrem < 4500) {
			premNotes = StringDecoder.decodeSimple("");
		}
		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && mainPrem < 1500) {
			premNotes = StringDecoder.decodeSimple("");
		}

		mainPremText.setHint(premNotes);

		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && annualPremium < 6000) {
			premNotes = StringDecoder.decodeSimple("");
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && annualPremium < 3000) {
			premNotes = StringDecoder.decodeSimple("");
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && annualPremium < 1500) {
			premNotes = StringDecoder.decodeSimple("");
		}
		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && annualPremium < 500) {
			premNotes = StringDecoder.decodeSimple("");
		}

		premNotes = StringDecoder.decodeSimple("");
		topupPremText.setHint(premNotes);

		Integer.parseInt(ageString);

		// Low and high cover multipliers for the issue age and policy type.
		int mortResult[] = getAgeRates();
		int mortMainPremLow = mortResult[0];
		int mortMainPremHigh = mortResult[1];

		double d1 = 0, d2 = 0;

		try {
			mainPrem = Double.parseDouble(mainPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
			d1 = mainPrem * mortMainPremLow;
			d2 = mainPrem * mortMainPremHigh;
		} catch (Exception e) {}

		// The instalment is scaled by 2, 4 or 12 for the matching period; 2,000 scaled by 12 is
		// 24,000, and multipliers 60 and 125 then give a range of 1,440,000 to 3,000,000.
		if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			d1 = d1 * 2.0;
			d2 = d2 * 2.0;
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			d1 = d1 * 4.0;
			d2 = d2 * 4.0;
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			d1 = d1 * 12.0;
			d2 = d2 * 12.0;
		}

		// The coverage hint shows only the lower bound; the alert button shows both bounds grouped
		// by formatNumber.
		coverageText.setHint(StringDecoder.decodeSimple("") + NumFormat.formatPlain(d1));

		Button btnCoverAlert = (Button) findViewById(R.id.BtnCoverAlert);

		btnCoverAlert.setTextColor(Color.YELLOW);

		btnCoverAlert.setText(StringDecoder.decodeSimple("") + formatNumber(d1) + StringDecoder.decodeSimple("") + formatNumber(d2));
	}

	// Maps a value-table column name to the label shown for it
	private String mapLabel(String key) {
		// A key that matches none of the entries comes back unchanged, so such a column shows its
		// raw name.
		String value = "";

		if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else if (key.equals(StringDecoder.decodeSimple(""))) {
			value = StringDecoder.decodeSimple("");
		} else value = key;

		return value;
	}

	private void buildValueTable() {
		// selectedMonthIndex turns the picked year and month into a row index; the month picker
		// must not be on its blank first item, whose text does not parse as a number.
		valueCursor.moveToPosition(selectedMonthIndex());
		Button tvBtn = (Button) findViewById(R.id.BtnValueTitle);
		// The title text is re-set underlined after the replace.
		String hd = tvBtn.getText().toString().replace(StringDecoder.decodeSimple(""), "");

		SpannableString spanString = new SpannableString(hd);
		spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

		tvBtn.setText(spanString);

		tableLayout = (TableLayout) findViewById(R.id.TableLayout01);
		tableLayout.removeAllViews();

		int flag = 0;

		// Column 0, the running month index, is skipped; every other column becomes a label and
		// value row.
		int colCount = valueCursor.getColumnCount();
		for (int r = 1; r < colCount; r++) {
			TextView a_1_tv, a_2_tv;

			TableRow row;
			row = new TableRow(this);
			a_1_tv = new TextView(this); a_1_tv.setTypeface(boldTypeface);
			a_2_tv = new TextView(this); a_2_tv.setTypeface(boldTypeface); a_2_tv.setGravity(Gravity.RIGHT);

			tableLayout.setStretchAllColumns(true);
			styleTextView(a_1_tv, textSize);
			styleTextView(a_2_tv, textSize);
			try {
				a_1_tv.setText(StringDecoder.decodeSimple("") + mapLabel(valueCursor.getColumnName(r)));
				// Columns 1 and 2 are the year label and month and use plain formatting; the rest
				// go through formatSafely.
				if (r == 1 || r == 2) {
					a_2_tv.setText(NumFormat.formatPlain(valueCursor.getDouble(r)) + StringDecoder.decodeSimple(""));
				} else {
					a_2_tv.setText(NumFormat.formatSafely(valueCursor.getDouble(r)) + StringDecoder.decodeSimple(""));
				}
			} catch (Exception e) {
				flag = 1;
			}

			row.addView(a_1_tv);
			row.addView(a_2_tv);
			a_1_tv.setTextColor(Color.WHITE);
			a_2_tv.setTextColor(Color.WHITE);

			// With the thirty projection columns, colCount - 4 and colCount - 3 are surrender
			// value and death benefit in bold green, colCount - 2 is premium paid in yellow and
			// colCount - 1 is the withdrawal in a fixed colour.
			if (r == colCount - 3 || r == colCount - 4) {
				a_1_tv.setTextColor(Color.GREEN);
				a_2_tv.setTextColor(Color.GREEN);
				a_1_tv.setTypeface(boldTypeface, Typeface.BOLD);
				a_2_tv.setTypeface(boldTypeface, Typeface.BOLD);
			} else if (r == colCount - 2) {
				a_1_tv.setTextColor(Color.YELLOW);
				a_2_tv.setTextColor(Color.YELLOW);
			} else if (r == colCount - 1) {
				a_1_tv.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
				a_2_tv.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
			}

			// These three texts are kept for openBarGraph: cashNote gets the premium paid,
			// spouseNote the death benefit and ageLabel the surrender value.
			if (r == colCount - 2) {
				cashNote = a_2_tv.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			}
			if (r == colCount - 3) {
				spouseNote = a_2_tv.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			}

			if (r == colCount - 4) {
				ageLabel = a_2_tv.getText().toString().replace(StringDecoder.decodeSimple(""), "");
			}

			String colId = valueCursor.getColumnName(r);

			// Seven columns are left out of the table; they are still read above and can still set
			// the three note fields.
			if (!(colId.equals(StringDecoder.decodeSimple("")) ||
					colId.equals(StringDecoder.decodeSimple("")) ||
					colId.equals(StringDecoder.decodeSimple("")) ||
					colId.equals(StringDecoder.decodeSimple("")) ||
					colId.equals(StringDecoder.decodeSimple("")) ||
					colId.equals(StringDecoder.decodeSimple("")) ||
					colId.equals(StringDecoder.decodeSimple("")))) {
				tableLayout.addView(row, new TableLayout.LayoutParams(
						TableLayout.LayoutParams.WRAP_CONTENT,
						TableLayout.LayoutParams.WRAP_CONTENT));
			}
		}
		if (flag == 1) {
			showDialog(StringDecoder.decodeSimple(""));
		}
	}

	public boolean validateInputs() {
		readInputs();
		// The && chain stops at the first failing check, so later checks neither run nor show
		// messages; validateCriticalCover runs last and may rewrite the critical cover field.
		return validateMinPremium() && validateAmounts() && validateTopupPrem()
				&& validateTpdCover() && validateCriticalCover();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private void readInputs() {
		// Views are looked up again on every call, which also assigns the view fields that
		// onCreate, the watchers and the other methods use.
		totalPremText = (EditText) findViewById(R.id.txTotalPrem);
		tpdCoverText = (EditText) findViewById(R.id.txTpdLinkCov);
		tpdPremText = (EditText) findViewById(R.id.txTpdLinkPrem);

		criticalCoverText = (EditText) findViewById(R.id.txCriticalLinkCov);
		criticalPremText = (EditText) findViewById(R.id.txCriticalLinkPrem);
		cashPremText = (EditText) findViewById(R.id.txCashLinkPrem);
		healthPremText = (EditText) findViewById(R.id.txHealthLinkPrem);

		topupPremLabelButton = (Button) findViewById(R.id.BtnTopupExtraPremLb);
		topupPremLabelButton.setTextColor(Color.GREEN);
		topupYearLabel = (Button) findViewById(R.id.BtnTopupExtraYearLb);
		topupYearLabel.setTextColor(Color.GREEN);

		// parseAmount turns an unparsable spinner text into 0, so a bad value gives a zero-year
		// term rather than an exception.
		coverYears = parseAmount(((Spinner) findViewById(R.id.spCoverYr)).getSelectedItem().toString());
		payYears = parseAmount(((Spinner) findViewById(R.id.spPayYr)).getSelectedItem().toString());

		premiumMode = StringDecoder.decodeSimple("");

		mainPremText = (EditText) findViewById(R.id.txMainPrem);
		try {
			// totalPremium is the main premium plus the four rider premiums, without the extra
			// top-up, which is kept in topupPrem; main 10,000 with riders 500, 300, 0 and 200
			// gives 11,000.
			totalPremium =
					parseAmount(mainPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""))
					+ parseAmount(criticalPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""))
					+ parseAmount(tpdPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""))
					+ parseAmount(cashPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""))
					+ parseAmount(healthPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			totalPremium = 0;
		}

		topupPremText = (EditText) findViewById(R.id.txTopupExtraPrem);
		try {
			topupPrem =
					parseAmount(topupPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			topupPrem = 0;
		}

		// These three spinners are parsed without a fallback, so setupSpinners must already have
		// filled them.
		topUpYears = Double.parseDouble(topUpYearSpinner.getSelectedItem().toString());

		wdAmountText = (EditText) findViewById(R.id.txWdAmountYear);
		try {
			wdAmountYear =
					parseAmount(wdAmountText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			wdAmountYear = 0;
		}

		wdStartYear = Integer.parseInt(startWdYearSpinner.getSelectedItem().toString());
		noWdYears = Integer.parseInt(noWdYearSpinner.getSelectedItem().toString());
		// Only the first four characters of the selected rate item are parsed; an item shorter
		// than four characters makes substring throw.
		irrRate = parseAmount(((Spinner) findViewById(R.id.spIrr)).getSelectedItem().toString().substring(0, 4));

		startAge = Integer.parseInt(ageString);
		paymentPeriod = ((Spinner) findViewById(R.id.spPeriod)).getSelectedItem().toString();

		coverageText = (EditText) findViewById(R.id.txCoverage);
		// Coverage, critical cover and TPD cover fall back to 0 when their text does not parse.
		try {
			coverageAmount =
					Double.parseDouble(coverageText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			coverageAmount = 0;
		}

		try {
			criticalCoverValue =
					Double.parseDouble(criticalCoverText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			criticalCoverValue = 0;
		}

		try {
			tpdCoverAmount =
					Double.parseDouble(tpdCoverText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			tpdCoverAmount = 0;
		}

		tpdCoverText = (EditText) findViewById(R.id.txTpdLinkCov);
		try {
			tpdCover =
					parseAmount(tpdCoverText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			tpdCover = 0;
		}
		tpdPremText = (EditText) findViewById(R.id.txTpdLinkPrem);
		// The four rider premium fields are disabled because updateCoverValues fills them from the
		// rate tables.
		tpdPremText.setEnabled(false);
		try {
			tpdPrem =
					parseAmount(tpdPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			tpdPrem = 0;
		}
		criticalCoverText = (EditText) findViewById(R.id.txCriticalLinkCov);
		try {
			criticalCover =
					parseAmount(criticalCoverText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			criticalCover = 0;
		}
		criticalPremText = (EditText) findViewById(R.id.txCriticalLinkPrem);
		criticalPremText.setEnabled(false);
		try {
			criticalPrem =
					parseAmount(criticalPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			criticalPrem = 0;
		}
		cashPremText.setEnabled(false);

		try {
			cashPrem =
					parseAmount(cashPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			cashPrem = 0;
		}
		healthPremText.setEnabled(false);

		try {
			healthPrem =
					parseAmount(healthPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {
			healthPrem = 0;
		}
	}

	private void shareFile() {
		// Writes the merged PDF first, then has ShowFileInOtherApps open the path made of
		// outputDir and a fixed suffix.
		String filename = outputDir;
		exportPdf();
		ShowFileInOtherApps showFileInOtherApps = new ShowFileInOtherApps(this);
		showFileInOtherApps.viewFile(filename + StringDecoder.decodeSimple(""));
	}

	private void setupSpinners() {
		// Cover years run from 1 to 85 minus the issue age: age 30 gives 55 items. An age of 85
		// gives an empty list and an age above 85 a negative size, which throws.
		int attainAge = 85 - Integer.parseInt(ageString);
		String[] coverYearNumbs = new String[attainAge];
		for (int r = 0; r < attainAge; r++) {
			coverYearNumbs[r] = Integer.toString(r + 1);
		}

		coverYearSpinner = (Spinner) findViewById(R.id.spCoverYr);
		ArrayAdapter<CharSequence> adapter1 =
				new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, coverYearNumbs, spinnerLabel);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		coverYearSpinner.setAdapter(adapter1);
		// Index 9 preselects 10 years, which needs at least ten items.
		coverYearSpinner.setSelection(9);

		// The first entry of each rider list is blank and means no rider; calculateProjection and
		// exportPdf test for position 0.
		String[] coversNumbs = { "", StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		cashCoverSpinner = (Spinner) findViewById(R.id.spCashLinkCov);
		adapter1 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, coversNumbs, spinnerLabel);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cashCoverSpinner.setAdapter(adapter1);

		String[] coversNumbs1 = { "", StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		healthCoverSpinner = (Spinner) findViewById(R.id.spHealthLinkCov);
		adapter1 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, coversNumbs1, spinnerLabel);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		healthCoverSpinner.setAdapter(adapter1);

		payYearSpinner = (Spinner) findViewById(R.id.spPayYr);
		// Pay years and top-up years reuse the cover-year list, so both offer the same range.
		adapter1 =
				new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, coverYearNumbs, spinnerLabel);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		payYearSpinner.setAdapter(adapter1);

		topUpYearSpinner = (Spinner) findViewById(R.id.spTopUpYear);
		adapter1 =
				new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, coverYearNumbs, spinnerLabel);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		topUpYearSpinner.setAdapter(adapter1);

		// Thirty growth-rate items from 1.0 to 15.5 in steps of 0.5, since cv is raised before
		// each use.
		coversNumbs = new String[30];
		double cv = 0.5;
		for (int r = 0; r < 30; r++) {
			cv = cv + 0.5;
			coversNumbs[r] = NumFormat.formatSafely(cv) + StringDecoder.decodeSimple("");
		}
		irrSpinner = (Spinner) findViewById(R.id.spIrr);
		adapter1 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, coversNumbs, spinnerLabel);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		irrSpinner.setAdapter(adapter1);

		String[] apps = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		periodSpinner = (Spinner) findViewById(R.id.spPeriod);
		adapter1 = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, apps, spinnerLabel);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		periodSpinner.setAdapter(adapter1);

		// Withdrawal start years begin at 5 and number 83 minus the issue age: age 30 gives 5 to
		// 57.
		attainAge = 85 - 2 - Integer.parseInt(ageString);
		String[] maxWdAge = new String[attainAge];
		for (int r = 0; r < attainAge; r++) {
			maxWdAge[r] = Integer.toString(r + 5);
		}

		startWdYearSpinner = (Spinner) findViewById(R.id.spStartWdYear);
		adapter1 =
				new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, maxWdAge, spinnerLabel);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		startWdYearSpinner.setAdapter(adapter1);
		startWdYearSpinner.setSelection(0);

		// Withdrawal counts run from 0 to 99, and the preselected 0 means none.
		maxWdAge = new String[100];
		for (int r = 0; r < 100; r++) {
			maxWdAge[r] = Integer.toString(r);
		}
		noWdYearSpinner = (Spinner) findViewById(R.id.spNoWdYear);
		adapter1 =
				new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, maxWdAge, spinnerLabel);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		noWdYearSpinner.setAdapter(adapter1);
		noWdYearSpinner.setSelection(0);

		// These are the first assignments of mainPremText, coverageText, topupPremText,
		// criticalCoverText, tpdCoverText and wdAmountText, which onCreate uses right after this
		// method returns.
		mainPremText = (EditText) findViewById(R.id.txMainPrem);
		mainPremText.addTextChangedListener(new UlLinkTextWatcher(this));

		coverageText = (EditText) findViewById(R.id.txCoverage);
		coverageText.addTextChangedListener(new LinkTextWatcher2(this));

		topupPremText = (EditText) findViewById(R.id.txTopupExtraPrem);
		topupPremText.addTextChangedListener(new UlLinkTextWatcher(this));

		criticalCoverText = (EditText) findViewById(R.id.txCriticalLinkCov);
		criticalCoverText.addTextChangedListener(new LinkTextWatcher2(this));
		tpdCoverText = (EditText) findViewById(R.id.txTpdLinkCov);
		tpdCoverText.addTextChangedListener(new LinkTextWatcher(this));
		startWdYearSpinner.setOnItemSelectedListener(new UL_iLinkSpinnerListener3(this));

		noWdYearSpinner.setOnItemSelectedListener(new LinkItemSelectedListener(this));
		wdAmountText = (EditText) findViewById(R.id.txWdAmountYear);
		wdAmountText.addTextChangedListener(new LinkTextWatcher2(this));

		irrSpinner.setOnItemSelectedListener(new IrrSelectListener2(this));
	}

	private boolean validateAmounts() {
		readInputs();
		Integer.parseInt(ageString);

		// For issue ages above 70 or an unmatched policy type both multipliers are 0, so any
		// positive cover fails the maximum check.
		int mortResult[] = getAgeRates();
		boolean value = false;
		int mortMainPremLow = mortResult[0];
		boolean maxValid = true;
		int mortMainPremHigh = mortResult[1];

		double chmain = 0;
		try {
			chmain = Double.parseDouble(mainPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {}

		// The instalment is scaled by 2, 4 or 12 for the matching period so the multipliers apply
		// to a yearly amount.
		if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			chmain = chmain * 2.0;
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			chmain = chmain * 4.0;
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			chmain = chmain * 12.0;
		}

		// Cover must lie between the scaled premium times the low and times the high multiplier;
		// with 24,000 and 60 and 125 that is 1,440,000 to 3,000,000. Above it, a message gives the
		// high multiplier and the rounded maximum.
		if (coverageAmount > chmain * mortMainPremHigh) {
			double maxRound = Math.round(chmain * mortMainPremHigh);
			showDialog(StringDecoder.decodeSimple("") + formatNumber(mortMainPremHigh) + StringDecoder.decodeSimple("")
					+ formatNumber(maxRound) + StringDecoder.decodeSimple(""));
			maxValid = false;
		}

		// Below the minimum a message gives the low multiplier and the rounded minimum; true is
		// returned only when the cover is not below it and the maximum check passed.
		if (coverageAmount < chmain * mortMainPremLow) {
			double minRound = Math.round(chmain * mortMainPremLow);
			showDialog(StringDecoder.decodeSimple("") + formatNumber(mortMainPremLow) + StringDecoder.decodeSimple("")
					+ formatNumber(minRound) + StringDecoder.decodeSimple(""));
		} else {
			value = maxValid;
		}

		return value;
	}

	private boolean validateMinPremium() {
		readInputs();
		double chmain = 0;

		try {
			chmain = Double.parseDouble(mainPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {}

		boolean value = false;
		boolean valid = true;
		// Same period minimums as refreshHints; the first three failures only clear valid, and the
		// last check chooses between its own message and returning valid, so the result is true
		// only when none of the four fires.
		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && chmain < 18000) {
			showDialog(StringDecoder.decodeSimple(""));
			valid = false;
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && chmain < 9000) {
			showDialog(StringDecoder.decodeSimple(""));
			valid = false;
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && chmain < 4500) {
			showDialog(StringDecoder.decodeSimple(""));
			valid = false;
		}
		if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && chmain < 1500) {
			showDialog(StringDecoder.decodeSimple(""));
		} else {
			value = valid;
		}

		return value;
	}

	private boolean validateTpdCover() {
		readInputs();
		boolean value = false;
		boolean valid = true;

		// 0 means no TPD cover and passes; otherwise it must be 500,000 to 100,000,000 and not
		// above the main coverage, and each broken rule shows its own message.
		if (tpdCover != 0) {
			if (tpdCover < 500000) {
				showDialog(StringDecoder.decodeSimple(""));
				valid = false;
			}
			if (tpdCover > 100000000) {
				showDialog(StringDecoder.decodeSimple(""));
				valid = false;
			}

			if (tpdCover > coverageAmount) {
				showDialog(StringDecoder.decodeSimple(""));
			} else {
				value = valid;
			}
		} else {
			value = true;
		}
		return value;
	}

	private void loadFonts() {
		CustomFont cf = new CustomFont(this);
		PreferenceStore gc = new PreferenceStore(this);
		// The array must hold at least five typefaces; their order assigns bold, regular, header,
		// italic and title.
		Typeface[] tf = cf.loadTypefaces(gc.getValue(StringDecoder.decodeSimple("")));

		boldTypeface = tf[0];
		regularTypeface = tf[1];
		headerTypeface = tf[2];
		italicTypeface = tf[3];
		titleTypeface = tf[4];
	}

	// Sums the premiums entered in the form and shows the total
	private double computeTotalPremium() {
		readInputs();
		double mainPrem = 0;
		try {
			// Each part is truncated to two decimals and counts as 0 when its text does not parse.
			// Unlike totalPremium in readInputs, this total includes the extra top-up: main
			// 10,000, top-up 5,000 and riders of 1,000 give 16,000.
			mainPrem = truncateToTwoDecimals(Double.parseDouble(mainPremText.getText().toString().replace(StringDecoder.decodeSimple(""), "")));
		} catch (Exception e) {}
		double topup = 0;
		try {
			topup = truncateToTwoDecimals(Double.parseDouble(topupPremText.getText().toString().replace(StringDecoder.decodeSimple(""), "")));
		} catch (Exception e) {}
		double tpd = 0;
		try {
			tpd = truncateToTwoDecimals(Double.parseDouble(tpdPremText.getText().toString().replace(StringDecoder.decodeSimple(""), "")));
		} catch (Exception e) {}
		double critical = 0;
		try {
			critical = truncateToTwoDecimals(Double.parseDouble(criticalPremText.getText().toString().replace(StringDecoder.decodeSimple(""), "")));
		} catch (Exception e) {}
		double cash = 0;
		try {
			cash = truncateToTwoDecimals(Double.parseDouble(cashPremText.getText().toString().replace(StringDecoder.decodeSimple(""), "")));
		} catch (Exception e) {}
		double health = 0;
		try {
			health = truncateToTwoDecimals(Double.parseDouble(healthPremText.getText().toString().replace(StringDecoder.decodeSimple(""), "")));
		} catch (Exception e) {}
		double total = mainPrem + topup + tpd + critical + cash + health;
		totalPremText.setText(NumFormat.formatSafely(total).replace(StringDecoder.decodeSimple(""), ""));
		totalPremText.setTextColor(Color.WHITE);
		totalPremText.setTypeface(boldTypeface, Typeface.BOLD);
		((Button) findViewById(R.id.btnTotalPremLb)).setTypeface(boldTypeface, Typeface.BOLD);
		return total;
	}

	private boolean validateCriticalCover() {
		readInputs();
		// The cover is rounded to the nearest 10,000 and written back before checking: 154,999
		// becomes 150,000 and 155,000 becomes 160,000, since Math.round rounds halves up.
		// readInputs runs again to pick up the rewritten field.
		if (criticalCover % 10000 != 0) {
			criticalCover = Math.round(criticalCover / 10000.0) * 10000L;
			criticalCoverText.setText(Long.toString((long) criticalCover));
			readInputs();
		}

		boolean value = false;
		boolean valid = true;
		// 0 means no critical cover and passes; otherwise it must be 150,000 to 10,000,000 and at
		// most five times the coverage, so 1,000,000 coverage allows up to 5,000,000.
		if (criticalCover != 0) {
			if (criticalCover < 150000) {
				showDialog(StringDecoder.decodeSimple(""));
				valid = false;
			}
			if (criticalCover > 10000000) {
				showDialog(StringDecoder.decodeSimple(""));
				valid = false;
			}
			if (criticalCover > coverageAmount * 5) {
				showDialog(StringDecoder.decodeSimple(""));
			} else {
				value = valid;
			}
		} else {
			value = true;
		}
		return value;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes open menus; only when both are hidden does it ask to confirm leaving.
		// Returning true keeps the key from reaching the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (menuBar.getVisibility() == View.VISIBLE || submenu.getVisibility() == View.VISIBLE) {
				menuBar.setVisibility(View.GONE);
				submenu.setVisibility(View.GONE);
			} else {
				DialogHelper alert = new DialogHelper(this);
				alert.showOkCancelDialog(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			}
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu key toggles the menu bar and hides the submenu in both cases.
			if (menuBar.getVisibility() == View.GONE) {
				menuBar.setVisibility(View.VISIBLE);
				submenu.setVisibility(View.GONE);
			} else {
				menuBar.setVisibility(View.GONE);
				submenu.setVisibility(View.GONE);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void clearResults() {
		// Drops the previous projection: fresh empty cursors, no items in the year and month
		// pickers, and empty detail, header and body tables.
		valueCursor = new MatrixCursor(new String[] {
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });

		yearSpinner.setAdapter(null);
		monthSpinner.setAdapter(null);

		tableLayout = (TableLayout) findViewById(R.id.TableLayout01);
		tableLayout.removeAllViews();

		summaryCursor = new MatrixCursor(new String[] { StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });

		TableLayout hdrT = (TableLayout) findViewById(R.id.HeaderTable);
		hdrT.removeAllViews();

		TableLayout myTableLayout = (TableLayout) findViewById(R.id.BodyTable);
		myTableLayout.removeAllViews();
	}

	private boolean validateTopupPrem() {
		readInputs();

		double chmain = 0;
		try {
			chmain = Double.parseDouble(mainPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
		} catch (Exception e) {}

		boolean result = false;
		boolean value = true;

		// A top-up of 0 skips the minimum check; otherwise the matching period value requires at
		// least 10,000.
		if (topupPrem > 0) {
			if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && topupPrem < 10000) {
				showDialog(StringDecoder.decodeSimple(""));
				value = false;
			}
			if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && topupPrem < 10000) {
				showDialog(StringDecoder.decodeSimple(""));
				value = false;
			}
			if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && topupPrem < 10000) {
				showDialog(StringDecoder.decodeSimple(""));
				value = false;
			}
			if (paymentPeriod.equals(StringDecoder.decodeSimple("")) && topupPrem < 10000) {
				showDialog(StringDecoder.decodeSimple(""));
				value = false;
			}
		}

		// The top-up may not exceed five times the main premium instalment: 4,000 allows up to
		// 20,000.
		if (topupPrem > (chmain * 5.0)) {
			showDialog(StringDecoder.decodeSimple("") + formatNumber(chmain * 5.0) + StringDecoder.decodeSimple(""));
			value = false;
		}

		// The 150,000,000 limit is the last check and chooses between its own message and
		// returning value.
		if (topupPrem > 150000000) {
			showDialog(StringDecoder.decodeSimple(""));
		} else {
			result = value;
		}

		return result;
	}

	private int selectedMonthIndex() {
		// Year 3 and month 5 give (3 - 1) * 12 + 5 - 1 = 28, the row whose month index column
		// holds 29.
		return (Integer.parseInt(yearSpinner.getSelectedItem().toString()) - 1) * 12
				+ Integer.parseInt(monthSpinner.getSelectedItem().toString()) - 1;
	}

	private boolean checkPayYear() {
		boolean result;
		// Paying longer than the cover term is refused: with cover 10 and pay 15 the pay picker
		// goes back to its first item, 1 year, and false is returned.
		if (Integer.parseInt(payYearSpinner.getSelectedItem().toString()) > Integer.parseInt(coverYearSpinner.getSelectedItem().toString())) {
			result = false;
			payYearSpinner.setSelection(0);
		} else {
			result = true;
		}
		return result;
	}

	public void confirmDialogAction() {
		closeWithResult();
	}

	private void updateCoverValues() {
		// Fills the four disabled rider premium fields, each truncated to two decimals; setting
		// the text runs the number watchers attached in onCreate.
		criticalPremText.setText(NumFormat.formatSafely(truncateToTwoDecimals(calcCriticalBenefit()))
				.replace(StringDecoder.decodeSimple(""), ""));
		tpdPremText.setText(NumFormat.formatSafely(truncateToTwoDecimals(calcTpdBenefit()))
				.replace(StringDecoder.decodeSimple(""), ""));
		cashPremText.setText(NumFormat.formatSafely(truncateToTwoDecimals(calcCashBenefit()))
				.replace(StringDecoder.decodeSimple(""), ""));
		healthPremText.setText(NumFormat.formatSafely(truncateToTwoDecimals(calcHealthBenefit()))
				.replace(StringDecoder.decodeSimple(""), ""));
	}

	private double calcTpdBenefit() {
		readInputs();

		// Reads the issue-age row for this policy type and charges its fifth column per 1,000 of
		// TPD cover: a rate of 3.5 on 1,000,000 gives 3,500.
		Cursor cursor = database.query(StringDecoder.decodeSimple(""),
				new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") },
				StringDecoder.decodeSimple("") + ageString + StringDecoder.decodeSimple("") + policyType + StringDecoder.decodeSimple(""),
				null, null, null, StringDecoder.decodeSimple(""));

		double r = 0;

		// With no matching row getDouble throws, the catch swallows it and r stays 0.
		try {
			cursor.moveToPosition(0);
			r = cursor.getDouble(4) * tpdCover / 1000.0;
		} catch (Exception ex) {
		}

		// The amount is halved for one period value, divided by 12 for another and left whole for
		// any other.
		if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			return r / 2;
		} else if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			return r / 12;
		} else {
			return r;
		}
	}

	private void closeWithResult() {
		// Hands the starting Intent back unchanged with RESULT_OK and finishes the screen.
		readInputs();
		setResult(RESULT_OK, getIntent());
		finish();
	}

	private void openBarGraph() {
		try {
			PreferenceStore gc = new PreferenceStore(this);

			// The three texts from buildValueTable and the picked year and month are saved in
			// preferences before BarGraph builds its Intent.
			gc.putValue(StringDecoder.decodeSimple(""), ageLabel);
			gc.putValue(StringDecoder.decodeSimple(""), spouseNote);
			gc.putValue(StringDecoder.decodeSimple(""), cashNote);
			gc.putValue(StringDecoder.decodeSimple(""), yearSpinner.getSelectedItem().toString());
			gc.putValue(StringDecoder.decodeSimple(""), monthSpinner.getSelectedItem().toString());
			BarGraph barChart = new BarGraph(this, StringDecoder.decodeSimple(""));
			Intent intent = barChart.buildIntent(this);
			// Nothing starts while the month picker is on its blank first item.
			if (monthSpinner.getSelectedItemPosition() != 0) {
				this.startActivity(intent);
			}
		} catch (Exception e) {
			showDialog(StringDecoder.decodeSimple(""));
		}
	}

	private void setupYearSpinners() {
		// The array size comes from the cover-year picker text and the loop bound from coverYears,
		// which readInputs parsed from the same picker.
		String yearItems[] = new String[Integer.parseInt(((Spinner) findViewById(R.id.spCoverYr)).getSelectedItem().toString())];
		for (int r = 0; r < (int) coverYears; r++) {
			yearItems[r] = Integer.toString(r + 1);
		}

		yearSpinner = (Spinner) findViewById(R.id.spSelectYr);
		ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, yearItems, spinnerLabel);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(adapter);

		// Month items are a blank first entry followed by 1 to 12; the blank entry is what
		// openBarGraph tests for.
		String monthItems[] = new String[13];

		for (int r = 0; r < 13; r++) {
			if (r == 0) {
				monthItems[r] = "";
			} else {
				monthItems[r] = Integer.toString(r);
			}
		}
		monthSpinner = (Spinner) findViewById(R.id.spSelectMn);
		ArrayAdapter<CharSequence> adapter2 =
				new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, monthItems, spinnerLabel);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(adapter2);
	}

	private void showDialog(final String note) {
		ToastMessenger alert = new ToastMessenger(this);
		alert.showMessage(this, spinnerLabel, StringDecoder.decodeSimple(""), note);
	}

	private void openDatabase() {
		AssetDatabaseHelper dbOpenHelper = new AssetDatabaseHelper(this);
		// An SQLException is rethrown, so onCreate fails when the database cannot be opened.
		try {
			database = dbOpenHelper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	private double calcCashBenefit() {
		readInputs();

		// The rate row is chosen by the selected cash cover item, the issue age and the policy
		// type; its fifth column is the premium itself, with no cover factor, and the same period
		// division as the TPD premium follows.
		Cursor cursor = database.query(StringDecoder.decodeSimple(""),
				new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") },
				StringDecoder.decodeSimple("") + cashCoverSpinner.getSelectedItem().toString().replace(StringDecoder.decodeSimple(""), "")
						+ StringDecoder.decodeSimple("") + ageString + StringDecoder.decodeSimple("") + policyType + StringDecoder.decodeSimple(""),
				null, null, null, StringDecoder.decodeSimple(""));

		double r = 0;

		try {
			cursor.moveToPosition(0);
			r = cursor.getDouble(4);
		} catch (Exception ex) {
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			return r / 2;
		} else if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			return r / 12;
		} else {
			return r;
		}
	}

	private double calcCriticalBenefit() {
		readInputs();

		// Same lookup as the TPD premium, charging the fifth column per 1,000 of critical cover.
		Cursor cursor = database.query(StringDecoder.decodeSimple(""),
				new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") },
				StringDecoder.decodeSimple("") + ageString + StringDecoder.decodeSimple("") + policyType + StringDecoder.decodeSimple(""),
				null, null, null, StringDecoder.decodeSimple(""));
		double r = 0;

		try {
			cursor.moveToPosition(0);
			r = cursor.getDouble(4) * criticalCover / 1000.0;
		} catch (Exception ex) {
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			return r / 2;
		} else if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			return r / 12;
		} else {
			return r;
		}
	}

	private String formatNumber(double moneyValue) {
		// Groups digits in the device locale, keeping at most three fraction digits: 1234.5678
		// becomes 1,234.568 in an English locale.
		return NumberFormat.getInstance().format(moneyValue);
	}

	private double parseAmount(String amount) {
		// Turns null or any unparsable text into 0 instead of throwing, which is why blank fields
		// count as 0.
		try {
			return Double.parseDouble(amount);
		} catch (Exception e) {
			return 0;
		}
	}

	private void exportPdf() {
		try {
			List<InputStream> list = new ArrayList<InputStream>();

			String imgs[] = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };

			// Four rider pages are copied out of the assets and added in a fixed order, each only
			// when its rider is chosen: critical and TPD when their cover text is not blank, cash
			// and health when a non-blank item is selected.
			for (int i = 0; i < 4; i++) {
				CopyFileFromAsset cff = new CopyFileFromAsset(this);
				cff.copyFiles(new String[] { imgs[i] });

				if (i == 0) {
					if (!criticalCoverText.getText().toString().trim().replace(StringDecoder.decodeSimple(""), "").equals("")) {
						list.add(new FileInputStream(new File(outputDir + imgs[i])));
					}
				} else if (i == 1) {
					if (!tpdCoverText.getText().toString().trim().replace(StringDecoder.decodeSimple(""), "").equals("")) {
						list.add(new FileInputStream(new File(outputDir + imgs[i])));
					}
				} else if (i == 2) {
					if (cashCoverSpinner.getSelectedItemPosition() != 0) {
						list.add(new FileInputStream(new File(outputDir + imgs[i])));
					}
				} else if (i == 3 && healthCoverSpinner.getSelectedItemPosition() != 0) {
					list.add(new FileInputStream(new File(outputDir + imgs[i])));
				}
			}
			// All chosen pages go into one output file under outputDir, which mergePdfs closes.
			OutputStream out = new FileOutputStream(new File(outputDir + StringDecoder.decodeSimple("")));

			mergePdfs(list, out);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Returns the minimum and maximum cover multipliers for the insured's age and policy type
	private int[] getAgeRates() {
		int mortResult[] = new int[2];
		int mortCoverage = 0, mortPrem = 0;

		int ageN = Integer.parseInt(ageString);

		// Ages up to 20 form one band, then 21 to 30, then five-year bands to 66 to 70, each with
		// one pair per policy type; age 33 with the first type gives 40 and 110. Ages above 70 or
		// another policy type leave both at 0.
		if (ageN <= 20) {
			if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 120; mortPrem = 160; }
			else if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 140; mortPrem = 280; }
		} else if (ageN >= 21 && ageN <= 30) {
			if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 60; mortPrem = 125; }
			else if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 110; mortPrem = 250; }
		} else if (ageN >= 31 && ageN <= 35) {
			if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 40; mortPrem = 110; }
			else if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 70; mortPrem = 215; }
		} else if (ageN >= 36 && ageN <= 40) {
			if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 40; mortPrem = 95; }
			else if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 55; mortPrem = 180; }
		} else if (ageN >= 41 && ageN <= 45) {
			if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 30; mortPrem = 80; }
			else if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 45; mortPrem = 150; }
		} else if (ageN >= 46 && ageN <= 50) {
			if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 30; mortPrem = 65; }
			else if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 40; mortPrem = 125; }
		} else if (ageN >= 51 && ageN <= 55) {
			if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 20; mortPrem = 55; }
			else if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 30; mortPrem = 100; }
		} else if (ageN >= 56 && ageN <= 60) {
			if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 15; mortPrem = 40; }
			else if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 20; mortPrem = 75; }
		} else if (ageN >= 61 && ageN <= 65) {
			if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 8; mortPrem = 25; }
			else if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 10; mortPrem = 40; }
		} else if (ageN >= 66 && ageN <= 70) {
			if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 8; mortPrem = 15; }
			else if (policyType.equals(StringDecoder.decodeSimple(""))) { mortCoverage = 8; mortPrem = 20; }
		}
		mortResult[0] = mortCoverage;
		mortResult[1] = mortPrem;
		return mortResult;
	}

	public void captureScreens() {
		// Files matching the filter are removed before the new screenshots are taken.
		deleteOldFiles();

		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		TextView myTitle = (TextView) header.findViewById(R.id.myTitle);
		int headerHeight = myTitle.getHeight();

		// Page height is 92% of the display height minus the title height: a 1920-pixel display
		// and a 120-pixel title give 1,656.
		double availableHeight = getWindowManager().getDefaultDisplay().getHeight() - headerHeight;
		int screenHeight = (int) Math.round(availableHeight * 0.92);

		ScrollView scv;

		if (pageIndex == 1) {
			scv = (ScrollView) findViewById(R.id.ScrollView01Value);
		} else if (pageIndex == 2) {
			scv = (ScrollView) findViewById(R.id.ScrollView02Value);
		} else if (pageIndex == 3) {
			scv = (ScrollView) findViewById(R.id.ScrollView0102Value);
		} else {
			scv = (ScrollView) findViewById(R.id.ScrollView0102Value);
		}

		int totalAreaHeight = scv.getChildAt(0).getHeight();

		// One page more than the whole pages that fit: 5,000 pixels of content gives 5000 / 1656 +
		// 1 = 4 pages.
		int numPage = totalAreaHeight / screenHeight + 1;

		// For pageIndex 2 the count uses a page 90 units shorter, converted by DensityUtil, while
		// scrolling still steps by the full page height.
		if (pageIndex == 2) {
			numPage = totalAreaHeight / (screenHeight - DensityUtil.toPixels(this, StringDecoder.decodeSimple(""), 90f)) + 1;
		}

		String dir = randomFileName();

		for (int i = 0; i < numPage; i++) {
			// Each page scrolls the view down one page height before its screenshot, numbered by
			// i, is saved into the random folder.
			scv.scrollTo(0, i * screenHeight);
			TakeScreenShot captureScreen = new TakeScreenShot(this, i);
			captureScreen.saveScreenShotTo(dir);
		}

		FileShareHelper shareHelper = new FileShareHelper(this, numPage);
		shareHelper.shareMultipleFiles(dir);
	}

	private void styleTextView(TextView tv, int size) {
		// A new FontManager is made for each call and applies the size and spinnerLabel.
		FontManager fm = new FontManager(this);
		fm.applyBasicStyle(tv, size, spinnerLabel);
	}

	/**
	 * Two calls can return the same name, as only 935 values are possible.
	 */
	public static String randomFileName() {
		Random rand = new Random();

		// Integer between 65 and 999
		int rand_int1 = rand.nextInt(935) + 65;

		return StringDecoder.decodeSimple("") + Integer.toString(rand_int1);
	}

	private void applyTheme() {
		Button bt150 = (Button) findViewById(R.id.BtnCoverYrLb);
		styleTextView(bt150, textSize + 1);

		TableLayout layout1 = (TableLayout) findViewById(R.id.ttab1);
		int rwCnt = layout1.getChildCount();

		// Styles every cell of every row in the first form table; each child of that table is cast
		// to TableRow, so it may hold nothing else.
		for (int rw = 0; rw < rwCnt; rw++) {
			TableRow row = (TableRow) layout1.getChildAt(rw);
			int colCnt = row.getChildCount();
			for (int col = 0; col < colCnt; col++) {
				View view = row.getChildAt(col);

				// Button and EditText both extend TextView, so an EditText is styled in the
				// TextView branch and again below, where its text is also made black.
				if (view instanceof Button) {
					Button btnV = (Button) view;
					styleTextView(btnV, textSize);
				} else if (view instanceof TextView) {
					styleTextView((TextView) view, textSize);
				}

				if (view instanceof EditText) {
					EditText txtV = (EditText) view;
					styleTextView(txtV, textSize);
					txtV.setTextColor(Color.BLACK);
				}
			}
		}

		Button btnPrem = (Button) findViewById(R.id.btnGotoPremCal);
		btnPrem.setTextColor(Color.GREEN);
		Button btnPy = (Button) findViewById(R.id.btnCal);
		btnPy.setTextColor(Color.BLACK);

		Button cprem = (Button) findViewById(R.id.btnCriticalTpdBen);
		cprem.setTextColor(Color.BLACK);

		TextView tv100 = (TextView) findViewById(R.id.lbYear);
		styleTextView(tv100, textSize + 1);

		tv100 = (TextView) findViewById(R.id.lbMonth);
		styleTextView(tv100, textSize + 1);

		Button brd150 = (Button) findViewById(R.id.BtnValueTitle);
		brd150.setGravity(Gravity.LEFT);
		styleTextView(brd150, textSize + 1);

		Button btnWdS = (Button) findViewById(R.id.BtnStartWdYear);
		btnWdS.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
		brd150 = (Button) findViewById(R.id.BtnNoWdYear);
		brd150.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
		brd150 = (Button) findViewById(R.id.BtnWdAmountYear);
		brd150.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));

		Button btnMO = (Button) findViewById(R.id.BtnMenuOption);
		btnMO.setTypeface(boldTypeface);
		styleTextView(btnMO, textSize);
		btnMO.setTextColor(Color.GRAY);
	}

	private String[] splitByDelimiter(String input, String delimiter) {
		// Splits input at a one-character delimiter into at most eight pieces; text after the
		// eighth delimiter is dropped and slots never reached stay null. "a,b,,c" with "," gives
		// a, b, an empty string and c, then four nulls.
		String output[] = new String[8];
		int pos = 0;

		int len = input.length();

		output[0] = "";

		for (int i = 0; i < len; i++) {
			String chk = input.substring(i, i + 1);
			if (chk.equals(delimiter)) {
				pos++;

				if (pos > 7) {
					break;
				} else {
					output[pos] = "";
				}
			} else {
				output[pos] = output[pos] + chk;
			}
		}

		return output;
	}

	private double truncateToTwoDecimals(double in) {
		// Formats the number with a fixed pattern, splits it at a fixed delimiter and keeps the
		// whole part plus at most two characters after it, so extra digits are dropped rather than
		// rounded: a fraction of 4567 keeps 45.
		String turnToStr = String.format(StringDecoder.decodeSimple(""), Double.valueOf(in));

		String strArray[] = splitByDelimiter(turnToStr, StringDecoder.decodeSimple(""));

		// An empty or one-digit fraction is padded with fixed text; the formatted text must
		// contain the delimiter, or strArray[1] is null.
		if (strArray[1].length() == 0) {
			turnToStr = strArray[0] + StringDecoder.decodeSimple("");
		} else if (strArray[1].length() == 1) {
			turnToStr = strArray[0] + StringDecoder.decodeSimple("") + strArray[1].substring(0, 1)
					+ StringDecoder.decodeSimple("");
		} else {
			turnToStr = strArray[0] + StringDecoder.decodeSimple("") + strArray[1].substring(0, 2);
		}

		return Double.parseDouble(turnToStr);
	}

	private void setupShareButtons() {
		// Share and theme buttons get a text size one below the base and their layout heights
		// multiplied by scale.
		Button btnPDF = (Button) findViewById(R.id.BtnShare);
		new ShareIconHelper(this).applyShareIcon(btnPDF);
		styleTextView(btnPDF, textSize - 1);
		TableRow.LayoutParams hbtn2 = (TableRow.LayoutParams) btnPDF.getLayoutParams();
		hbtn2.height = (int) Math.round(hbtn2.height * scale);
		btnPDF.setLayoutParams(hbtn2);
		btnPDF.setOnClickListener(new UL_iLinkClickListener(this));

		btnPDF = (Button) findViewById(R.id.BtnTheme);
		styleTextView(btnPDF, textSize - 1);
		hbtn2 = (TableRow.LayoutParams) btnPDF.getLayoutParams();
		hbtn2.height = (int) Math.round(hbtn2.height * scale);
		btnPDF.setLayoutParams(hbtn2);
		btnPDF.setOnClickListener(new ThemeClickListener3(this));
	}

	private static void mergePdfs(List<InputStream> pdfs, OutputStream output)
			throws DocumentException, IOException {

		// Each page of each input, in list order, is placed at the origin of a new landscape A4
		// page without scaling, so larger pages are cut off and smaller ones sit in the lower-left
		// corner.
		Document document = new Document(PageSize.A4.rotate());
		PdfWriter writer = PdfWriter.getInstance(document, output);
		document.open();
		PdfReader reader;

		PdfContentByte cb = writer.getDirectContent();
		for (InputStream in : pdfs) {
			reader = new PdfReader(in);
			for (int i = 1; i <= reader.getNumberOfPages(); i++) {
				document.newPage();
				// import the page from source pdf
				PdfImportedPage page = writer.getImportedPage(reader, i);
				// add the page to the destination pdf
				cb.addTemplate(page, 0, 0);
			}
		}

		// document.close writes the rest of the PDF into output, so output is closed only after
		// it.
		output.flush();
		document.close();
		output.close();
	}

	private double calcHealthBenefit() {
		readInputs();

		// Same lookup as the cash premium, with the row chosen by the selected health cover item.
		Cursor cursor = database.query(StringDecoder.decodeSimple(""),
				new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") },
				StringDecoder.decodeSimple("") + healthCoverSpinner.getSelectedItem().toString().replace(StringDecoder.decodeSimple(""), "")
						+ StringDecoder.decodeSimple("") + ageString + StringDecoder.decodeSimple("") + policyType + StringDecoder.decodeSimple(""),
				null, null, null, StringDecoder.decodeSimple(""));

		double r = 0;

		try {
			cursor.moveToPosition(0);
			r = cursor.getDouble(4);
		} catch (Exception ex) {
		}

		if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			return r / 2;
		} else if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
			return r / 12;
		} else {
			return r;
		}
	}

	private void deleteOldFiles() {
		File dir = new File(outputDir);

		File[] files = dir.listFiles(new FilenameMatchFilter(this));
		// listFiles returns null when the folder is missing or cannot be read; then nothing is
		// deleted.
		if (files == null) {
			return;
		}
		for (File file : files) {
			// A file that cannot be deleted is reported on standard error and the loop goes on.
			if (!file.delete()) {
				System.err.println(StringDecoder.decodeSimple("") + file.getAbsolutePath());
			}
		}
	}

	private void setupNoopLabel(String imgPngName) {
		// Shows the screen title through TitleStyler with the image name built from the age and
		// policy type.
		TitleStyler alert = new TitleStyler(this);
		alert.showTitle(StringDecoder.decodeSimple(""), imgPngName);
	}

	@SuppressWarnings("unused")
	private void shareScreens() {
		TakeScreenShot captureScreen = new TakeScreenShot(this);
		String filePath = captureScreen.takeScreenShot();
		FileShareHelper fileShare = new FileShareHelper(this);

		fileShare.shareFile(filePath);
	}

	private void boldLabels(TextView[] tvs) {
		for (TextView tv : tvs) {
			// Texts longer than two characters after the replace are checked at characters 1 and 2
			// of the original text, and a match with a fixed marker switches to the header
			// typeface. The original is at least as long as the stripped text, so substring(1, 3)
			// cannot run past its end.
			if (tv.getText().toString().replace(StringDecoder.decodeSimple(""), "").length() > 2) {
				String txt0 = tv.getText().toString().substring(1, 3).replace(StringDecoder.decodeSimple(""), "");
				if (txt0.equals(StringDecoder.decodeSimple(""))) {
					tv.setTypeface(headerTypeface);
				}
			}
		}
	}

	private void toggleValueView() {
		// Flips viewMode between two values and redraws the yearly grid from the current
		// valueCursor.
		if (viewMode.equals(StringDecoder.decodeSimple(""))) {
			viewMode = StringDecoder.decodeSimple("");
			fillTables(valueCursor);
			return;
		}
		viewMode = StringDecoder.decodeSimple("");
		fillTables(valueCursor);
	}

	public static String stackTraceToString(Throwable e) {
		// Returns the full trace text that calculateProjection and fillTables show in their error
		// message.
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw, true));
		return sw.getBuffer().toString();
	}

	private void showInfo(String s) {
		ToastMessenger alert = new ToastMessenger(this);
		alert.showLongAlert(s);
	}

	private void showMenu(String position) {
		MenuBtnItem btnItem = new MenuBtnItem(this);
		btnItem.showSubMenu(position, 180, StringDecoder.decodeSimple(""), submenu);
	}

	private void unusedHandler(String s, String btnPressed) {
	}

	private void setupNoop() {
	}

	/**
	 * onFocusChange runs both when a field gains and when it loses focus; readInputs runs first so
	 * the outer fields are current for the field-specific step.
	 */
	public class ViewOnFocusChangeListener implements View.OnFocusChangeListener {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			readInputs();

			if (v == mainPremText) {
				refreshHints();
			}

			if (v == coverageText) {
				// Shows the cover alert row when the typed coverage is outside the range
				// getAgeRates gives for the scaled main premium; a blank coverage leaves the row
				// as it was.
				int[] mortResult = getAgeRates();

				double tempMonthPrem;
				if (!mainPremText.getText().toString().replace(StringDecoder.decodeSimple(""), "").equals("")) {
					tempMonthPrem = Double.parseDouble(mainPremText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
				} else {
					tempMonthPrem = 0;
				}

				if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
					tempMonthPrem = tempMonthPrem * 2;
				}
				if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
					tempMonthPrem = tempMonthPrem * 4;
				}
				if (paymentPeriod.equals(StringDecoder.decodeSimple(""))) {
					tempMonthPrem = tempMonthPrem * 12;
				}

				double d1 = mortResult[0] * tempMonthPrem;
				double d2 = mortResult[1] * tempMonthPrem;

				if (!coverageText.getText().toString().replace(StringDecoder.decodeSimple(""), "").equals("")) {
					double amt = Double.parseDouble(coverageText.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
					if (amt < d1 || amt > d2) {
						coverAlertRow.setVisibility(View.VISIBLE);
					} else {
						coverAlertRow.setVisibility(View.GONE);
					}
				}
			}

			// A TPD cover change recomputes all four rider premiums.
			if (v == tpdCoverText) {
				updateCoverValues();
			}

			// Rounds the critical cover to the nearest 10,000 as validateCriticalCover does, then
			// recomputes the rider premiums.
			if (v == criticalCoverText) {
				if ((criticalCover % 10000) != 0) {
					criticalCover = Math.round(criticalCover / 10000.0) * 10000L;
					criticalCoverText.setText(Long.toString((long) criticalCover));
					readInputs();
				}
				updateCoverValues();
			}
		}
	}
}

/*
 * Builds the break-even screen for one policy passed in through intent extras: a two-column table
 * of base value, amounts accumulated up to a selected year, their total, premium paid to that
 * year, the difference, and optional return-rate and tax-saving rows. onCreate reads preferences
 * and extras, styles the controls, attaches listener objects to the spinners and checkboxes, and
 * opens a SQLite database shipped as an asset. buildResultTable picks one of three builders by
 * product code; each builder fills the shared MatrixCursor resultTable and the fields totalCost,
 * totalPaid, resultAmount, yearEnd and lastResult, and then tax rows are appended and the cursor
 * is drawn into a TableLayout. computeBaseValue resets yearEnd from the spinner, so it must run
 * before any builder step that caps yearEnd to a paying period. Other methods solve a yearly rate
 * by bisection, open detail screens by row label, and hand results to a bar-graph screen through
 * stored preferences.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.BreakEvenCheckListener;
import com.app.ui.name.BreakEvenCheckListener2;
import com.app.ui.name.BreakEvenClickListener;
import com.app.ui.name.BreakEvenClickListener2;
import com.app.ui.name.BreakEvenItemListener;
import com.app.ui.name.BreakEvenListClickListener;
import com.app.ui.name.BreakEvenListClickListener2;
import com.app.ui.name.BreakEvenListCloseListener;
import com.app.ui.name.BreakEvenToggleListener;
import com.app.ui.name.ConnectionLicenseChecker;
import com.app.ui.name.DialogHelper2;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.MaxDivListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TaxRateListener;
import com.app.ui.name.TaxSelectListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.ValueResolver;
import com.app.ui.name.YearEndSelectListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class BreakEvenList extends Activity implements GestureOverlayView.OnGesturePerformedListener {

	/**
	 * Set by updateCheckBoxStates: true while the include-dividend box is unchecked.
	 * buildInvestmentTable then keeps only the lower bound of each year's payment and adds no
	 * dividend at the end of the paying period.
	 */
	public boolean noDividend;
	/**
	 * Two-column label/value cursor that the chosen builder creates anew on each rebuild.
	 * addTaxRows and the drawing loop in buildResultTable append to it and read it afterwards, so
	 * a builder must have assigned it first.
	 */
	public MatrixCursor resultTable;
	/**
	 * Schedule rows from the last query in buildDatabaseTable or buildInvestmentTable. The loops
	 * read column 3 as the year and column 4 as the rate for that year.
	 */
	public Cursor rowCursor;
	/**
	 * Turns strings from the resolver into product codes, table names and keys. It is created in
	 * onCreate before the first savePreference call, which needs it.
	 */
	public IndexCharShifter shifter;
	public String tableName;
	public EditText totalPremEdit;
	/**
	 * Base folder read from preferences in onCreate; copyAssetToStorage writes under it and
	 * exportAndShare builds the viewed file's path from it.
	 */
	public String storageDir;
	/**
	 * Coverage value that computeResult stores for the selected year. It keeps its earlier value
	 * (null before any match) when the year is outside the covered years, and openBarGraph writes
	 * it to preferences as it stands.
	 */
	public String lastResult;
	public ValueResolver resolver;
	public Typeface titleFont;
	/**
	 * Text size from preferences plus one; onCreate derives the header and cell sizes from it, and
	 * some controls use it minus 1 or minus 3.
	 */
	public int baseTextSize;
	/**
	 * Yearly premium: the premium text times 2, 4 or 12 depending on frequency, else times 1. The
	 * builders set it, and the projection methods read it during solveTargetRate, so they see the
	 * value from the latest build.
	 */
	public double premiumAmount;
	/**
	 * Selected year count as text. computeBaseValue, computeAmounts, openBarGraph and the builders
	 * reread it from the spinner, and the builders' caps lower it to a paying period, so its value
	 * depends on which of these ran last.
	 */
	public String yearEnd;
	/**
	 * Opened once in onCreate and closed in onDestroy; every builder and computeBaseValue query
	 * it.
	 */
	private SQLiteDatabase database;
	public Typeface italicFont;
	public Typeface numberFont;
	/**
	 * Bar of extra buttons. It starts hidden, a recognised gesture or the menu key toggles it, and
	 * the back key hides it before it closes the screen.
	 */
	public LinearLayout menubar;
	public Typeface boldFont;
	public int index;
	/**
	 * Filled by loadConfigCodes and compared with productCode like the literal codes. Before that
	 * call it is null, and String.equals(null) returns false, so those checks would simply not
	 * match.
	 */
	public String sectionCodeB;
	/**
	 * Shown only for the products listed in onCreate. While checked, buildResultTable adds a note
	 * row and addMonthlySummary adds the two rate rows.
	 */
	public CheckBox irrCheckBox;
	public Typeface regularFont;
	public String sectionCodeA;
	/**
	 * Both flags are set by updateCheckBoxStates, which sets at most one of them;
	 * expectDivSelected wins when both boxes are checked.
	 */
	public boolean maxDivSelected;
	/**
	 * Loaded from a raw resource in onCreate; onGesturePerformed matches each drawn gesture
	 * against it.
	 */
	private GestureLibrary gestureLibrary;
	public boolean expectDivSelected;
	public String titleText;
	public String sectionCode;

	/**
	 * Intent extras kept as text. Numeric ones are parsed with Double.parseDouble or
	 * Integer.parseInt at each use, so a non-numeric value throws at the first calculation, not
	 * when the extra is read.
	 */
	public String sumInsured = "";
	public String productCode = "";
	public String subType = "";
	public String entryAge = "";
	public String note = "";
	public String annualPremiumText = "";
	public String premiumText = "";
	public String frequency = "";
	/**
	 * Style mode passed to every FontSpinnerAdapter, FontManager, TitleStyler and ToastMessenger
	 * call; onCreate also uses it to pick the spinner item layout.
	 */
	public String spinnerMode = StringDecoder.decodeSimple("");
	/**
	 * The values 18 and 16 hold only until onCreate replaces them with baseTextSize + 2 and
	 * baseTextSize.
	 */
	public int headerTextSize = 18;
	public int cellTextSize = 16;
	/**
	 * Multiplies the share button's height in setupShareButton; for example 40 px at a scale of
	 * 1.5 becomes 60.
	 */
	public double buttonScale = 1.0;
	/**
	 * Premium paid up to the capped yearEnd, rounded. It feeds the paid and difference rows, the
	 * return percentage, computeResult and openBarGraph.
	 */
	public double totalPaid = 0.0;
	/**
	 * Rounded sum of the base value, the accumulated amount at yearEnd and any extra dividend, as
	 * set by the last build.
	 */
	public double totalCost = 0.0;
	public float lineSpacingMultiplier = 1.0F;
	/**
	 * Target value for solveTargetRate. A builder sets it before addMonthlySummary runs, and
	 * buildResultTable later overwrites it from the highlighted row's displayed value.
	 */
	public double resultAmount = 0.0;

	/**
	 * Sets up the screen in a fixed order: helpers, preference writes, fonts, settings and config
	 * codes first, then the intent extras, control styling and listeners, the database, the share
	 * button and gestures. The builders only run later, through buildResultTable.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// resolver and shifter must exist before the savePreference calls below and before
		// loadConfigCodes, which both use them.
		resolver = new ValueResolver();
		setContentView(R.layout.breakeven_list);
		shifter = new IndexCharShifter();
		// Three fixed entries are written to the shared preferences file on every start;
		// savePreference commits each one synchronously.
		savePreference(resolver.resolve(StringDecoder.decodeSimple("")), shifter.shiftChars(StringDecoder.decodeSimple("")));
		savePreference(StringDecoder.decodeSimple(""), shifter.shiftChars(StringDecoder.decodeSimple("")));
		savePreference(StringDecoder.decodeSimple(""), shifter.shiftChars(StringDecoder.decodeSimple("")));

		// Must run before styleControls and every setTypeface(regularFont, ...) call below, or
		// those would receive a null typeface.
		loadFonts();
		PreferenceStore prefs = new PreferenceStore(this);
		// The stored value must be numeric text: Float.parseFloat throws NullPointerException on
		// null and NumberFormatException on other text, which would abort onCreate.
		lineSpacingMultiplier = Float.parseFloat(prefs.getValue(StringDecoder.decodeSimple("")));
		new ConnectionLicenseChecker(this).checkLicense();
		storageDir = prefs.getValue(StringDecoder.decodeSimple(""));
		// Fills sectionCodeA, sectionCodeB and tableName, which the product checks below and
		// computeBaseValue compare against.
		loadConfigCodes();

		// button scale and text sizes
		buttonScale = Double.parseDouble(prefs.getValue(StringDecoder.decodeSimple("")));
		// Example: a stored size of 15 gives baseTextSize 16, headerTextSize 18 and cellTextSize
		// 16.
		baseTextSize = Integer.parseInt(prefs.getValue(StringDecoder.decodeSimple("")));
		baseTextSize += 1;
		headerTextSize = baseTextSize + 2;
		cellTextSize = baseTextSize;

		menubar = (LinearLayout) findViewById(R.id.menubar);
		// The menu bar starts hidden; onKeyDown and onGesturePerformed toggle it.
		menubar.setVisibility(View.GONE);
		// Needs baseTextSize and the fonts loaded above.
		styleControls();

		// Receive data
		Bundle extras = getIntent().getExtras();
		// The launching intent must supply these extras. productCode is dereferenced below with no
		// null check, and some branches take substring(0, 2) or substring(5, 7), so it must be at
		// least 2 characters long, and 7 for those products.
		sumInsured = extras.getString(StringDecoder.decodeSimple(""));
		productCode = extras.getString(StringDecoder.decodeSimple(""));
		subType = extras.getString(StringDecoder.decodeSimple(""));
		entryAge = extras.getString(StringDecoder.decodeSimple(""));
		note = extras.getString(StringDecoder.decodeSimple(""));
		annualPremiumText = extras.getString(StringDecoder.decodeSimple(""));
		// For this one product the annual premium text comes from a different extra than for all
		// others.
		if (productCode.equals(StringDecoder.decodeSimple("")))
			annualPremiumText = extras.getString(StringDecoder.decodeSimple(""));
		premiumText = extras.getString(StringDecoder.decodeSimple(""));
		frequency = extras.getString(StringDecoder.decodeSimple(""));
		titleText = extras.getString(StringDecoder.decodeSimple(""));

		setTitleText(titleText);

		irrCheckBox = (CheckBox) findViewById(R.id.chbIrr);
		applyTextStyle(irrCheckBox, baseTextSize);

		// Product Code
		Button btnProdCode = (Button) findViewById(R.id.BtnValueTitle);
		// The button shows a fixed prefix followed by the product code.
		btnProdCode.setText(StringDecoder.decodeSimple("") + productCode);
		btnProdCode.setGravity(Gravity.LEFT);
		applyTextStyle(btnProdCode, baseTextSize);

		// Menu option
		Button btnMenuOption = (Button) findViewById(R.id.BtnMenuOption);
		applyTextStyle(btnMenuOption, baseTextSize);
		btnMenuOption.setTextColor(Color.GRAY);
		// The toggle listener gets this activity and acts through its public members or static
		// wrappers.
		btnMenuOption.setOnClickListener(new BreakEvenToggleListener(this));

		// Tax rate
		Button btnTax = (Button) findViewById(R.id.BtnTaxRate);
		btnTax.setTextColor(Color.GREEN);
		btnTax.setTypeface(regularFont, Typeface.BOLD);
		btnTax.setOnClickListener(new TaxRateListener(this));

		// Bar Graph
		Button btnBarChart = (Button) findViewById(R.id.btnBarChart);
		btnBarChart.setOnClickListener(new BreakEvenListClickListener2(this));
		applyTextStyle(btnBarChart, baseTextSize);
		btnBarChart.setTypeface(regularFont, Typeface.BOLD);
		btnBarChart.setTextColor(Color.YELLOW);

		// Details
		Button btnRdNotice = (Button) findViewById(R.id.BtnRdNotice);
		btnRdNotice.setOnClickListener(new BreakEvenClickListener2(this));
		applyTextStyle(btnRdNotice, baseTextSize);
		btnRdNotice.setTypeface(regularFont, Typeface.BOLD);
		btnRdNotice.setTextColor(Color.LTGRAY);

		// Plan tax
		Button btnPLanTax = (Button) findViewById(R.id.BtnPlanTax);
		btnPLanTax.setOnClickListener(new BreakEvenClickListener(this));
		applyTextStyle(btnPLanTax, baseTextSize);
		btnPLanTax.setTypeface(regularFont, Typeface.BOLD);
		btnPLanTax.setTextColor(Color.LTGRAY);

		// Tax Rate Spinner
		Spinner spTax = (Spinner) findViewById(R.id.spTax);
		// The tax choices come from the resolver. addTaxRows later parses the leading digits of
		// the selected item, so the item texts must start with a number.
		String[] strArray = resolver.buildCandidates(StringDecoder.decodeSimple(""));
		ArrayAdapter<CharSequence> dataAdapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, strArray,
				StringDecoder.decodeSimple(""));
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spTax.setAdapter(dataAdapter);

		// Year End Spinner
		String[] ageArray = getResources().getStringArray(R.array.year_end);
		Spinner spYearEnd = (Spinner) findViewById(R.id.spYearEnd);

		ArrayAdapter<CharSequence> yearAdapter;
		// Two specific modes get the spinnerlayout2 and spinnerlayout3 item layouts; any other
		// mode falls back to spinnerlayout. The interest spinner below repeats the same choice.
		if (spinnerMode.equals(StringDecoder.decodeSimple("")))
			yearAdapter = new FontSpinnerAdapter(this, R.layout.spinnerlayout2, ageArray, spinnerMode);
		else if (spinnerMode.equals(StringDecoder.decodeSimple("")))
			yearAdapter = new FontSpinnerAdapter(this, R.layout.spinnerlayout3, ageArray, spinnerMode);
		else
			yearAdapter = new FontSpinnerAdapter(this, R.layout.spinnerlayout, ageArray, spinnerMode);

		yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spYearEnd.setAdapter(yearAdapter);
		// The listener receives the spinner so it can read the new selection.
		spYearEnd.setOnItemSelectedListener(new YearEndSelectListener(this, spYearEnd));

		// Interest rate Spinner
		String[] interestArray = getResources().getStringArray(R.array.interest_prompt);
		Spinner spInterest = (Spinner) findViewById(R.id.spInterest);

		ArrayAdapter<CharSequence> inAdapter;
		if (spinnerMode.equals(StringDecoder.decodeSimple("")))
			inAdapter = new FontSpinnerAdapter(this, R.layout.spinnerlayout2, interestArray, spinnerMode);
		else if (spinnerMode.equals(StringDecoder.decodeSimple("")))
			inAdapter = new FontSpinnerAdapter(this, R.layout.spinnerlayout3, interestArray, spinnerMode);
		else
			inAdapter = new FontSpinnerAdapter(this, R.layout.spinnerlayout, interestArray, spinnerMode);
		inAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spInterest.setAdapter(inAdapter);

		// Default interest rate per product
		String sType = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			sType = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			sType = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			sType = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")))
			sType = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")))
			sType = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")))
			sType = StringDecoder.decodeSimple("");
		spInterest.setSelection(indexOf(interestArray, sType));
		// The listeners are attached after the default selection is set, and they receive this
		// activity to trigger a rebuild.
		spInterest.setOnItemSelectedListener(new BreakEvenItemListener(this));
		spTax.setOnItemSelectedListener(new TaxSelectListener(this));

		CheckBox chbMaxDiv = (CheckBox) findViewById(R.id.chbMaxDiv);
		CheckBox chbExpectDiv = (CheckBox) findViewById(R.id.chbExpectDiv);
		CheckBox chbIncludeDiv = (CheckBox) findViewById(R.id.chbIncludeDiv);

		// Some products get different labels on the two dividend boxes; the block after
		// openDatabase and buildDatabaseTable can relabel them again.
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			chbExpectDiv.setText(StringDecoder.decodeSimple(""));
			chbMaxDiv.setText(StringDecoder.decodeSimple(""));
		}
		if (productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) {
			chbExpectDiv.setText(StringDecoder.decodeSimple(""));
			chbMaxDiv.setText(StringDecoder.decodeSimple(""));
		}

		// The include box controls the two dependent boxes. The maximum and expected boxes share
		// the MaxDivListener type and get all three boxes, so each listener can change the others.
		chbIncludeDiv.setOnCheckedChangeListener(new BreakEvenCheckListener2(this, chbMaxDiv, chbExpectDiv));
		chbMaxDiv.setOnCheckedChangeListener(new MaxDivListener(this, chbMaxDiv, chbExpectDiv, chbIncludeDiv));
		chbExpectDiv.setOnCheckedChangeListener(new MaxDivListener(this, chbMaxDiv, chbExpectDiv, chbIncludeDiv));
		irrCheckBox.setOnCheckedChangeListener(new BreakEvenCheckListener(this));

		// For these products the interest rate is fixed, so the spinner is disabled and the
		// include box is hidden. INVISIBLE keeps its space, and updateCheckBoxStates or
		// buildPremiumTable may change its visibility again.
		if (productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.substring(0, 2).equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(sectionCodeA) || productCode.equals(sectionCodeB) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) {
			spInterest.setEnabled(false);
			chbIncludeDiv.setVisibility(View.INVISIBLE);
		}

		// Opens the asset database before any builder runs; an SQLException here propagates out of
		// onCreate.
		openDatabase();

		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			chbMaxDiv.setText(StringDecoder.decodeSimple(""));
			chbExpectDiv.setText(StringDecoder.decodeSimple(""));
		}

		setupShareButton();
		TextView lbInterest = (TextView) findViewById(R.id.lbInterest);
		// The interest label gets 0.9 times the user's multiplier; for example 1.2 becomes 1.08.
		lbInterest.setLineSpacing(0, lineSpacingMultiplier * 0.9f);
		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);

		// finish() only asks the platform to close the activity, so the rest of onCreate still
		// runs after a failed gesture load.
		if (!gestureLibrary.load()) {
			finish();
		}

		// Hidden by default and shown again only for the listed products, the same set that
		// addMonthlySummary tests when it adds rate rows.
		irrCheckBox.setVisibility(View.INVISIBLE);
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			irrCheckBox.setVisibility(View.VISIBLE);

		GestureOverlayView gestures = (GestureOverlayView) findViewById(R.id.gestures);
		// The overlay hands each finished gesture to onGesturePerformed.
		gestures.addOnGesturePerformedListener(this);

		// Shows a long alert on every creation of the screen.
		showAlert(StringDecoder.decodeSimple(""));

		if (!productCode.equals(StringDecoder.decodeSimple(""))
				&& !productCode.equals(StringDecoder.decodeSimple(""))
				&& !productCode.equals(StringDecoder.decodeSimple(""))) {
			productCode.equals(StringDecoder.decodeSimple(""));
		}
	}

	@Override
	protected void onDestroy() {
		// database stays null if openDatabase threw, so the null check is needed before closing.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	/**
	 * Public static entry points that forward to private instance methods, so code outside this
	 * class can trigger those actions with only a reference to the activity.
	 */
	public static void refreshAgeLabel(BreakEvenList list) {
		list.updateAgeLabel();
	}

	public static void exportAndShare(BreakEvenList list) {
		list.exportAndShare();
	}

	public static void shareScreenshot(BreakEvenList list) {
		list.takeAndShareScreenshot();
	}

	public static void showTaxRateImage(BreakEvenList list) {
		list.showTaxRateImage();
	}

	public static void openNextScreen(BreakEvenList list, String text) {
		list.openNextScreen(text);
	}

	public static void showMessage(BreakEvenList list, String title, String message) {
		list.showMessage(title, message);
	}

	/**
	 * Rebuilds and redraws the whole table from the current spinner and checkbox states.
	 */
	public static void buildResultTable(BreakEvenList list) {
		list.buildResultTable();
	}

	public static void openBarGraph(BreakEvenList list) {
		list.openBarGraph();
	}

	/**
	 * Chooses a builder by product code, appends tax rows, and draws every resultTable row as a
	 * two-cell TableRow in TableLayout01Value. The builders also add the IRR rows, so these come
	 * before the tax rows. After drawing, a note row can be appended for the listed products when
	 * the IRR box is checked.
	 */
	private void buildResultTable() {
		ScrollView sView = (ScrollView) findViewById(R.id.ScrollView01Value);
		sView.setVerticalScrollBarEnabled(false);
		TableLayout resultLayout = (TableLayout) findViewById(R.id.TableLayout0AValue);
		TableLayout tbLayout = (TableLayout) findViewById(R.id.TableLayout01Value);
		// Clears the rows from the previous build so a rebuild does not stack tables.
		tbLayout.removeAllViews();

		// This product group goes to the database-driven builder, the next group to the premium
		// builder and the last group to the investment builder. addTaxRows and the loop below use
		// resultTable exactly as the chosen builder left it.
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				(productCode.substring(0, 2).equals(StringDecoder.decodeSimple("")) ||
						productCode.equals(sectionCodeA) || productCode.equals(sectionCodeB) ||
						productCode.equals(StringDecoder.decodeSimple("")) ||
						productCode.equals(StringDecoder.decodeSimple("")) ||
						productCode.equals(StringDecoder.decodeSimple("")) ||
						productCode.equals(StringDecoder.decodeSimple("")) ||
						productCode.equals(StringDecoder.decodeSimple("")) ||
						productCode.equals(StringDecoder.decodeSimple("")) ||
						productCode.equals(StringDecoder.decodeSimple(""))))
			buildDatabaseTable();
		else {
			if (productCode.equals(shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple("")))) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")))
				buildPremiumTable();
			else if (productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")))
				buildInvestmentTable();
		}

		// Appends its three rows after the builder's rows, so they are drawn last.
		addTaxRows();

		// The count includes the tax rows just appended.
		int k = resultTable.getCount();

		for (int i = 0; i < k; i++) {
			TableRow tbrow = new TableRow(this);
			TextView tv1 = new TextView(this);
			tv1.setTypeface(regularFont);
			TextView tv2 = new TextView(this);
			tv2.setTypeface(regularFont);

			resultTable.moveToPosition(i);
			String label = resultTable.getString(0);
			tv1.setText(StringDecoder.decodeSimple("") + resultTable.getString(0));
			tv2.setText(resultTable.getString(1) + StringDecoder.decodeSimple(""));
			tv2.setClickable(true);
			// The listener receives the raw label, without the display prefix added to tv1.
			tv2.setOnClickListener(new BreakEvenListClickListener(this, label));

			applyTextStyle(tv1, cellTextSize);
			applyTextStyle(tv2, cellTextSize);
			// The row whose label matches here is drawn larger and bold on a dark background, and
			// its shown number becomes resultAmount.
			if (resultTable.getString(0).trim().equals(StringDecoder.decodeSimple(""))) {
				applyTextStyle(tv1, cellTextSize + 2);
				applyTextStyle(tv2, cellTextSize + 2);
				tv1.setTypeface(regularFont, Typeface.BOLD);
				tv2.setTypeface(regularFont, Typeface.BOLD);
				tv1.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
				tv2.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
				// Parses the displayed text after removing the given substring. Later readers of
				// resultAmount see this value, while addMonthlySummary has already run with the
				// builder's value.
				resultAmount = Double.parseDouble(tv2.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
			}
			if (resultTable.getString(0).trim().equals(StringDecoder.decodeSimple(""))) {
				applyTextStyle(tv1, cellTextSize + 2);
				applyTextStyle(tv2, cellTextSize + 2);
				tv1.setTypeface(regularFont, Typeface.BOLD);
				tv2.setTypeface(regularFont, Typeface.BOLD);
			}
			// Labels equal to this resolved text are also drawn larger and bold, but they do not
			// update resultAmount.
			if (resultTable.getString(0).equals(resolver.resolve(StringDecoder.decodeSimple("")))) {
				applyTextStyle(tv1, cellTextSize + 2);
				applyTextStyle(tv2, cellTextSize + 2);
				tv1.setTypeface(regularFont, Typeface.BOLD);
				tv2.setTypeface(regularFont, Typeface.BOLD);
			}
			tv1.setLineSpacing(0, lineSpacingMultiplier);
			tv2.setLineSpacing(0, lineSpacingMultiplier);

			tbrow.addView(tv1);
			tbrow.addView(tv2);

			// Tested on the displayed text, which includes tv1's prefix, not on the raw label.
			if (tv1.getText().toString().trim().equals(StringDecoder.decodeSimple("")))
				tbrow.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));

			tbLayout.setStretchAllColumns(true);
			tv1.setTextColor(Color.WHITE);
			tv1.setGravity(Gravity.LEFT);
			tv2.setGravity(Gravity.RIGHT);
			tv2.setTextColor(Color.WHITE);
			new PreferenceStore(this);

			// Each row is added with wrap-content sizing; setStretchAllColumns above then spreads
			// the two columns across the width.
			tbLayout.addView(tbrow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}

		// Appends a single-cell note row under the table when the IRR box is checked for these
		// products.
		if (irrCheckBox.isChecked() && (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))) {
			TableRow tbrow = new TableRow(this);
			TextView tv1 = new TextView(this);
			tv1.setTypeface(regularFont);
			new TextView(this);

			applyTextStyle(tv1, baseTextSize - 3);
			tv1.setTextColor(Color.GREEN);
			tv1.setText(StringDecoder.decodeSimple(""));
			// Two products get their own note text in place of the default one.
			if (productCode.equals(StringDecoder.decodeSimple("")))
				tv1.setText(StringDecoder.decodeSimple(""));
			else if (productCode.equals(StringDecoder.decodeSimple("")))
				tv1.setText(StringDecoder.decodeSimple(""));
			tbrow.addView(tv1);

			// TableRow.addView assigns TableRow.LayoutParams, so the params can only be read and
			// cast after tv1 has been added.
			TableRow.LayoutParams params = (TableRow.LayoutParams) tv1.getLayoutParams();
			// A span of 2 lets the note cell cover both the label and value columns.
			params.span = 2;
			tv1.setLayoutParams(params);

			tbLayout.addView(tbrow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Builds the table for products whose yearly cash-back percentages are held in in-code arrays
	 * rather than the database. It adds the base value, compounds the yearly payments at the
	 * chosen interest rate up to the selected year, adds an optional dividend, and then computes
	 * premium paid, the difference, return rows and the IRR rows.
	 */
	private void buildPremiumTable() {
		TextView labelTotalPrem = (TextView) findViewById(R.id.lbTotalPrem);
		// The total-premium input is not used by this builder, so it and its two labels are
		// hidden.
		labelTotalPrem.setVisibility(View.GONE);
		totalPremEdit = (EditText) findViewById(R.id.txTotalPrem);
		totalPremEdit.setVisibility(View.GONE);
		TextView lbBaht = (TextView) findViewById(R.id.lbBaht);
		lbBaht.setVisibility(View.GONE);

		CheckBox chbIncludeDiv = (CheckBox) findViewById(R.id.chbIncludeDiv);
		CheckBox chbExpectDiv = (CheckBox) findViewById(R.id.chbExpectDiv);
		CheckBox chbMaxDiv = (CheckBox) findViewById(R.id.chbMaxDiv);
		// These products have no dividend options, so all three dividend boxes are removed from
		// the layout.
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) {
			chbIncludeDiv.setVisibility(View.GONE);
			chbExpectDiv.setVisibility(View.GONE);
			chbMaxDiv.setVisibility(View.GONE);
		}

		Spinner spinnerInt = (Spinner) findViewById(R.id.spInterest);
		// These products use a fixed interest rate, so the user cannot change it.
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")))
			spinnerInt.setEnabled(false);

		yearEnd = ((Spinner) findViewById(R.id.spYearEnd)).getSelectedItem().toString();

		// last row index of the dividend schedule
		int k;
		// k is the last array index the schedule loop reads. For the age-based group, entry age 40
		// gives k = 59.
		if (productCode.equals(shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple("")))))
			k = 14;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			k = 24;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			k = 19;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			k = 14;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			k = 13;
		else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			k = 99 - Integer.parseInt(entryAge);
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			k = 19;
		else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			k = 24;
		else
			k = 14;

		resultTable = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});

		// Runs before any cap below, because computeBaseValue rereads yearEnd from the spinner.
		double baseValue = computeBaseValue();
		// The default label is replaced when a year/product pair matches, and the last matching
		// pair wins.
		String defaultLabel = StringDecoder.decodeSimple("");
		if (yearEnd.equals(StringDecoder.decodeSimple("")) && productCode.equals(StringDecoder.decodeSimple("")))
			defaultLabel = StringDecoder.decodeSimple("");
		if (yearEnd.equals(StringDecoder.decodeSimple("")) && productCode.equals(StringDecoder.decodeSimple("")))
			defaultLabel = StringDecoder.decodeSimple("");
		if (yearEnd.equals(StringDecoder.decodeSimple("")) && productCode.equals(StringDecoder.decodeSimple("")))
			defaultLabel = StringDecoder.decodeSimple("");

		String label1;
		// Applies when the selected year equals 99 minus entry age for these products; for example
		// entry age 30 and year 69.
		if (yearEnd.equals(Integer.toString(99 - Integer.parseInt(entryAge))) && (productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")))) {
			label1 = StringDecoder.decodeSimple("");
			// The frequency multiplies the premium text into a yearly amount: 1000 with the
			// monthly-style match gives 12000, with the others 2000 or 4000.
			premiumAmount = Double.parseDouble(annualPremiumText);
			if (frequency.equals(StringDecoder.decodeSimple("")))
				premiumAmount = Double.parseDouble(annualPremiumText) * 2;
			if (frequency.equals(StringDecoder.decodeSimple("")))
				premiumAmount = Double.parseDouble(annualPremiumText) * 4;
			if (frequency.equals(StringDecoder.decodeSimple("")))
				premiumAmount = Double.parseDouble(annualPremiumText) * 12;

			// The paying period is read from the two digits at positions 5 and 6 of the code, for
			// example 15. One product uses 99 minus entry age instead.
			int maxYearEnd = Integer.parseInt(productCode.substring(5, 7));
			if (productCode.equals(StringDecoder.decodeSimple("")))
				maxYearEnd = 99 - Integer.parseInt(entryAge);
			if (Integer.parseInt(yearEnd) > maxYearEnd)
				yearEnd = Integer.toString(maxYearEnd);

			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
			// The base value is floored just above total premium paid. For example 10000 a year
			// over 20 years gives totalPaid 200000, so any base value up to 202000 becomes 202000.
			// Written as !(a > b), the test also replaces a NaN.
			if (!(baseValue > 1.01 * totalPaid))
				baseValue = 1.01 * totalPaid;
		} else {
			if (yearEnd.equals(StringDecoder.decodeSimple("")) && productCode.equals(StringDecoder.decodeSimple("")))
				label1 = StringDecoder.decodeSimple("");
			else if (yearEnd.equals(StringDecoder.decodeSimple("")) && productCode.equals(StringDecoder.decodeSimple("")))
				label1 = StringDecoder.decodeSimple("");
			else if (yearEnd.equals(StringDecoder.decodeSimple("")) && productCode.equals(StringDecoder.decodeSimple("")))
				label1 = StringDecoder.decodeSimple("");
			else if (yearEnd.equals(StringDecoder.decodeSimple("")) && productCode.equals(StringDecoder.decodeSimple("")))
				label1 = StringDecoder.decodeSimple("");
			else if (yearEnd.equals(StringDecoder.decodeSimple("")) && productCode.equals(StringDecoder.decodeSimple("")))
				label1 = StringDecoder.decodeSimple("");
			else
				label1 = defaultLabel;
		}

		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});

		// premiumAmount here is the field as the branch above or an earlier build left it; it is
		// recomputed from the premium text only further down. Example: a yearly premium of 10000
		// gives a floor of 101000.
		if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple(""))) {
			double minValue = premiumAmount * 10 * 1.01;
			if (!(baseValue > minValue))
				baseValue = minValue;
		}
		if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple(""))) {
			double minValue = premiumAmount * 15 * 1.01;
			if (!(baseValue > minValue))
				baseValue = minValue;
		}
		if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple(""))) {
			double minValue = premiumAmount * 25 * 1.01;
			if (!(baseValue > minValue))
				baseValue = minValue;
		}

		// This base row holds the floored value that later feeds totalCost and computeResult.
		resultTable.addRow(new String[]{label1, formatNumber(baseValue)});

		double divValue;
		// Products outside this list have no schedule, so their accumulated amount is 0.
		if (!productCode.equals(shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple("")))) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple(""))) {
			divValue = 0;
		} else {
			// Dividend schedule
			int row = 0;
			int startRow = 0;
			double tempDiv = 0;
			divValue = 0;
			// Runs k + 2 times. The first pass inserts a zero payment for year 0, and the later
			// passes cover array indexes 0 to k as years 1 to k + 1.
			while (row <= k) {
				// The array is rebuilt on each pass and the product's own array replaces the
				// default. Each product's array must hold at least k + 1 entries, because the loop
				// reads index row up to k.
				String[] sumBasicCompo = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				if (productCode.equals(StringDecoder.decodeSimple(""))) {
					sumBasicCompo = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
					sumBasicCompo = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("")};
				} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
					sumBasicCompo = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
					sumBasicCompo = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
					sumBasicCompo = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
				} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
					sumBasicCompo = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("")};
				} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
					sumBasicCompo = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("")};
				}

				int r1 = row + 1;
				// Each entry is a percentage of the sum insured; for example 5 with a sum insured
				// of 200000 gives 10000.
				double r = Double.parseDouble(sumBasicCompo[row]) * Double.parseDouble(sumInsured) / 100;

				// At these years the payment is floored just above a multiple of premiumAmount;
				// for example 10 times a 10000 premium gives a floor of 101000.
				if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple("")) && r1 == 20) {
					double minValue = premiumAmount * 10 * 1.01;
					if (!(r > minValue))
						r = minValue;
				}
				if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple("")) && r1 == 25) {
					double minValue = premiumAmount * 15 * 1.01;
					if (!(r > minValue))
						r = minValue;
				}
				if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple("")) && r1 == 25) {
					double minValue = premiumAmount * 25 * 1.01;
					if (!(r > minValue))
						r = minValue;
				}

				Math.round(r);

				// The interest choice is parsed on each pass, so every interest item must be
				// numeric text.
				double div = Double.parseDouble(spinnerInt.getSelectedItem().toString());

				double originalR;
				// Only the first pass takes this branch. There r1 is 1 and startRow is 0, so the
				// payment is zeroed and row falls back to -1; the increments at the end then keep
				// r1 equal to startRow.
				if (r1 != startRow) {
					originalR = 0;
					row--;
					r1 = startRow;
				} else {
					originalR = r;
				}

				// Compounds the running total at div percent and then adds this year's payment.
				// For example 1000 at 2% plus 500 gives 1520.
				tempDiv = tempDiv * (div + 100) / 100 + originalR;

				// For these product/year pairs the shown amount leaves out the payment of that
				// same year.
				double shownValue = Math.round(productCode.equals(StringDecoder.decodeSimple("")) && r1 == 15
						|| productCode.equals(StringDecoder.decodeSimple("")) && r1 == 15
						|| productCode.equals(StringDecoder.decodeSimple("")) && r1 == 14
						|| productCode.equals(StringDecoder.decodeSimple("")) && r1 == 25
						|| productCode.equals(StringDecoder.decodeSimple("")) && r1 == 20
						|| productCode.equals(StringDecoder.decodeSimple("")) && r1 == 20
						|| productCode.equals(StringDecoder.decodeSimple("")) && r1 == 25
						|| productCode.equals(StringDecoder.decodeSimple("")) && r1 == 25 ? tempDiv - originalR : tempDiv);
				double roundedDiv = Math.round(tempDiv);

				String str = formatNumber(shownValue);

				// Only the row for the selected year is added. If yearEnd is beyond k + 1, no row
				// is added and divValue stays 0.
				if (r1 == Integer.parseInt(yearEnd)) {
					resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), str});
					// divValue follows the same rule as the shown amount: the payment r of that
					// year is left out for the listed product/year pairs.
					if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 15)
						divValue = roundedDiv - r;
					else
						divValue = roundedDiv;
					if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 15)
						divValue = roundedDiv - r;
					if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 14)
						divValue = roundedDiv - r;
					else if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 25)
						divValue = roundedDiv - r;
					else if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 20)
						divValue = roundedDiv - r;
					else if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 20)
						divValue = roundedDiv - r;
					else if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 25)
						divValue = roundedDiv - r;
					else if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 25)
						divValue = roundedDiv - r;
				}

				row++;
				startRow++;
			}
		}

		// Any extra dividend for products that have one; the other products get a placeholder row
		// in the else branch.
		double plusValue = 0;
		if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.substring(0, 2).equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple("")))) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
			// When the code is neither of these two, only three products get a dividend; each of
			// the two codes always gets one.
			if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
				if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
						productCode.equals(StringDecoder.decodeSimple(""))) {
					plusValue = calculateDividend();
					resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(plusValue)});
				}
			} else {
				plusValue = calculateDividend();
				resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(plusValue)});
			}
		} else
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});

		// Example: a base of 50000, an accumulated amount of 120000 and a dividend of 15000 give a
		// totalCost of 185000.
		totalCost = Math.round(baseValue + divValue + plusValue);
		// For two products the IRR target leaves out the accumulated amount.
		if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")))
			resultAmount = totalCost;
		else
			resultAmount = totalCost - divValue;

		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(totalCost)});

		// Recomputes the yearly premium from the text, replacing whatever the label branch or an
		// earlier build left in premiumAmount.
		premiumAmount = Double.parseDouble(annualPremiumText);
		if (frequency.equals(StringDecoder.decodeSimple("")))
			premiumAmount = Double.parseDouble(annualPremiumText) * 2;
		if (frequency.equals(StringDecoder.decodeSimple("")))
			premiumAmount = Double.parseDouble(annualPremiumText) * 4;
		if (frequency.equals(StringDecoder.decodeSimple("")))
			premiumAmount = Double.parseDouble(annualPremiumText) * 12;

		// Premium paid up to the selected year, limited by each product's paying period
		totalPaid = 0;

		if (productCode.equals(shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple(""))))) {
			// Example: year 10 with a cap of 4 is replaced by the given text, which must parse as
			// an integer on the next line.
			if (Integer.parseInt(yearEnd) > 4) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 5) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 5) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 6) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 4) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			// Caps at the years left until age 60; for example entry age 45 allows at most 15.
			if (Integer.parseInt(yearEnd) > 60 - Integer.parseInt(entryAge))
				yearEnd = Integer.toString(60 - Integer.parseInt(entryAge));
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 99 - Integer.parseInt(entryAge))
				yearEnd = Integer.toString(99 - Integer.parseInt(entryAge));
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 5) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		// The two excluded codes are capped at 10 years in the else branch; four other products
		// take their cap from the code's digits.
		if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
			if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
				int maxYearEnd = Integer.parseInt(productCode.substring(5, 7));
				if (productCode.equals(StringDecoder.decodeSimple("")))
					maxYearEnd = 99 - Integer.parseInt(entryAge);
				if (Integer.parseInt(yearEnd) > maxYearEnd)
					yearEnd = Integer.toString(maxYearEnd);
				totalPaid = premiumAmount * Integer.parseInt(yearEnd);
			}
		} else {
			if (Integer.parseInt(yearEnd) > 10) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 18) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 85 - Integer.parseInt(entryAge))
				yearEnd = Integer.toString(85 - Integer.parseInt(entryAge));
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 10) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 55 - Integer.parseInt(entryAge))
				yearEnd = Integer.toString(55 - Integer.parseInt(entryAge));
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 60 - Integer.parseInt(entryAge))
				yearEnd = Integer.toString(60 - Integer.parseInt(entryAge));
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 65 - Integer.parseInt(entryAge))
				yearEnd = Integer.toString(65 - Integer.parseInt(entryAge));
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 20) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 25) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 15) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 10) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 10) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 15) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 25) yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}

		totalPaid = Math.round(totalPaid);
		String yearTotal = StringDecoder.decodeSimple("");
		productCode.equals(StringDecoder.decodeSimple(""));

		// The premium-paid row and the difference between the total and the amount paid.
		resultTable.addRow(new String[]{StringDecoder.decodeSimple("") + yearTotal, formatNumber(totalPaid) + StringDecoder.decodeSimple("")});
		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(totalCost - totalPaid)});

		// Gets the capped year, and baseValue as the minimum coverage value.
		computeResult(Integer.parseInt(yearEnd), totalPaid, baseValue);

		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) {
			// Return as a percentage of premium paid: a cost of 220000 on a paid total of 200000
			// gives 10.00. With totalPaid 0 the double division yields Infinity or NaN instead of
			// throwing.
			double temp = (totalCost - totalPaid) * 100 / totalPaid;
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""),
					formatNumber(roundToCents(temp)) + StringDecoder.decodeSimple("")});
		}

		// Uses the resultAmount set above as the target for the rate search.
		addMonthlySummary();
	}

	/**
	 * Builds the table for products whose yearly percentages come from database rows. Gaps in the
	 * year column become zero-payment years, the payments are adjusted by the dividend choices and
	 * compounded at the chosen interest rate, and then totals, premium paid, the difference,
	 * return rows and IRR rows are added.
	 */
	private void buildDatabaseTable() {
		TextView labelTotalPrem = (TextView) findViewById(R.id.lbTotalPrem);
		labelTotalPrem.setVisibility(View.GONE);
		totalPremEdit = (EditText) findViewById(R.id.txTotalPrem);
		totalPremEdit.setVisibility(View.GONE);
		TextView lbBaht = (TextView) findViewById(R.id.lbBaht);
		lbBaht.setVisibility(View.GONE);

		CheckBox chbIncludeDiv = (CheckBox) findViewById(R.id.chbIncludeDiv);
		Spinner spinnerInt = (Spinner) findViewById(R.id.spInterest);

		yearEnd = ((Spinner) findViewById(R.id.spYearEnd)).getSelectedItem().toString();
		// Sets noDividend, expectDivSelected and maxDivSelected, which the loop below reads.
		updateCheckBoxStates();

		// Selects this product's rows through a where clause built by concatenation and ordered by
		// the given column, then moves to the first row.
		rowCursor = database.query(StringDecoder.decodeSimple(""),
				new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple(""), null,
				null, null, StringDecoder.decodeSimple(""));
		rowCursor.moveToPosition(0);

		// k is the last cursor index read; each matching assignment overrides the ones before it.
		// The product's rows must number at least k + 1, or moveToPosition fails and getString
		// throws.
		int k = productCode.equals(StringDecoder.decodeSimple("")) ? 5 : 4;
		if (productCode.equals(StringDecoder.decodeSimple("")))
			k = 11;
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			CheckBox chbMaxDiv = (CheckBox) findViewById(R.id.chbMaxDiv);
			CheckBox chbExpectDiv = (CheckBox) findViewById(R.id.chbExpectDiv);
			chbMaxDiv.setText(StringDecoder.decodeSimple(""));
			chbExpectDiv.setText(StringDecoder.decodeSimple(""));
			k = 9;
		}
		if (productCode.equals(StringDecoder.decodeSimple("")))
			k = 0;
		if (productCode.equals(StringDecoder.decodeSimple("")))
			k = 24;
		if (productCode.equals(StringDecoder.decodeSimple("")))
			k = 24;
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.substring(0, 2).equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(sectionCodeA) || productCode.equals(sectionCodeB) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")))
			k = 0;

		resultTable = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
		// Header row, then the base value row.
		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
		double baseValue = computeBaseValue();
		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(baseValue)});

		double divValue;
		// Products in this list skip the accumulation, so their accumulated amount is 0.
		if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.substring(0, 2).equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(sectionCodeA) && !productCode.equals(sectionCodeB) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple(""))) {
			int row = 0;
			int row1 = 0;
			divValue = 0;
			double sum = 0;
			while (row <= k) {
				rowCursor.moveToPosition(row);
				int r1 = Integer.parseInt(rowCursor.getString(3));
				// Column 3 is the year and column 4 a percentage of the sum insured; for example 3
				// with a sum insured of 100000 gives 3000.
				double r2 = Double.parseDouble(rowCursor.getString(4)) * Double.parseDouble(sumInsured) / 100;

				// With dividends included, the product's guaranteed part is replaced by the chosen
				// dividend rate. Example for the first product at year 10 with a sum insured of
				// 100000: 22000 is removed, then 16500 is added back for expected or 19800 for
				// maximum.
				if (chbIncludeDiv.isChecked()) {
					if (productCode.equals(StringDecoder.decodeSimple(""))) {
						if (r1 == 7 || r1 == 8 || r1 == 9) {
							r2 = r2 - Double.parseDouble(sumInsured) * 2 / 100;
							if (expectDivSelected)
								r2 = r2 + Double.parseDouble(sumInsured) * 1.5 / 100;
							if (maxDivSelected)
								r2 = r2 + Double.parseDouble(sumInsured) * 1.8 / 100;
						}
						if (r1 == 10) {
							r2 = r2 - Double.parseDouble(sumInsured) * 22 / 100;
							if (expectDivSelected)
								r2 = r2 + Double.parseDouble(sumInsured) * 16.5 / 100;
							if (maxDivSelected)
								r2 = r2 + Double.parseDouble(sumInsured) * 19.8 / 100;
						}
					}

					// This product adds 0.75% or 0.9% of the sum insured every year, plus 11.25%
					// or 13.5% more at year 10.
					if (productCode.equals(StringDecoder.decodeSimple(""))) {
						if (expectDivSelected)
							r2 = r2 + Double.parseDouble(sumInsured) * 0.75 / 100;
						if (maxDivSelected)
							r2 = r2 + Double.parseDouble(sumInsured) * 0.9 / 100;
						if (r1 == 10) {
							if (expectDivSelected)
								r2 = r2 + Double.parseDouble(sumInsured) * 11.25 / 100;
							if (maxDivSelected)
								r2 = r2 + Double.parseDouble(sumInsured) * 13.5 / 100;
						}
					}

					// At year 20 a fifth of the sum insured is swapped for 15% or 18%; the next
					// product adds 22.5% or 27% at year 25.
					if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 20) {
						r2 = r2 - Double.parseDouble(sumInsured) * 20 / 100;
						if (expectDivSelected)
							r2 = r2 + Double.parseDouble(sumInsured) * 15 / 100;
						if (maxDivSelected)
							r2 = r2 + Double.parseDouble(sumInsured) * 18 / 100;
					}

					if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 25) {
						if (expectDivSelected)
							r2 = r2 + Double.parseDouble(sumInsured) * 22.5 / 100;
						if (maxDivSelected)
							r2 = r2 + Double.parseDouble(sumInsured) * 27 / 100;
					}
				} else {
					// Without dividends, the same parts are only removed and nothing is added
					// back.
					if (productCode.equals(StringDecoder.decodeSimple(""))) {
						if (r1 == 7 || r1 == 8 || r1 == 9)
							r2 = r2 - Double.parseDouble(sumInsured) * 2 / 100;
						if (r1 == 10)
							r2 = r2 - Double.parseDouble(sumInsured) * 22 / 100;
					}

					if (productCode.equals(StringDecoder.decodeSimple("")) && r1 == 20)
						r2 = r2 - Double.parseDouble(sumInsured) * 20 / 100;
				}

				Math.round(r2);

				// Parsed on each pass, so every interest item must be numeric text.
				double div = Double.parseDouble(spinnerInt.getSelectedItem().toString());

				// Fills a gap in the years. If the first row is year 1 while row1 is 0, year 0 is
				// added with a zero payment, row drops back, and the same cursor row is read again
				// on the next pass.
				if (r1 != row1) {
					row--;
					r1 = row1;
					r2 = 0;
				}

				// Compounds the total at div percent and adds this year's payment; for example
				// 3000 at 2% plus 3000 gives 6060.
				sum = sum * (div + 100) / 100 + r2;
				double roundedSum = Math.round(sum);
				String str = formatNumber(roundedSum);

				// Only the selected year's row is added and becomes divValue; a year beyond the
				// rows leaves divValue at 0.
				if (r1 == Integer.parseInt(yearEnd)) {
					resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), str});
					divValue = roundedSum;
				}

				row++;
				row1++;
			}
		} else {
			divValue = 0;
		}

		// Placeholder row for the listed products.
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.substring(0, 2).equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(sectionCodeA) || productCode.equals(sectionCodeB) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")))
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});

		// Calls computeBaseValue again. It resets yearEnd from the spinner, which is why this
		// comes before clampYears; moving it after would undo the cap.
		totalCost = Math.round(computeBaseValue() + divValue);
		resultAmount = totalCost;
		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(totalCost)});

		premiumAmount = Double.parseDouble(annualPremiumText);
		if (frequency.equals(StringDecoder.decodeSimple("")))
			premiumAmount = Double.parseDouble(annualPremiumText) * 2;
		if (frequency.equals(StringDecoder.decodeSimple("")))
			premiumAmount = Double.parseDouble(annualPremiumText) * 4;
		if (frequency.equals(StringDecoder.decodeSimple("")))
			premiumAmount = Double.parseDouble(annualPremiumText) * 12;

		totalPaid = 0;
		// Caps the year at the product's paying period; for example a pick of 20 on a 10-year
		// product gives 10.
		yearEnd = clampYears(yearEnd);
		totalPaid = Math.round(premiumAmount * Integer.parseInt(yearEnd));

		// One product gets its own suffix on the premium-paid label.
		String yearTotal = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple(""))) yearTotal = StringDecoder.decodeSimple("");

		resultTable.addRow(new String[]{StringDecoder.decodeSimple("") + yearTotal, formatNumber(totalPaid) +
				StringDecoder.decodeSimple("")});
		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(totalCost - totalPaid)});

		computeResult(Integer.parseInt(yearEnd), totalPaid, baseValue);

		// Same return percentage as in buildPremiumTable; for example 230000 on 200000 paid gives
		// 15.00.
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) {
			double temp = (totalCost - totalPaid) * 100 / totalPaid;
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(roundToCents(temp)) + StringDecoder.decodeSimple("")});
		}

		addMonthlySummary();
	}

	/**
	 * Builds the table for products whose yearly rates per thousand of sum insured come from
	 * database rows. For one product each payment is split into a guaranteed lower bound and a
	 * dividend share; for others there are extra payment years and maturity amounts. The rows are
	 * compounded at the chosen rate, and totals, premium paid, the difference and IRR rows follow.
	 */
	private void buildInvestmentTable() {
		// Must run before the loop, which reads noDividend and expectDivSelected.
		updateCheckBoxStates();
		Spinner spinnerInt = (Spinner) findViewById(R.id.spInterest);

		TextView labelTotalPrem = (TextView) findViewById(R.id.lbTotalPrem);
		labelTotalPrem.setVisibility(View.GONE);
		totalPremEdit = (EditText) findViewById(R.id.txTotalPrem);
		totalPremEdit.setVisibility(View.GONE);
		TextView lbBaht = (TextView) findViewById(R.id.lbBaht);
		lbBaht.setVisibility(View.GONE);

		yearEnd = ((Spinner) findViewById(R.id.spYearEnd)).getSelectedItem().toString();

		// One product's rows are selected by code alone; the others are also filtered by sub type
		// and entry age.
		if (productCode.equals(StringDecoder.decodeSimple("")))
			rowCursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		else
			rowCursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("") +
							subType + StringDecoder.decodeSimple("") +
							entryAge + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		rowCursor.moveToPosition(0);

		resultTable = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});

		// The base row is added only when the base value is not zero.
		Double baseValue = computeBaseValue();
		if (baseValue.doubleValue() != 0.0)
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(baseValue.doubleValue())});

		// Read once before the loop, unlike the other builders, which read it on each pass.
		double div = Double.parseDouble(spinnerInt.getSelectedItem().toString());
		double acuValue = 0;
		double divValue = 0;
		double roundedValue = 0;

		// No gap filling here: each cursor row is one compounding step whatever its year value.
		for (int row = 0; row < rowCursor.getCount(); row++) {
			rowCursor.moveToPosition(row);

			// Column 3 is the year that is compared with yearEnd.
			String age = rowCursor.getString(3);
			// Column 4 is a rate per thousand; for example 10 with a sum insured of 100000 gives
			// 1000.
			double r = Double.parseDouble(rowCursor.getString(4)) * Double.parseDouble(sumInsured) / 1000;
			double value;

			if (productCode.equals(StringDecoder.decodeSimple(""))) {
				// The lower bound grows by 0.5 per year from 2.5 at year 2 and stops at 10 from
				// year 17 on. Year 6 gives 4.5, which is 450 on a sum insured of 100000.
				double lowerBound = (Integer.parseInt(age) - 2) * 0.5 + 2.5;
				if (lowerBound > 10)
					lowerBound = 10.0;
				lowerBound = lowerBound * Double.parseDouble(sumInsured) / 1000;
				double excess = r - lowerBound;
				// By default 90% of the amount above the bound is paid. Example: r 1000 and a
				// bound of 450 give 945.
				value = lowerBound + 0.9 * excess;

				// With the expected choice only 75% of the excess is added (862.5 in the example
				// above); with no dividend only the bound of 450 remains. The maximum choice keeps
				// the default 90%.
				if (!noDividend) {
					if (expectDivSelected) {
						lowerBound = lowerBound + excess * 0.75;
						value = lowerBound;
					}
				} else {
					value = lowerBound;
				}
			} else {
				value = Double.parseDouble(rowCursor.getString(4)) * Double.parseDouble(sumInsured) / 1000;
			}

			Math.round(value);
			// Compounds at div percent and adds this year's value.
			acuValue = acuValue * (div + 100) / 100 + value;
			roundedValue = Math.round(acuValue);

			String str = formatNumber(roundedValue);

			// The row for the selected year sets divValue; when no row matches, divValue stays 0.
			if (Integer.parseInt(age) == Integer.parseInt(yearEnd)) {
				resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), str});
				divValue = roundedValue;
			}
		}

		// One extra year of growth with no payment after the last row. At the end of the paying
		// period the dividend is added: on a sum insured of 100000 that is 15000 expected or 18000
		// maximum.
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			acuValue = acuValue * (div + 100) / 100;
			roundedValue = Math.round(acuValue);

			// The years until age 60; entry age 35 gives 25.
			int payYears = 60 - Integer.parseInt(entryAge);
			if (payYears == Integer.parseInt(yearEnd)) {
				double dvTemp;
				if (noDividend)
					dvTemp = 0;
				else if (expectDivSelected)
					dvTemp = Double.parseDouble(sumInsured) * 20 / 100 * 0.75 + 0;
				else if (maxDivSelected)
					dvTemp = Double.parseDouble(sumInsured) * 20 / 100 * 0.9 + 0;
				else
					dvTemp = 0;
				double roundedDiv = Math.round(dvTemp);
				roundedValue = Math.round(roundedValue + roundedDiv);
			}
			String str = formatNumber(roundedValue);

			if (payYears == Integer.parseInt(yearEnd)) {
				resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), str});
				divValue = roundedValue;
			}
		}

		// Adds 1.5% of the sum insured each year on top of the cursor total, for example 1500 a
		// year on 100000, and adds the row when the counter equals the selected year.
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			int lastYear = 90 - Integer.parseInt(entryAge);
			for (int age = 17; age <= lastYear; age++) {
				double r = Double.parseDouble(sumInsured) * 15 / 1000;
				double roundedR = Math.round(r);
				acuValue = acuValue * (div + 100) / 100 + r;
				roundedValue = Math.round(acuValue);
				formatNumber(roundedR);

				String str = formatNumber(roundedValue);

				if (age == Integer.parseInt(yearEnd)) {
					resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), str});
					divValue = roundedValue;
				}
			}
		}

		// At these maturity years divValue becomes the accumulated total plus the maturity amount,
		// and the maturity amount gets its own row.
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(yearEnd) + Integer.parseInt(entryAge) == 90) {
			// maturity at age 90: full sum insured
			double r = Math.round(Double.parseDouble(sumInsured));
			divValue = roundedValue + r;
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(r)});
		}

		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(yearEnd) + Integer.parseInt(entryAge) == 85) {
			// maturity at age 85: 115% of sum insured
			double r = Math.round(Double.parseDouble(sumInsured) * 115 / 100);
			divValue = roundedValue + r;
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(r)});
		}

		// Looks up the maturity rate per thousand for the entry age; the query must return a row
		// or getString throws. A rate of 1100 on 100000 gives 110000.
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(yearEnd) + Integer.parseInt(entryAge) == 60) {
			Cursor cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
					StringDecoder.decodeSimple("") + entryAge + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));

			cursor.moveToPosition(0);
			double rate = Double.parseDouble(cursor.getString(1));
			double r = Math.round(Double.parseDouble(sumInsured) * rate / 1000);
			divValue = roundedValue + r;
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(r)});
		}

		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(yearEnd) + Integer.parseInt(entryAge) == 60) {
			double r = Math.round(Double.parseDouble(sumInsured));
			divValue = roundedValue + r;
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(r)});
		}

		// The base row may have been skipped, but a zero base value adds nothing.
		totalCost = Math.round(baseValue.doubleValue() + divValue);
		resultAmount = totalCost;
		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(totalCost)});

		premiumAmount = Double.parseDouble(annualPremiumText);
		if (frequency.equals(StringDecoder.decodeSimple("")))
			premiumAmount = Double.parseDouble(annualPremiumText) * 2;
		if (frequency.equals(StringDecoder.decodeSimple("")))
			premiumAmount = Double.parseDouble(annualPremiumText) * 4;
		if (frequency.equals(StringDecoder.decodeSimple("")))
			premiumAmount = Double.parseDouble(annualPremiumText) * 12;

		totalPaid = 0;
		// Each cap writes back into yearEnd before totalPaid is computed; for example the 12-year
		// cap turns a pick of 15 into 12.
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 25)
				yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}

		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 12)
				yearEnd = StringDecoder.decodeSimple("");
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}

		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(yearEnd) > 60 - Integer.parseInt(entryAge))
				yearEnd = Integer.toString(60 - Integer.parseInt(entryAge));
			totalPaid = premiumAmount * Integer.parseInt(yearEnd);
		}

		totalPaid = Math.round(totalPaid);
		String yearTotal = StringDecoder.decodeSimple("");
		productCode.equals(StringDecoder.decodeSimple(""));

		resultTable.addRow(new String[]{StringDecoder.decodeSimple("") + yearTotal, formatNumber(totalPaid) + StringDecoder.decodeSimple("")});
		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatNumber(totalCost - totalPaid)});

		// Gets the capped year and the base value as the floor.
		computeResult(Integer.parseInt(yearEnd), totalPaid, baseValue.doubleValue());

		addMonthlySummary();
	}

	private void showMessage(String title, String message) {
		new ToastMessenger(this).showMessage(this, spinnerMode, title, message);
	}

	/**
	 * Shows the three dividend boxes only for the listed products and turns their checked states
	 * into the three flags. The flags are reset first, so the last call alone decides them.
	 */
	private void updateCheckBoxStates() {
		CheckBox chbIncludeDiv = (CheckBox) findViewById(R.id.chbIncludeDiv);
		CheckBox chbExpectDiv = (CheckBox) findViewById(R.id.chbExpectDiv);
		CheckBox chbMaxDiv = (CheckBox) findViewById(R.id.chbMaxDiv);
		// Hidden first, so products outside the list keep the box hidden or gone.
		chbIncludeDiv.setVisibility(View.INVISIBLE);
		if (productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) {
			chbIncludeDiv.setVisibility(View.VISIBLE);
			chbExpectDiv.setVisibility(View.VISIBLE);
			chbMaxDiv.setVisibility(View.VISIBLE);
			chbIncludeDiv.setText(StringDecoder.decodeSimple(""));
		} else {
			chbIncludeDiv.setVisibility(View.GONE);
			chbExpectDiv.setVisibility(View.GONE);
			chbMaxDiv.setVisibility(View.GONE);
		}

		noDividend = true;
		expectDivSelected = false;
		maxDivSelected = false;

		// The dependent boxes are enabled only while dividends are included. When both are
		// checked, expected wins because the check uses else-if.
		if (chbIncludeDiv.isChecked()) {
			noDividend = false;
			chbExpectDiv.setEnabled(true);
			chbMaxDiv.setEnabled(true);
			if (chbExpectDiv.isChecked())
				expectDivSelected = true;
			else if (chbMaxDiv.isChecked())
				maxDivSelected = true;
		} else {
			noDividend = true;
			chbExpectDiv.setEnabled(false);
			chbMaxDiv.setEnabled(false);
		}
	}

	/**
	 * For the listed products, while the IRR box is checked, adds the yearly rate that makes the
	 * premium projection reach resultAmount, and the same rate divided by 0.85.
	 */
	private void addMonthlySummary() {
		if (irrCheckBox.isChecked() && (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")))) {
			// For one product, a rate above 0.1 is raised by 0.02; for example 0.15 becomes 0.17.
			Double irr = solveTargetRate(resultAmount);
			if (productCode.equals(StringDecoder.decodeSimple("")) && irr > 0.1)
				irr = irr + 0.02;
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatTwoDecimals(irr.doubleValue()) + StringDecoder.decodeSimple("")});
			// gross rate before 15% withholding
			resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), formatTwoDecimals(irr.doubleValue() / 0.85) + StringDecoder.decodeSimple("")});
		}
	}

	/**
	 * Returns the extra dividend at a specific year for each listed product as a per-thousand
	 * share of the sum insured, or 0 when no pair matches or neither box is checked.
	 */
	private double calculateDividend() {
		CheckBox chbMaxDiv = (CheckBox) findViewById(R.id.chbMaxDiv);
		CheckBox chbExpectDiv = (CheckBox) findViewById(R.id.chbExpectDiv);
		double div = 0;

		// Example: with a sum insured of 100000 the expected box gives 15000 and the maximum box
		// 35000. The maximum is assigned second, so it wins when both boxes are checked.
		if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple(""))) {
			if (chbExpectDiv.isChecked())
				div = Double.parseDouble(sumInsured) * 150 / 1000;
			if (chbMaxDiv.isChecked())
				div = Double.parseDouble(sumInsured) * 350 / 1000;
		}

		if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple(""))) {
			if (chbExpectDiv.isChecked())
				div = Double.parseDouble(sumInsured) * 130 / 1000;
			if (chbMaxDiv.isChecked())
				div = Double.parseDouble(sumInsured) * 400 / 1000;
		}

		if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple(""))) {
			if (chbExpectDiv.isChecked())
				div = Double.parseDouble(sumInsured) * 170 / 1000;
			if (chbMaxDiv.isChecked())
				div = Double.parseDouble(sumInsured) * 500 / 1000;
		}

		if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple(""))) {
			if (chbExpectDiv.isChecked())
				div = Double.parseDouble(sumInsured) * 140 / 1000;
			if (chbMaxDiv.isChecked())
				div = Double.parseDouble(sumInsured) * 550 / 1000;
		}

		if (productCode.equals(StringDecoder.decodeSimple("")) && yearEnd.equals(StringDecoder.decodeSimple(""))) {
			if (chbExpectDiv.isChecked())
				div = Double.parseDouble(sumInsured) * 250 / 1000;
			if (chbMaxDiv.isChecked())
				div = Double.parseDouble(sumInsured) * 600 / 1000;
		}

		return div;
	}

	/**
	 * Opens a detail screen for a tapped table row, chosen by the row's trimmed label and the
	 * product. The two label groups are checked independently, so the second block runs even after
	 * the first started an activity.
	 */
	private void openNextScreen(String text) {
		// The third label is built from the current yearEnd field, which may already be capped.
		if (text.trim().equals(StringDecoder.decodeSimple("")) ||
				text.trim().equals(StringDecoder.decodeSimple("")) ||
				text.trim().equals(StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""))) {
			// For this product the labels other than the excluded one open the cash table with the
			// policy data.
			if (productCode.equals(StringDecoder.decodeSimple("")) && !text.trim().equals(StringDecoder.decodeSimple(""))) {
				Intent cashIntent = new Intent(this, CashTable.class);
				cashIntent.putExtra(StringDecoder.decodeSimple(""), sumInsured);
				cashIntent.putExtra(StringDecoder.decodeSimple(""), productCode);
				cashIntent.putExtra(StringDecoder.decodeSimple(""), subType);
				cashIntent.putExtra(StringDecoder.decodeSimple(""), entryAge);
				cashIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
				cashIntent.putExtra(StringDecoder.decodeSimple(""), titleText);
				startActivity(cashIntent);
			} else if (productCode.equals(StringDecoder.decodeSimple("")) && text.trim().equals(StringDecoder.decodeSimple(""))) {
				Bundle b = new Bundle();
				b.putString(StringDecoder.decodeSimple(""), sumInsured);
				b.putString(StringDecoder.decodeSimple(""), premiumText);
				b.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
				b.putString(StringDecoder.decodeSimple(""), subType);
				b.putString(StringDecoder.decodeSimple(""), entryAge);
				b.putString(StringDecoder.decodeSimple(""), frequency);
				b.putString(StringDecoder.decodeSimple(""), "");
				Intent i = new Intent(this, CoverageTab.class);
				i.putExtras(b);
				startActivity(i);
			} else {
				Bundle b = new Bundle();
				b.putString(StringDecoder.decodeSimple(""), sumInsured);
				b.putString(StringDecoder.decodeSimple(""), premiumText);
				b.putString(StringDecoder.decodeSimple(""), productCode);
				b.putString(StringDecoder.decodeSimple(""), subType);
				b.putString(StringDecoder.decodeSimple(""), entryAge);
				b.putString(StringDecoder.decodeSimple(""), frequency);
				b.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));

				Intent i = new Intent(this, ReturnTab.class);
				i.putExtras(b);

				// Any exception from starting the screen is caught and ignored, so the tap then
				// does nothing.
				try {
					startActivity(i);
				} catch (Exception e) {
				}
			}
		}

		if (text.trim().equals(StringDecoder.decodeSimple("")) ||
				text.trim().equals(StringDecoder.decodeSimple("")) ||
				text.trim().equals(StringDecoder.decodeSimple("")) ||
				text.trim().equals(StringDecoder.decodeSimple("")) ||
				text.trim().equals(StringDecoder.decodeSimple("")) ||
				text.trim().equals(StringDecoder.decodeSimple("")) ||
				text.trim().equals(StringDecoder.decodeSimple(""))) {
			// These products show the return screen for the second label group and stop there.
			if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple(""))) {
				Bundle b = new Bundle();
				b.putString(StringDecoder.decodeSimple(""), sumInsured);
				b.putString(StringDecoder.decodeSimple(""), premiumText);
				b.putString(StringDecoder.decodeSimple(""), productCode);
				b.putString(StringDecoder.decodeSimple(""), subType);
				b.putString(StringDecoder.decodeSimple(""), entryAge);
				b.putString(StringDecoder.decodeSimple(""), frequency);
				b.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
				Intent i = new Intent(this, ReturnTab.class);
				i.putExtras(b);
				try {
					startActivity(i);
				} catch (Exception e) {
				}
				return;
			}

			// premiumText is put under two keys, and two extras use fixed values.
			Intent accumulateIntent = new Intent(this, AccumulateList.class);
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), sumInsured);
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), premiumText);
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), productCode);
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), subType);
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), entryAge);
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), premiumText);
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), frequency);
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), titleText);
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			accumulateIntent.putExtra(StringDecoder.decodeSimple(""), "");

			// Only products outside this list open the accumulation list; the others get an alert.
			if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
					!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
					!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
					!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
					!productCode.equals(StringDecoder.decodeSimple(""))) {
				startActivity(accumulateIntent);
				return;
			}
			showAlert(StringDecoder.decodeSimple(""));
		}
	}

	/**
	 * Returns the base value at the selected year, rounded, as a rate from the product's table
	 * times the sum insured divided by 1000; it is 0 when the query finds no row or at certain
	 * maturity years. Its first step resets the yearEnd field from the spinner.
	 */
	private double computeBaseValue() {
		yearEnd = ((Spinner) findViewById(R.id.spYearEnd)).getSelectedItem().toString();
		// The rate column is chosen by entry age, so each entry age has its own column.
		String rateColumn = StringDecoder.decodeSimple("") + entryAge;
		Cursor cursor;

		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			// rate table depends on the sum insured band
			String bandCode = productCode;
			// Bands by sum insured: below 50000 the code stays as it is; 75000 falls in the second
			// band; 100000 up to but not including 1000000 in the third; 1000000 and above in the
			// last.
			if (Double.parseDouble(sumInsured) >= 50000.0 && Double.parseDouble(sumInsured) < 100000.0)
				bandCode = productCode + StringDecoder.decodeSimple("");
			else if (Double.parseDouble(sumInsured) >= 100000.0 && Double.parseDouble(sumInsured) < 1000000.0)
				bandCode = productCode + StringDecoder.decodeSimple("");
			else if (Double.parseDouble(sumInsured) >= 1000000.0)
				bandCode = productCode + StringDecoder.decodeSimple("");
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
					StringDecoder.decodeSimple("") + bandCode + StringDecoder.decodeSimple("")
							+ entryAge + StringDecoder.decodeSimple("") + subType + StringDecoder.decodeSimple("") + yearEnd
							+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))
				|| productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + entryAge + StringDecoder.decodeSimple("") + yearEnd
							+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))
				|| productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))
				|| productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.substring(0, 2).equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(sectionCodeA) || productCode.equals(sectionCodeB)) {
			// Uses the table name from loadConfigCodes.
			cursor = database.query(tableName,
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
			// Both the table name and the code in the where clause come from the resolver and
			// shifter.
			cursor = database.query(shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple(""))),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple("")))
							+ StringDecoder.decodeSimple("") + subType + StringDecoder.decodeSimple("") + yearEnd
							+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + subType + StringDecoder.decodeSimple("") + yearEnd
							+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("")
							+ subType + StringDecoder.decodeSimple("") + yearEnd + StringDecoder.decodeSimple(""), null,
					null, null, StringDecoder.decodeSimple(""));
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("") + entryAge
							+ StringDecoder.decodeSimple("") + subType + StringDecoder.decodeSimple("") + yearEnd
							+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		} else {
			cursor = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
					StringDecoder.decodeSimple("") + productCode + StringDecoder.decodeSimple("") + entryAge
							+ StringDecoder.decodeSimple("") + subType + StringDecoder.decodeSimple("") + yearEnd
							+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		}

		// Rider rates kept in separate tables
		Cursor c_oneText1;
		Cursor c_oneText2;
		if (productCode.equals(StringDecoder.decodeSimple(""))) {
			c_oneText1 = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + subType + StringDecoder.decodeSimple("") + yearEnd
							+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
			c_oneText2 = database.query(StringDecoder.decodeSimple(""),
					new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), rateColumn},
					StringDecoder.decodeSimple("") + subType + StringDecoder.decodeSimple("") + yearEnd
							+ StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		} else {
			// Without riders all three names point to the same cursor, so the three moveToPosition
			// calls below act on one cursor.
			c_oneText2 = cursor;
			c_oneText1 = c_oneText2;
		}

		int k = cursor.getCount();
		double answer;
		// No matching row gives a base value of 0.
		if (k == 0) {
			answer = 0.0;
		} else {
			cursor.moveToPosition(0);
			c_oneText1.moveToPosition(0);
			c_oneText2.moveToPosition(0);

			// The column read must match the projection chosen above: five-column queries put the
			// rate at index 4, rateColumn queries at index 3. For the rider product, a combined
			// 1234567 after rounding gives 1234 through long division by 1000.
			if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))
					|| productCode.equals(StringDecoder.decodeSimple(""))) {
				// The stored rate is divided by 100 and rounded to cents; for example 12345
				// becomes 123.45, which gives 12345 on a sum insured of 100000.
				answer = Math.round(roundToCents(Double.parseDouble(cursor.getString(4)) / 100.0) * Double.parseDouble(sumInsured) / 1000.0);
			} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
				// base plus rider plus half premium rider, rounded then integer-divided
				answer = Math.round(cursor.getDouble(3) * Double.parseDouble(sumInsured)
						+ c_oneText1.getDouble(3) * Double.parseDouble(sumInsured)
						+ c_oneText2.getDouble(3) * Double.parseDouble(sumInsured) / 2.0) / 1000L;
			} else if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple(""))))
					&& !productCode.substring(0, 2).equals(StringDecoder.decodeSimple("")) && !productCode.equals(sectionCodeA) && !productCode.equals(sectionCodeB)
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))
					&& !productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
				// Products outside every listed group use column 4 as a per-thousand rate.
				answer = Math.round(roundToCents(Double.parseDouble(cursor.getString(4))) * Double.parseDouble(sumInsured) / 1000.0);
			} else {
				// Example: a rate of 12.3456 rounds to 12.35, which gives 1235 on a sum insured of
				// 100000.
				answer = Math.round(roundToCents(cursor.getDouble(3)) * Double.parseDouble(sumInsured) / 1000.0);
			}
		}

		// At these end years the base value is set to 0; for some of these products
		// buildInvestmentTable adds a maturity row for the same years.
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(yearEnd) + Integer.parseInt(entryAge) == 85)
			answer = 0.0;
		if ((productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))
				|| productCode.equals(StringDecoder.decodeSimple("")))
				&& Integer.parseInt(yearEnd) + Integer.parseInt(entryAge) == 60)
			answer = 0.0;
		if ((productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))
				|| productCode.equals(StringDecoder.decodeSimple("")))
				&& Integer.parseInt(yearEnd) == 25)
			answer = 0.0;
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(yearEnd) == 10)
			answer = 0.0;
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(yearEnd) == 10)
			answer = 0.0;
		return answer;
	}

	/**
	 * Styles the share button, scales its height by buttonScale and attaches the close listener.
	 */
	private void setupShareButton() {
		Button btnx = (Button) findViewById(R.id.BtnShare);
		new ShareIconHelper(this).applyShareIcon(btnx);
		applyTextStyle(btnx, baseTextSize - 1);
		btnx.setTextColor(Color.WHITE);

		// The cast needs the button to sit inside a TableRow in the layout.
		TableRow.LayoutParams params = (TableRow.LayoutParams) btnx.getLayoutParams();
		params.height = (int) Math.round(params.height * buttonScale);
		btnx.setLayoutParams(params);
		btnx.setOnClickListener(new BreakEvenListCloseListener(this));
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		// Only the best prediction counts, and only if its score is above 1.0.
		if (predictions.size() > 0) {
			Prediction prediction = predictions.get(0);
			if (prediction.score > 1.0) {
				String gs = prediction.name;
				gs.equals(StringDecoder.decodeSimple(""));
				// This gesture name toggles the menu bar.
				if (gs.equals(StringDecoder.decodeSimple(""))) {
					if (menubar.getVisibility() == View.GONE)
						menubar.setVisibility(View.VISIBLE);
					else
						menubar.setVisibility(View.GONE);
				}
				gs.equals(StringDecoder.decodeSimple(""));
			}
		}
	}

	/**
	 * CapShare saves a screenshot and shares the file; for any other item the method returns true
	 * only for Config_.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId != R.id.CapShare) {
			return itemId == R.id.Config_;
		}
		String capFilePath = new TakeScreenShot(this).takeScreenShot();
		new FileShareHelper(this).shareFile(capFilePath);
		return true;
	}

	/**
	 * Back hides the menu bar if it is showing and otherwise closes the screen; the menu key
	 * toggles the bar. Both return true so the platform takes no further action.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (menubar.getVisibility() == View.VISIBLE) {
				// back button hides the menu bar first
				menubar.setVisibility(View.GONE);
			} else
				finish();
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (menubar.getVisibility() == View.GONE)
				menubar.setVisibility(View.VISIBLE);
			else
				menubar.setVisibility(View.GONE);
			return true;
		}
		// All other keys go to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Applies the base text size and bold fonts to the labels, checkboxes and the premium box; it
	 * needs fonts and sizes loaded first.
	 */
	private void styleControls() {
		TextView lbTax = (TextView) findViewById(R.id.lbTax);
		applyTextStyle(lbTax, baseTextSize);
		lbTax.setTypeface(regularFont, Typeface.BOLD);

		Button btnTax = (Button) findViewById(R.id.BtnTaxRate);
		applyTextStyle(btnTax, baseTextSize);
		btnTax.setTextColor(Color.GREEN);

		TextView lbInterest = (TextView) findViewById(R.id.lbInterest);
		applyTextStyle(lbInterest, baseTextSize);
		lbInterest.setTypeface(regularFont, Typeface.BOLD);

		CheckBox chbIncludeDiv = (CheckBox) findViewById(R.id.chbIncludeDiv);
		applyTextStyle(chbIncludeDiv, baseTextSize);
		// updateCheckBoxStates may set this text again for the listed products.
		chbIncludeDiv.setText(StringDecoder.decodeSimple(""));

		applyTextStyle((TextView) findViewById(R.id.lbTotalPrem), baseTextSize);

		totalPremEdit = (EditText) findViewById(R.id.txTotalPrem);
		applyTextStyle(totalPremEdit, baseTextSize);
		totalPremEdit.setTextColor(Color.BLACK);

		applyTextStyle((TextView) findViewById(R.id.lbBaht), baseTextSize);

		TextView lbYearEnd = (TextView) findViewById(R.id.lbYearEnd);
		applyTextStyle(lbYearEnd, baseTextSize);
		lbYearEnd.setTypeface(regularFont, Typeface.BOLD);

		applyTextStyle((TextView) findViewById(R.id.lbAge), baseTextSize);
		applyTextStyle((CheckBox) findViewById(R.id.chbExpectDiv), baseTextSize);
		applyTextStyle((CheckBox) findViewById(R.id.chbMaxDiv), baseTextSize);
	}

	/**
	 * The font set is chosen by a stored preference. The returned array must hold at least five
	 * typefaces in the order regular, bold, italic, title, number.
	 */
	private void loadFonts() {
		Typeface[] fonts = new CustomFont(this).loadTypefaces(new PreferenceStore(this).getValue(StringDecoder.decodeSimple("")));
		regularFont = fonts[0];
		boldFont = fonts[1];
		italicFont = fonts[2];
		titleFont = fonts[3];
		numberFont = fonts[4];
	}

	private void setTitleText(String titleText) {
		new TitleStyler(this).showTitle(spinnerMode, titleText);
	}

	/**
	 * Example: 2.456 times 100 rounds to 246, and dividing by 100 gives 2.46.
	 */
	private double roundToCents(double value) {
		double result = Math.round(value * 100);
		return result / 100;
	}

	private String formatNumber(double number) {
		// Uses the default locale's number format, so grouping and the decimal mark follow the
		// device; for example 1234567.891 shows as 1,234,567.891 in an English locale.
		return NumberFormat.getInstance().format(number);
	}

	private void openDatabase() {
		AssetDatabaseHelper helper = new AssetDatabaseHelper(this);
		try {
			// Any SQLException from opening the asset database is thrown again to the caller.
			database = helper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	private String formatTwoDecimals(double value) {
		// Builds a new DecimalFormat from the given pattern on each call; it is used for the two
		// rate rows.
		return new DecimalFormat(StringDecoder.decodeSimple("")).format(value);
	}

	private void updateAgeLabel() {
		Spinner spinner = (Spinner) findViewById(R.id.spYearEnd);
		// Age at the selected year is entry age plus years; for example 35 and 20 give 55.
		String age = Integer.toString(Integer.parseInt(entryAge) + Integer.parseInt(spinner.getSelectedItem().toString()));
		((TextView) findViewById(R.id.lbAge)).setText(StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple(""));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private void showSimpleMessage(String msg) {
		new ToastMessenger(this).showMessage(this, spinnerMode, StringDecoder.decodeSimple(""), msg);
	}

	// Index of the last spinner item equal to the value, or 0
	private int indexOf(String[] list, String s) {
		int len = list.length;
		int pos = 0;
		// Scans every item with no early exit, so the last match wins; no match leaves 0, the
		// first item.
		for (int i = 0; i < len; i++)
			if (list[i].equals(s))
				pos = i;
		return pos;
	}

	private void applyTextStyle(TextView view, int fontSize) {
		// A new FontManager is created for each call.
		new FontManager(this).applyBasicStyle(view, fontSize, spinnerMode);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater();
		return true;
	}

	private void showAlert(String note) {
		// Long alert through ToastMessenger.
		new ToastMessenger(this).showLongAlert(note);
	}

	// Bisection on the yearly rate (0..5%) that reproduces the target value
	private double solveTargetRate(double targetValue) {
		// Reads the years from the spinner, not the capped yearEnd field.
		int yearsInt = Integer.parseInt(((Spinner) findViewById(R.id.spYearEnd)).getSelectedItem().toString());
		double avg = 0.0;
		double low = 0.0;
		double high = 5.0;
		// Twenty halvings of the 0 to 5 range leave an interval of about 0.0000048.
		for (int i = 0; i < 20; i++) {
			avg = (high + low) / 2.0;
			double balance;
			// Three products use fee-deducting projections; the rest use the plain premium
			// projection.
			if (productCode.equals(StringDecoder.decodeSimple("")))
				balance = accumulateWithFees(avg, yearsInt, Double.parseDouble(sumInsured));
			else if (productCode.equals(StringDecoder.decodeSimple("")))
				balance = projectWithDeduction(avg, yearsInt, Double.parseDouble(sumInsured));
			else if (productCode.equals(StringDecoder.decodeSimple("")))
				balance = projectSchedule(avg, yearsInt, Double.parseDouble(sumInsured));
			else
				balance = projectValue(avg, yearsInt);

			// Assumes the balance grows with the rate. A target above the balance at 5% drives the
			// result toward 5, and a target below the balance at 0% drives it toward 0.
			if (balance < targetValue) {
				low = avg;
			} else if (balance > targetValue) {
				high = avg;
			} else {
				// An exact hit collapses the interval, so the later passes repeat the same
				// midpoint.
				low = avg;
				high = low;
			}
		}
		return avg;
	}

	private double projectValue(double avg, int yearsInt) {
		int firstPaidYear = 15;

		// Sets how many years premiums are paid. Products not in the chain get 0, so the balance
		// stays 0 and solveTargetRate climbs toward 5 for any positive target.
		if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 5;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 18;
		else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 10;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 85 - Integer.parseInt(entryAge);
		else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			// The paying period comes from the code's digits at positions 5 and 6; one product
			// uses 99 minus entry age instead.
			int maxYearEnd = Integer.parseInt(productCode.substring(5, 7));
			firstPaidYear = productCode.equals(StringDecoder.decodeSimple("")) ? 99 - Integer.parseInt(entryAge) : maxYearEnd;
		} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 4;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 12;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 25;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 1;
		else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 5;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 8;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 60 - Integer.parseInt(entryAge);
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 4;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 6;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 20;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 4;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 25;
		else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 60 - Integer.parseInt(entryAge);
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 15;
		else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 10;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 15;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			firstPaidYear = 25;
		else
			firstPaidYear = 0;

		double cum = 0.0;
		// Example: a premium of 10000 at 2% with two paying years over three years gives 10200,
		// then 20604, then 21016.08.
		for (int i = 0; i < yearsInt; i++) {
			if (i < firstPaidYear)
				cum += premiumAmount;
			cum *= avg / 100 + 1;
		}
		return cum;
	}

	private void takeAndShareScreenshot() {
		// Same action as the CapShare menu item.
		String capFilePath = new TakeScreenShot(this).takeScreenShot();
		new FileShareHelper(this).shareFile(capFilePath);
	}

	// {total premium, deductible total, deductible per year}
	private double[] computeAmounts() {
		double[] dReturn = {0, 0, 0};

		// Based on premiumText rather than annualPremiumText, with the same 2, 4 or 12 times
		// multiplier by frequency.
		double annualPremium = Double.parseDouble(premiumText);
		if (frequency.equals(StringDecoder.decodeSimple("")))
			annualPremium = Double.parseDouble(premiumText) * 2;
		else if (frequency.equals(StringDecoder.decodeSimple("")))
			annualPremium = Double.parseDouble(premiumText) * 4;
		else if (frequency.equals(StringDecoder.decodeSimple("")))
			annualPremium = Double.parseDouble(premiumText) * 12;

		// Rereads the year from the spinner and caps it at the paying period.
		yearEnd = ((Spinner) findViewById(R.id.spYearEnd)).getSelectedItem().toString();
		double paidYears = Double.parseDouble(clampYears(yearEnd));
		double total = dReturn[0] = annualPremium * paidYears;

		// Most products deduct at most 100000 a year. Example: a premium of 120000 over 10 years
		// gives a deductible total of 1000000 and 100000 a year.
		if (annualPremium > 100000 && !productCode.equals(sectionCodeA) && !productCode.equals(sectionCodeB) &&
				!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
				!productCode.equals(StringDecoder.decodeSimple(""))) {
			dReturn[1] = paidYears * 100000;
			dReturn[2] = 100000;
			// When the selected year is past the paying period, nothing is paid that year, so the
			// yearly deduction is 0.
			if (Integer.parseInt(yearEnd) > paidYears) dReturn[2] = 0;
		} else {
			dReturn[1] = total;
			dReturn[2] = annualPremium;
			if (Integer.parseInt(yearEnd) > paidYears) dReturn[2] = 0;
		}
		// For the section codes and three products the cap is 300000; this runs after the block
		// above and overrides it.
		if (annualPremium > 300000 && (productCode.equals(sectionCodeA) || productCode.equals(sectionCodeB) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")))) {
			dReturn[1] = paidYears * 300000;
			dReturn[2] = 300000;
			if (Integer.parseInt(yearEnd) > paidYears) dReturn[2] = 0;
		}
		return dReturn;
	}

	/**
	 * Premiums are paid and grown for the first four years. After that, 2.5% of the sum insured is
	 * taken as a fee each year while growth is still figured on the balance before the fee. The
	 * fees are added back at the end.
	 */
	private double accumulateWithFees(double avg, int yearsInt, double sISinglePremium) {
		double sum = 0;
		double totalFees = 0;
		for (int i = 0; i < yearsInt; i++) {
			if (i < 4) {
				sum = (sum + premiumAmount) * (avg / 100 + 1);
			} else {
				// Example: a sum insured of 100000 gives a fee of 2500 a year.
				double fee = 2.5 * sISinglePremium / 100;
				totalFees += fee;
				sum = sum - fee + sum * avg / 100;
			}
		}
		return sum + totalFees;
	}

	private double projectWithDeduction(double avg, int yearsInt, double sISinglePremium) {
		double sum = 0;
		for (int i = 0; i < yearsInt; i++) {
			// Premiums are paid for the first five years. Years 5 to 8 deduct 3.5% of the sum
			// insured after growth and years 9 to 13 deduct 6%; later years leave the balance
			// unchanged.
			if (i < 5) {
				sum = (sum + premiumAmount) * (avg / 100 + 1);
			} else {
				if (i >= 4 && i <= 8)
					sum = sum * avg / 100 + (sum - 3.5 * sISinglePremium / 100);
				if (i >= 9 && i <= 13)
					sum = sum - 6.0 * sISinglePremium / 100 + sum * avg / 100;
			}
		}
		return sum;
	}

	private double projectSchedule(double avg, int yearsInt, double sISinglePremium) {
		double sum = 0;
		// Premiums are paid for five years. Years 0 to 4 deduct 2%, years 5 to 9 deduct 4% and
		// years 10 to 12 deduct 10% of the sum insured after growth; from year 13 on the balance
		// stays as it is.
		for (int i = 0; i < yearsInt; i++) {
			if (i < 5)
				sum += premiumAmount;
			if (i >= 0 && i <= 4)
				sum = sum * avg / 100 + (sum - 2.0 * sISinglePremium / 100);
			if (i >= 5 && i <= 9)
				sum = sum * avg / 100 + (sum - 4.0 * sISinglePremium / 100);
			if (i >= 10 && i <= 12)
				sum = sum - 10.0 * sISinglePremium / 100 + sum * avg / 100;
		}
		return sum;
	}

	// Stores the coverage value at the given year in lastResult
	private void computeResult(int year, double paid, double minimum) {
		if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
			productCode.equals(StringDecoder.decodeSimple(""));
		}
		if (!productCode.equals(StringDecoder.decodeSimple(""))) {
			if (productCode.equals(StringDecoder.decodeSimple(""))) {
				Integer.parseInt(entryAge);
			} else if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
					!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
					!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
				if (productCode.equals(StringDecoder.decodeSimple(""))) {
					Integer.parseInt(entryAge);
				} else if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
						!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
						!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
						!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
					if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple("")) &&
							!productCode.equals(StringDecoder.decodeSimple(""))) {
						if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
							if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
								Integer.parseInt(entryAge);
							}
						} else {
							Integer.parseInt(entryAge);
						}
					} else {
						Integer.parseInt(entryAge);
					}
				}
			}
		}

		// The number of years the coverage loop runs, which depends on the product and entry age;
		// later matches override earlier ones.
		int coverYears = 85 - Integer.parseInt(entryAge);
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			coverYears = 99 - Integer.parseInt(entryAge);
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")))
			coverYears = 85 - Integer.parseInt(entryAge);
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")))
			coverYears = 60 - Integer.parseInt(entryAge);
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
			coverYears = 60 - Integer.parseInt(entryAge);
		if (productCode.equals(StringDecoder.decodeSimple("")))
			coverYears = 15;
		if (productCode.equals(StringDecoder.decodeSimple("")))
			coverYears = 89 - Integer.parseInt(entryAge);
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			coverYears = 19;
		else if (productCode.equals(StringDecoder.decodeSimple("")))
			coverYears = 24;
		else if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
			if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")))
				coverYears = 99 - Integer.parseInt(entryAge);
		} else
			coverYears = 59 - Integer.parseInt(entryAge);

		// Goes through the years until it reaches year - 1, so a year of 0 or beyond coverYears
		// leaves lastResult unchanged.
		for (int i = 0; i < coverYears; i++) {
			// Cover defaults to the sum insured and changes by product.
			double cover = Double.parseDouble(sumInsured);
			if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
				if (productCode.equals(StringDecoder.decodeSimple(""))) {
					cover = Double.parseDouble(sumInsured) * 3.5;
				} else if (!productCode.equals(StringDecoder.decodeSimple("")) && !productCode.equals(StringDecoder.decodeSimple(""))) {
					// Cover steps up 10% every five years, for example 120% of the sum insured in
					// years 10 to 14, and is the plain sum insured from year 25 on.
					if (productCode.equals(StringDecoder.decodeSimple(""))) {
						if (i < 5)
							cover = Double.parseDouble(sumInsured);
						else if (i >= 5 && i < 10)
							cover = Double.parseDouble(sumInsured) * 1.1;
						else if (i >= 10 && i < 15)
							cover = Double.parseDouble(sumInsured) * 1.2;
						else if (i >= 15 && i < 20)
							cover = Double.parseDouble(sumInsured) * 1.3;
						else if (i >= 20 && i < 25)
							cover = Double.parseDouble(sumInsured) * 1.4;
					} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
						// A percentage schedule by year; for example year 2 is 360%, so a sum
						// insured of 100000 gives 360000.
						double percent = 0.0;
						if (i == 0) percent = 110.0;
						if (i == 1) percent = 220.0;
						if (i == 2) percent = 360.0;
						if (i == 3) percent = 480.0;
						if (i >= 4 && i <= 9) percent = 500.0;
						if (i >= 10 && i <= 19) percent = 550.0;
						if (i >= 20 && i <= 29) percent = 650.0;
						if (i >= 30) percent = 800.0;
						cover = Double.parseDouble(sumInsured) * percent / 100.0;
					} else if (productCode.equals(StringDecoder.decodeSimple(""))) {
						double percent = 0.0;
						if (i == 0) percent = 110.0;
						if (i == 1) percent = 220.0;
						if (i == 2) percent = 345.0;
						if (i == 3) percent = 460.0;
						if (i >= 4 && i <= 9) percent = 480.0;
						if (i >= 10 && i <= 19) percent = 520.0;
						if (i >= 20 && i <= 29) percent = 600.0;
						if (i >= 30) percent = 700.0;
						cover = Double.parseDouble(sumInsured) * percent / 100.0;
					}
				} else if (i < 4) {
					// For the two codes excluded in the inner test, cover is the sum insured for
					// four years and 1.8 times it after that.
					cover = Double.parseDouble(sumInsured) * 1.0;
				} else {
					cover = Double.parseDouble(sumInsured) * 1.8;
				}
			} else {
				// The two codes excluded in the outer test have twice the sum insured as cover.
				cover = Double.parseDouble(sumInsured) * 2.0;
			}

			double value;
			// By default the value is the larger of cover and premium paid.
			if (cover > paid)
				value = cover;
			else
				value = paid;
			// These products take at least 110% of premium paid; for example a paid total of
			// 200000 gives 220000.
			if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
				double minCover = 1.1 * paid;
				value = cover > minCover ? cover : minCover;
			}
			if (productCode.equals(StringDecoder.decodeSimple(""))) {
				value = 1.0 * paid;
				if (cover > value)
					value = cover;
			} else if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
				value = 1.01 * paid;
				if (cover > value)
					value = cover;
			}
			// These products use cover alone, whatever has been paid.
			if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
					productCode.equals(StringDecoder.decodeSimple("")))
				value = cover;
			// The floor is the base value passed in by the builder.
			if (!(value > minimum))
				value = minimum;
			if (i == year - 1) {
				lastResult = Double.toString(value);
				return;
			}
		}
	}

	// Limits the year count to each product's paying period
	private String clampYears(String year) {
		// Each later cap can lower the year further. Replacement texts must parse as integers,
		// because the next checks call Integer.parseInt on them.
		if (productCode.equals(shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple("")))) && Integer.parseInt(year) > 4)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 15)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 10)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 12)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 25)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 5)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 10)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 15)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 20)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(sectionCodeA) && Integer.parseInt(year) > 1)
			year = StringDecoder.decodeSimple("");
		if ((productCode.equals(sectionCodeB) || productCode.equals(StringDecoder.decodeSimple(""))) && Integer.parseInt(year) > 5)
			year = StringDecoder.decodeSimple("");
		if ((productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) && Integer.parseInt(year) > 6)
			year = StringDecoder.decodeSimple("");
		if ((productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) && Integer.parseInt(year) > 4)
			year = StringDecoder.decodeSimple("");
		// Caps at the years left until age 60; entry age 50 gives at most 10.
		if ((productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) &&
				Integer.parseInt(year) > 60 - Integer.parseInt(entryAge))
			year = Integer.toString(60 - Integer.parseInt(entryAge));
		if ((productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) &&
				Integer.parseInt(year) > 99 - Integer.parseInt(entryAge))
			year = Integer.toString(99 - Integer.parseInt(entryAge));
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 18)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 8)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 60 - Integer.parseInt(entryAge))
			year = Integer.toString(60 - Integer.parseInt(entryAge));
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 5)
			year = StringDecoder.decodeSimple("");
		if ((productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) && Integer.parseInt(year) > 10)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 85 - Integer.parseInt(entryAge))
			year = Integer.toString(85 - Integer.parseInt(entryAge));
		if (productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple(""))) {
			// The paying period comes from the code's digits at positions 5 and 6; one product
			// uses 99 minus entry age instead.
			int maxYearEnd = Integer.parseInt(productCode.substring(5, 7));
			if (productCode.equals(StringDecoder.decodeSimple("")))
				maxYearEnd = 99 - Integer.parseInt(entryAge);
			if (Integer.parseInt(year) > maxYearEnd)
				year = Integer.toString(maxYearEnd);
		}
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 10)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 55 - Integer.parseInt(entryAge))
			year = Integer.toString(55 - Integer.parseInt(entryAge));
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 60 - Integer.parseInt(entryAge))
			year = Integer.toString(60 - Integer.parseInt(entryAge));
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 65 - Integer.parseInt(entryAge))
			year = Integer.toString(65 - Integer.parseInt(entryAge));
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 20)
			year = StringDecoder.decodeSimple("");
		if ((productCode.equals(StringDecoder.decodeSimple("")) || productCode.equals(StringDecoder.decodeSimple("")) ||
				productCode.equals(StringDecoder.decodeSimple(""))) && Integer.parseInt(year) > 25)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 5)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 5)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 10)
			year = StringDecoder.decodeSimple("");
		if (productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 15)
			year = StringDecoder.decodeSimple("");
		return productCode.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(year) > 25 ? StringDecoder.decodeSimple("") : year;
	}

	public File copyAssetToStorage(String srcPath) {
		// Creates the given folder under storageDir, then copies the asset to that folder under
		// the part of srcPath after the last delimiter.
		new File(storageDir, StringDecoder.decodeSimple("")).mkdir();

		String fileName = srcPath.substring(srcPath.lastIndexOf(StringDecoder.decodeSimple("")) + 1);
		File destFile = new File(storageDir, StringDecoder.decodeSimple("") + fileName);

		try {
			InputStream inputStream = getResources().getAssets().open(srcPath);
			OutputStream fos = new FileOutputStream(destFile);

			int size = inputStream.available();
			byte[] b = new byte[size];
			inputStream.read(b);
			fos.write(b, 0, size);

			inputStream.close();
			fos.close();
			// The destination File is returned on success and also after an IOException, when only
			// the stack trace is printed, so the return value does not show whether the copy
			// worked.
			return destFile;
		} catch (IOException e) {
			e.printStackTrace();
			return destFile;
		}
	}

	private void openBarGraph() {
		// Stores totalCost, lastResult, totalPaid and the year for the graph screen, then opens
		// it. It needs a completed build first, or it stores values from an earlier build or the
		// field defaults.
		PreferenceStore s = new PreferenceStore(this);
		s.putValue(StringDecoder.decodeSimple(""), Double.toString(totalCost));
		s.putValue(StringDecoder.decodeSimple(""), lastResult);
		s.putValue(StringDecoder.decodeSimple(""), Double.toString(totalPaid));
		// The year is reread from the spinner, so the graph gets the selected year rather than the
		// capped one.
		yearEnd = ((Spinner) findViewById(R.id.spYearEnd)).getSelectedItem().toString();
		s.putValue(StringDecoder.decodeSimple(""), yearEnd);
		s.putValue(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		startActivity(new BarGraph(this, StringDecoder.decodeSimple("")).buildIntent(this));
	}

	/**
	 * Appends a header row and two tax-saving rows: the yearly saving and the total saving over
	 * the paying period, each the chosen tax percentage of the deductible amounts from
	 * computeAmounts.
	 */
	private void addTaxRows() {
		Spinner taxSpinner = (Spinner) findViewById(R.id.spTax);
		// Under entry age 16 the tax choice is forced to the first item and locked.
		if (Integer.parseInt(entryAge) < 16) {
			taxSpinner.setSelection(0);
			taxSpinner.setEnabled(false);
		} else
			taxSpinner.setEnabled(true);

		int selected = taxSpinner.getSelectedItemPosition();
		double shownTotal = 0;
		double taxDeduce;
		if (selected != 0) {
			// Item 1 uses its first character as the percentage and later items their first two;
			// for example a label starting with 20 gives 20.
			if (taxSpinner.getSelectedItemPosition() == 1)
				taxDeduce = Double.parseDouble(taxSpinner.getSelectedItem().toString().substring(0, 1));
			else
				taxDeduce = Double.parseDouble(taxSpinner.getSelectedItem().toString().substring(0, 2));
		} else {
			taxDeduce = 0;
		}

		// Example: a yearly deductible of 100000 at 20% gives 20000 a year, and a total of 1000000
		// gives 200000.
		double taxTotal = computeAmounts()[2] * taxDeduce / 100;
		double taxSingle = taxDeduce * computeAmounts()[1] / 100;

		double roundTotal = Math.round(taxTotal);
		double roundSingle = Math.round(taxSingle);

		// Products that may not claim the deduction show an alert when a rate is picked and get 0
		// in both rows; one product zeroes them only for certain sub types below age 54 or 59.
		if (!productCode.equals(StringDecoder.decodeSimple(""))) {
			if (productCode.equals(StringDecoder.decodeSimple(""))) {
				if (subType.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(entryAge) < 54) {
					if (taxSpinner.getSelectedItemPosition() != 0)
						showAlert(StringDecoder.decodeSimple(""));
					roundSingle = 0;
					roundTotal = 0;
				}
				if (subType.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(entryAge) < 59) {
					if (taxSpinner.getSelectedItemPosition() != 0)
						showAlert(StringDecoder.decodeSimple(""));
					roundSingle = 0;
				} else
					shownTotal = roundTotal;
			} else
				shownTotal = roundTotal;
		} else {
			if (taxSpinner.getSelectedItemPosition() != 0)
				showAlert(StringDecoder.decodeSimple(""));
			roundSingle = 0;
		}

		// The first row is a header with an empty value.
		resultTable.addRow(new String[]{StringDecoder.decodeSimple(""), ""});
		resultTable.addRow(new String[]{resolver.resolve(StringDecoder.decodeSimple("")), formatNumber(shownTotal)});
		resultTable.addRow(new String[]{resolver.resolve(StringDecoder.decodeSimple("")), formatNumber(roundSingle)});
	}

	private void exportAndShare() {
		String rootPath = storageDir;
		String fileName = StringDecoder.decodeSimple("");
		// Copies the asset file into storage, then opens it in another app from the storageDir
		// path.
		new CopyFileFromAsset(this).copyFiles(new String[]{fileName});
		new ShowFileInOtherApps(this).viewFile(rootPath + StringDecoder.decodeSimple("") + fileName);
	}

	private void shareFile(File doc) {
		Uri file = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), doc);
		Intent intent = new Intent();
		intent.setAction(StringDecoder.decodeSimple(""));
		intent.setDataAndType(file, StringDecoder.decodeSimple(""));
		for (ResolveInfo resolveInfo : getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
			grantUriPermission(resolveInfo.activityInfo.packageName, file,
					Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		startActivity(intent);
	}

	private void savePreference(String keyName, String value) {
		// Writes to one named preferences file in private mode; commit() saves synchronously
		// before returning.
		SharedPreferences.Editor editor = getSharedPreferences(resolver.resolve(StringDecoder.decodeSimple("")), 0).edit();
		editor.putString(keyName, value);
		editor.commit();
	}

	private void showTaxRateImage() {
		// Shows the tax-rate picture in a dialog with a resolved title.
		DialogHelper2 helper = new DialogHelper2(this);
		Drawable drawable = getResources().getDrawable(R.drawable.taxrate);
		helper.showImageDialog(StringDecoder.decodeSimple(""), resolver.resolve(StringDecoder.decodeSimple("")), drawable);
	}

	private void loadConfigCodes() {
		// Must run before any comparison of productCode with sectionCodeA or sectionCodeB and
		// before computeBaseValue queries tableName.
		sectionCode = shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple("")));
		sectionCodeA = shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple("")));
		sectionCodeB = shifter.shiftChars(resolver.resolve(StringDecoder.decodeSimple("")));
		tableName = resolver.resolve(StringDecoder.decodeSimple(""));
	}
}

/*
 * Computes an insurance premium breakdown from spinner choices and shows it as a table with a
 * total. onCreate fills the spinners, reads the selections into string codes, styles the labels,
 * attaches listeners, opens the bundled SQLite database and then runs calculateResults.
 * calculateResults re-reads the inputs and runs seven lookups. For each lookup it takes the first
 * row's rate from column 2 or 3 depending on the sex code, scales it by payment period, truncates
 * it to two decimals and appends a row to a MatrixCursor. buildResultTable then renders that
 * cursor into the result TableLayout. Public static helpers let outside listener classes rerun the
 * calculation, share a screenshot or open the benefit and cash-table activities, and the database
 * must already be open when they do.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.IgrowInputToggleClickListener;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.IgrowItemSelectedListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.IgrowInputSelectionListener;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.PeriodListener;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.IgrowInputSpinnerListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.IgrowInputSpinnerListener2;
import com.app.ui.name.FontManager;
import com.app.ui.name.IgrowClickListener;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.IgrowInputSpinnerListener3;
import com.app.ui.name.SpinnerSelectionListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Keeps its state in public fields so that listener classes built with a reference to this
 * activity can reach it; the static helpers below forward to the private actions.
 */
public class IgrowInput extends Activity
{
	/**
	 * String codes taken from the spinners by readInputs and concatenated into query selections.
	 * planCode is also parsed as a double, so each plan entry must be numeric once readInputs
	 * strips a decoded substring from it. benefitBand and termYears are derived in
	 * calculateResults and passed on by launchBenefit.
	 */
	public String  planCode, 
	sexCode,
	periodCode, 
	agePremiumCode,
	benefitBand = "", 
	sexPremiumCode,
	ageCode,
	termYears = "";
	
	/**
	 * Per-row results of calculateResults. The surcharge subtotal adds the period-scaled but
	 * untruncated values (basicPremium, secondPremiumBase, thirdPremiumBase, fourthPremium,
	 * fifthPremiumBase, sixthPremiumBase). totalPremium adds the truncated values that are shown
	 * in the table.
	 */
	public double  basicPremium, 
	totalPremium, 
	rawPremium, 
	subtotal,
	sixthPremium, 
	secondPremiumBase, 
	surcharge, 
	firstPremium, 
	secondPremium,
	thirdPremium, 
	fourthPremium, 
	fifthPremiumBase, 
	thirdPremiumBase, 
	sixthPremiumBase,
	periodFactor, 
	termPremium, 
	unusedAmount, 
	fourthPremiumBase;

	/**
	 * Compared against decoded constants in onCreate, styleLabels and buildResultTable to choose
	 * text sizes and bold styling, and passed to the font and title helpers.
	 */
	public String language = StringDecoder.decodeSimple("");     //language setting
	public Spinner ageSpinner, sexSpinner, planSpinner, periodSpinner, reportSpinner, agePremiumSpinner, sexPremiumSpinner;
	public LinearLayout menuBar;
	
	public TextView ageLabel, sexLabel, planLabel, periodLabel, titleLabel, summaryLabel, agePremiumLabel, sexPremiumLabel;                 //labels
	public TableLayout     resultTable;            //result
	/**
	 * Read from preferences in onCreate; it multiplies the share button height and the vertical
	 * padding of each result row.
	 */
	public double          scaleFactor = 1.0;
	/**
	 * Set per language in onCreate, after which rowTextSize is overwritten with baseTextSize + 2.
	 */
	public int             layoutTextSize = 20,
			rowTextSize;
	public Typeface        boldFont, lightFont, normalFont, italicFont, condensedFont;
	/**
	 * Rebuilt on every calculation; buildResultTable shows columns 1 to 3 of each row.
	 */
	public MatrixCursor    resultCursor;
	public String[]        periodItems, sexItems, planItems, reportItems, ageItems, agePremiumItems, premiumItems;
	/**
	 * The default of 17 is replaced by the stored preference in onCreate before any view is
	 * styled.
	 */
	public int         baseTextSize = 17;
	/**
	 * Opened by openDatabase and closed in onDestroy; calculateResults queries it, so it must only
	 * run after openDatabase.
	 */
	private SQLiteDatabase 	database;


	/**
	 * Back hides the menu bar when it is visible and otherwise closes the activity; the Menu key
	 * toggles the bar. Both return true so the system does not also handle the key, and all other
	 * keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// CLOSE MENU IF OPEN, ELSE EXIT
			if (menuBar.getVisibility() == View.VISIBLE) {
				menuBar.setVisibility(View.GONE);
			} else {
				finish();
			}
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {

			if (menuBar.getVisibility() == View.GONE) {
				menuBar.setVisibility(View.VISIBLE);
			} else {
				menuBar.setVisibility(View.GONE);
			}


			return true;
		}

		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Loads five typefaces for the stored font preference and applies baseTextSize to each
	 * caption. For one language the summary and title are then restyled larger and bold.
	 */
	private void styleLabels() {

		CustomFont fonts = new CustomFont(this);
		PreferenceStore personal = new PreferenceStore(this);

		String fontSize = personal.getValue(StringDecoder.decodeSimple(""));
		// The array order is fixed: normal, light, bold, italic, condensed, matching the
		// assignments below.
		Typeface typefaces[] = fonts.loadTypefaces(fontSize);

		normalFont = typefaces[0];
		lightFont = typefaces[1];
		boldFont = typefaces[2];
		italicFont = typefaces[3];
		condensedFont = typefaces[4];

		TextView ageCaption = (TextView) findViewById(R.id.lbAge);
		styleText(ageCaption, baseTextSize);

		TextView sexLabel = (TextView) findViewById(R.id.lbSex);
		styleText(sexLabel, baseTextSize);

		TextView ageCapP = (TextView) findViewById(R.id.lbAgeP);
		styleText(ageCapP, baseTextSize);

		TextView sexCaptionP = (TextView) findViewById(R.id.lbSexP);
		styleText(sexCaptionP, baseTextSize);

		TextView planCaption = (TextView) findViewById(R.id.lbPlan);
		styleText(planCaption, baseTextSize);

		TextView periodLabel = (TextView) findViewById(R.id.lbPeriod);
		styleText(periodLabel, baseTextSize);

		TextView lbTitle = (TextView) findViewById(R.id.lbTitle);
		styleText(lbTitle, baseTextSize);

		TextView summary = (TextView) findViewById(R.id.lbSummary);

		// In this language the title is styled a second time, overriding the size set above; with
		// the default base of 17 it becomes 21 and bold.
		if (language.equals(StringDecoder.decodeSimple(""))) {
			styleText(summary, baseTextSize + 4);
			summary.setTypeface(boldFont, Typeface.BOLD);
			styleText(lbTitle, baseTextSize + 4);
			lbTitle.setTypeface(boldFont, Typeface.BOLD);
		}

	}


	/**
	 * Gives every spinner a FontSpinnerAdapter so its items use the language-specific font. It
	 * must run before readInputs, which calls getSelectedItem on these spinners.
	 */
	private void populateSpinners() {

		// Ages 0 to 10 become the strings "0" to "10"; the selected string becomes ageCode and
		// goes straight into query selections.
		ageItems = new String[11];

		for (int i = 0; i < 11; i++) {
			ageItems[i] = Integer.toString(i);
		}
		Spinner spinnerAge = (Spinner) findViewById(R.id.spAge);
		ArrayAdapter<CharSequence> spinnerAdapterAge = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				ageItems, language);
		spinnerAdapterAge.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerAge.setAdapter(spinnerAdapterAge);

		sexItems = new String[]{
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("")
		};

		Spinner spinnerSex = (Spinner) findViewById(R.id.spSex);
		ArrayAdapter<CharSequence> spinnerAdapterS = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				sexItems, language);
		spinnerAdapterS.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerSex.setAdapter(spinnerAdapterS);


		// The loop writes ages 18 to 60 to indexes 0 to 42, so the size 43 (61 - 18) must change
		// together with the loop bounds; age 60 lands at index 42.
		agePremiumItems = new String[43];

		for (int i = 18; i < 61; i++) {
			agePremiumItems[i-18] = Integer.toString(i);
		}
		Spinner spinnerAgeP = (Spinner) findViewById(R.id.spAgeP);
		ArrayAdapter<CharSequence> spinnerAgeAdapterP = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				agePremiumItems, language);
		spinnerAgeAdapterP.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerAgeP.setAdapter(spinnerAgeAdapterP);

		// Reassigns the field, so sexItems ends up holding the premium-sex array; each spinner
		// keeps its own adapter.
		sexItems = new String[]{
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("")
		};

		Spinner spinnerSexP = (Spinner) findViewById(R.id.spSexP);
		ArrayAdapter<CharSequence> spinnerSexAdapterP = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				sexItems, language);
		spinnerSexAdapterP.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerSexP.setAdapter(spinnerSexAdapterP);

		// Each entry, once a decoded substring is removed, must parse with Double.parseDouble,
		// because planCode is multiplied in the rates and compared against the band limits.
		planItems = new String[]{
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


		Spinner spinnerPlan = (Spinner) findViewById(R.id.spPlan);
		ArrayAdapter<CharSequence> spinnerAdapterPlan = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				planItems, language);
		spinnerAdapterPlan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerPlan.setAdapter(spinnerAdapterPlan);

		// readInputs and scaleByPeriod match these entries against decoded constants to choose the
		// period factor.
		periodItems = new String[]{
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("")
		};


		Spinner spinnerPeriod = (Spinner) findViewById(R.id.spPeriod);
		ArrayAdapter<CharSequence> spinnerAdapterPeriod = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				periodItems, language);
		spinnerAdapterPeriod.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerPeriod.setAdapter(spinnerAdapterPeriod);

		// Only a selection listener is attached to this spinner; its value takes no part in the
		// calculation.
		reportItems = new String[]{
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("")
		};

		Spinner spinnerReport = (Spinner) findViewById(R.id.spReport);
		ArrayAdapter<CharSequence> spinnerAdapterReport = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				reportItems, language);
		spinnerAdapterReport.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerReport.setAdapter(spinnerAdapterReport);
	}


	/**
	 * The share item takes a screenshot and passes the file name to the share helper. The config
	 * item is consumed without any action. Other ids return false so the framework keeps handling
	 * them.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

			case R.id.CapShare:
				// TAKE A SCREENSHOT
				TakeScreenShot screenShot = new TakeScreenShot(this);
				String filename = screenShot.takeScreenShot();

				// SHARE THE FILE
				FileShareHelper fileSharer = new FileShareHelper(this);
				fileSharer.shareFile(filename);

				return true;

			case R.id.Config_:
				return true;

			default:
				return false;
		}

	}

	/**
	 * The order matters. Spinners are filled before readInputs reads them, and readInputs assigns
	 * the spinner fields that attachListeners uses. menuBar is found before any key event can use
	 * it, and the database is opened before calculateResults queries it.
	 */
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		// All three branches load the same layout and differ only in text sizes; rowTextSize is
		// overwritten again after the preferences are read.
		if (language.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.igrow_input);
			rowTextSize = 21;
			layoutTextSize = 21;
		} else if (language.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.igrow_input);
			rowTextSize = 27;
			layoutTextSize = 24;
		} else {
			setContentView(R.layout.igrow_input);
			rowTextSize = 18;
		}


		PreferenceStore personal = new PreferenceStore(this);
		String myScaleFactor = personal.getValue(StringDecoder.decodeSimple(""));

		String baseSize = personal.getValue(StringDecoder.decodeSimple(""));


		// A stored value that is not numeric makes parseDouble or parseInt throw, and onCreate
		// fails.
		scaleFactor = Double.parseDouble(myScaleFactor);
		baseTextSize = Integer.parseInt(baseSize);
		// Table rows use two points more than the base size, e.g. 17 gives 19.
		rowTextSize = baseTextSize + 2;

		populateSpinners();
		readInputs();
		styleLabels();
		attachListeners();

		resultTable = (TableLayout) findViewById(R.id.ttab2);

		menuBar = (LinearLayout) findViewById(R.id.menubar);
		// The bar starts hidden; onKeyDown shows or hides it, and the menu button gets its own
		// click listener.
		menuBar.setVisibility(View.GONE);
		Button menuButton = (Button) findViewById(R.id.BtnMenuOption);
		menuButton.setText(StringDecoder.decodeSimple(""));
		styleText(menuButton, baseTextSize);

		menuButton.setTextColor(Color.GRAY);
		menuButton.setOnClickListener(new IgrowInputToggleClickListener(this));

		setupShareButton();

		// Passes the language and an empty title to TitleStyler.showTitle.
		String title = "";
		trackEvent(title);

		openDatabase();

		// The first calculation runs with the spinners' initial selections, so the table is filled
		// as soon as the screen opens.
		calculateResults();

		String role = StringDecoder.decodeSimple("");
		sendMessage(role);
	}

	/**
	 * Releases the database handle opened in onCreate, if it was opened.
	 */
	@Override
	protected void onDestroy()
	{
		if (database != null)
		{
			database.close();
		}
		super.onDestroy();
	}

	// STATIC ACCESS TO THE PRIVATE ACTIONS
	public static void recalculate(IgrowInput input) {
		input.calculateResults();
	}

	public static void refreshInputs(IgrowInput input) {
		input.readInputs();
	}

	public static void requestShareScreen(IgrowInput input) {
		input.shareScreen();
	}

	public static void openBenefit(IgrowInput input) {
		input.launchBenefit();
	}

	public static void openCashTable(IgrowInput input) {
		input.launchCashTable();
	}

	/**
	 * Gets the database from the asset helper. A SQLException is rethrown unchanged, so a failure
	 * here ends onCreate before any query runs.
	 */
	private void openDatabase() {

		AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(this);

		try {
			database = dbHelper.openDatabase();
		} catch (SQLException sqle) {

			throw sqle;

		}

	}


	/**
	 * Builds a new FontManager on each call and applies size and font for the current language.
	 */
	private void styleText(TextView text, int fontSize) {

		FontManager fonts = new FontManager(this);
		fonts.applyBasicStyle(text, fontSize, language);
	}

	/**
	 * Styles the share button one point below the base size and scales its height. For example, a
	 * height of 45 with scaleFactor 1.1 gives Math.round(49.5) = 50.
	 */
	private void setupShareButton() {

		Button shareImage = (Button) findViewById(R.id.BtnShare);
		ShareIconHelper shareIcon = new ShareIconHelper(this);
		shareIcon.applyShareIcon(shareImage);
		styleText(shareImage, (baseTextSize - 1));
		shareImage.setTextColor(Color.WHITE);

		// ADJUST DISPLAY HEIGHT
		TableRow.LayoutParams buttonLayoutParms = (TableRow.LayoutParams) shareImage.getLayoutParams();
		int currentHeight = buttonLayoutParms.height;
		long adjustedHeight = Math.round(currentHeight * scaleFactor);
		buttonLayoutParms.height = (int) adjustedHeight;
		shareImage.setLayoutParams(buttonLayoutParms);
		shareImage.setOnClickListener(new IgrowClickListener(this));
	}



	/**
	 * Shows the message as a long toast through ToastMessenger.
	 */
	private void sendMessage(String msg) {

		ToastMessenger messageSender = new ToastMessenger(this);
		messageSender.showLongAlert(msg);
	}



	/**
	 * Hands the title text and the language to TitleStyler for display.
	 */
	private void trackEvent(String eventTitle) {

		TitleStyler titleSetter = new TitleStyler(this);
		titleSetter.showTitle(language, eventTitle);

	}



	/**
	 * Truncates toward zero at two decimals: 12.349 becomes (long) 1234.9 = 1234, i.e. 12.34, and
	 * -1.239 becomes -1.23.
	 */
	private double truncateCents(double rawNumber) {
		return ((long) (rawNumber * 100)) / 100.0;
	}



	/**
	 * Re-reads the inputs and replaces resultCursor. It then builds seven rows, each from a query,
	 * sets the total label and rebuilds the table. It also sets benefitBand and termYears, which
	 * launchBenefit uses later.
	 */
	private void calculateResults() {
		readInputs();
		initResultCursor();

		totalPremium = 0;
		double premium = 0;



		/** ROW 1 **/

		Cursor cursor = database.query(StringDecoder.decodeSimple(""),
				new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("") + ageCode + StringDecoder.decodeSimple(""), null, null, null,
				StringDecoder.decodeSimple(""));

		// Only the first returned row is used. The sex code picks column 2 or column 3. With no
		// rows, or a sex code matching neither constant, the value stays 0 and the row shows zero.
		double sumInsured30 = 0;
		if (cursor.getCount() != 0) {
			cursor.moveToPosition(0);

			if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(2);
				sumInsured30 = Double.parseDouble(cc);
			} else if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(3);
				sumInsured30 = Double.parseDouble(cc);
			}
		}

		// The rate is applied per thousand of the plan amount: a rate of 2.5 with plan 100000
		// gives 2.5 * 100000 / 1000 = 250.
		premium = (sumInsured30 * Double.parseDouble(planCode)) / 1000;

		firstPremium = premium;

		rawPremium = premium;

		// basicPremium keeps the scaled value untruncated for the surcharge subtotal, while
		// firstPremium is truncated for display and for the total.
		basicPremium = scaleByPeriod(rawPremium);

		firstPremium = scaleByPeriod(firstPremium);
		firstPremium = roundToCents(firstPremium);

		String premiumText = formatMoney(firstPremium);
		resultCursor.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumberText(planCode), premiumText});


		/** ROW 2 **/

		cursor = database.query(StringDecoder.decodeSimple(""),
				new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("") + ageCode + StringDecoder.decodeSimple(""), null, null, null,
				StringDecoder.decodeSimple(""));
		// Reset so that an empty result for this query gives 0 and does not reuse the previous
		// row's rate.
		sumInsured30 = 0;

		if (cursor.getCount() != 0) {
			cursor.moveToPosition(0);

			if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(2);
				sumInsured30 = Double.parseDouble(cc);
			} else if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(3);
				sumInsured30 = Double.parseDouble(cc);
			}
		}

		premium = (sumInsured30 * Double.parseDouble(planCode)) / 1000;

		secondPremium = premium;
		secondPremiumBase = premium;

		// SCALE BY PAYMENT PERIOD
		secondPremiumBase = scaleByPeriod(secondPremiumBase);


		secondPremium = scaleByPeriod(secondPremium);
		secondPremium = roundToCents(secondPremium);

		premiumText = formatMoney(secondPremium);
		resultCursor.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumberText(planCode), premiumText});

		/** ROW 3 **/

		cursor = database.query(StringDecoder.decodeSimple(""),
				new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("") + ageCode + StringDecoder.decodeSimple(""), null, null, null,
				StringDecoder.decodeSimple(""));
		sumInsured30 = 0;

		if (cursor.getCount() != 0) {
			cursor.moveToPosition(0);

			if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(2);
				sumInsured30 = Double.parseDouble(cc);
			} else if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(3);
				sumInsured30 = Double.parseDouble(cc);
			}
		}

		// This row takes 3 percent of the per-thousand amount: rate 2.5 and plan 100000 give 2.5 *
		// 100000 * 0.03 / 1000 = 7.5.
		premium = (sumInsured30 * Double.parseDouble(planCode) * 0.03) / 1000;
		thirdPremiumBase = premium;

		// SCALE BY PAYMENT PERIOD
		thirdPremiumBase = scaleByPeriod(thirdPremiumBase);

		thirdPremium = premium;
		thirdPremium = scaleByPeriod(thirdPremium);
		thirdPremium = roundToCents(thirdPremium);

		premiumText = formatMoney(thirdPremium);
		resultCursor.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumberText(planCode), premiumText});



		// The lower limit of each band is inclusive: 250000 falls in the first band, 300000 in the
		// second and 1500000 in the last. The chosen value feeds the row-4 query and must be
		// integer text for row 5.
		benefitBand = "";
		if (Double.parseDouble(planCode) < 300000) {
			benefitBand = StringDecoder.decodeSimple("");
		} else if (Double.parseDouble(planCode) >= 300000 && Double.parseDouble(planCode) < 700000) {
			benefitBand = StringDecoder.decodeSimple("");
		} else if (Double.parseDouble(planCode) >= 700000 && Double.parseDouble(planCode) < 1000000) {
			benefitBand = StringDecoder.decodeSimple("");
		} else if (Double.parseDouble(planCode) >= 1000000 && Double.parseDouble(planCode) < 1500000) {
			benefitBand = StringDecoder.decodeSimple("");
		} else if (Double.parseDouble(planCode) >= 1500000) {
			benefitBand = StringDecoder.decodeSimple("");
		}





		/** ROW 4 **/

		cursor = database.query(StringDecoder.decodeSimple(""),
				new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("") + benefitBand + StringDecoder.decodeSimple("") + ageCode +
						StringDecoder.decodeSimple(""), null, null, null,
				StringDecoder.decodeSimple(""));
		sumInsured30 = 0;

		if (cursor.getCount() != 0) {
			cursor.moveToPosition(0);

			if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(2);
				sumInsured30 = Double.parseDouble(cc);
			} else if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(3);
				sumInsured30 = Double.parseDouble(cc);
			}
		}

		// Here the looked-up value is itself the premium; it is not multiplied by the plan amount.
		fourthPremiumBase = sumInsured30;

		premium = sumInsured30;

		// SCALE BY PAYMENT PERIOD
		fourthPremiumBase = scaleByPeriod(fourthPremiumBase);


		fourthPremium = premium;
		fourthPremium = scaleByPeriod(fourthPremium);
		// The truncated base value is shown and added to the total, while the untruncated
		// fourthPremium goes into the surcharge subtotal.
		fourthPremiumBase = roundToCents(fourthPremiumBase);

		premiumText = formatMoney(fourthPremiumBase);

		resultCursor.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumberText(benefitBand), premiumText});



		/** ROW 5 **/

		termYears = Integer.toString(Integer.parseInt(benefitBand) * 5);

		// The selection is built by concatenating the term and age codes between decoded
		// fragments.
		String employment = 
				StringDecoder.decodeSimple("") + 
				termYears +
				StringDecoder.decodeSimple("") + 
				ageCode +
				StringDecoder.decodeSimple("");

		cursor = database.query(StringDecoder.decodeSimple(""),
				new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				employment, null, null, null,
				StringDecoder.decodeSimple(""));
		sumInsured30 = 0;

		if (cursor.getCount() != 0) {
			cursor.moveToPosition(0);

			if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(2);
				sumInsured30 = Double.parseDouble(cc);
			} else if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(3);
				sumInsured30 = Double.parseDouble(cc);
			}
		}

		fifthPremiumBase = sumInsured30;

		premium = sumInsured30;


		termPremium = premium;


		// SCALE BY PAYMENT PERIOD
		fifthPremiumBase = scaleByPeriod(fifthPremiumBase);


		termPremium = scaleByPeriod(termPremium);
		termPremium = roundToCents(termPremium);

		premiumText = formatMoney(termPremium);
		resultCursor.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumberText(termYears), premiumText});

		/** ROW 6 **/

		cursor = database.query(StringDecoder.decodeSimple(""),
				new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("") + ageCode + StringDecoder.decodeSimple(""), null, null, null,
				StringDecoder.decodeSimple(""));
		sumInsured30 = 0;

		if (cursor.getCount() != 0) {
			cursor.moveToPosition(0);

			if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(2);
				sumInsured30 = Double.parseDouble(cc);
			} else if (sexCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(3);
				sumInsured30 = Double.parseDouble(cc);
			}
		}

		// Same per-thousand formula as the first row, applied to this query's rate.
		premium = (sumInsured30 * Double.parseDouble(planCode)) / 1000;

		sixthPremium = premium;
		sixthPremiumBase = premium;

		// SCALE BY PAYMENT PERIOD
		sixthPremiumBase = scaleByPeriod(sixthPremiumBase);


		sixthPremium = scaleByPeriod(sixthPremium);
		sixthPremium = roundToCents(sixthPremium);

		premiumText = formatMoney(sixthPremium);
		resultCursor.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumberText(planCode), premiumText});

		/** ROW 7 - SURCHARGE BY PREMIUM AGE AND SEX **/
		subtotal = basicPremium + secondPremiumBase + thirdPremiumBase + fourthPremium + fifthPremiumBase + sixthPremiumBase;


		// Keyed by the premium age; the premium sex code then picks column 2 or 3, as in the rows
		// above.
		cursor = database.query(StringDecoder.decodeSimple(""),
				new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("") + agePremiumCode + StringDecoder.decodeSimple(""), null, null, null,
				StringDecoder.decodeSimple(""));

		double factor = 0;
		if (cursor.getCount() != 0) {
			cursor.moveToPosition(0);

			if (sexPremiumCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(2);
				factor = Double.parseDouble(cc);
			} else if (sexPremiumCode.equals(StringDecoder.decodeSimple(""))) {
				String cc = cursor.getString(3);
				factor = Double.parseDouble(cc);
			}
		}

		// The factor is a percentage: a factor of 5 on a subtotal of 1000 gives 50, then truncated
		// to cents.
		surcharge = factor * subtotal / 100;
		surcharge = roundToCents(surcharge);

		premiumText = formatMoney(surcharge);
		resultCursor.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), premiumText});

		// Adds the truncated values shown in the rows, so the table rows sum to the total.
		totalPremium = firstPremium + secondPremium + thirdPremium + fourthPremiumBase +
				termPremium + sixthPremium + surcharge;

		TextView totalPremiumLabel = (TextView) findViewById(R.id.lbTotalPrem);
		styleText(totalPremiumLabel, baseTextSize);
		String totalPremiumText = formatMoney(totalPremium);
		totalPremiumLabel.setText(totalPremiumText + StringDecoder.decodeSimple(""));
		totalPremiumLabel.setGravity(Gravity.RIGHT);
		totalPremiumLabel.setTypeface(normalFont, Typeface.BOLD);

		// Must follow the rows above, because the table is drawn from resultCursor.
		buildResultTable();
	}



	/**
	 * Reads the line-spacing multiplier from preferences and clears the table. It adds a dark-grey
	 * header row, then one row per resultCursor row showing columns 1, 2 and 3. Each row gets
	 * density- and scale-based padding.
	 */
	private void buildResultTable() {

		PreferenceStore personal = new PreferenceStore(this);
		String lineSpacing = personal.getValue(StringDecoder.decodeSimple(""));
		// The stored value must be numeric or parseFloat throws; it is used as the line-spacing
		// multiplier.
		float spacingHeight = Float.parseFloat(lineSpacing);

		int tableFontSize = baseTextSize;
		int tableHeaderFontSize = baseTextSize + 2;

		// These fixed per-language sizes replace the preference-based sizes set just above.
		if (language.equals(StringDecoder.decodeSimple(""))) {
			tableFontSize = 18;
			tableHeaderFontSize = 20;
		}

		if (language.equals(StringDecoder.decodeSimple(""))) {
			tableFontSize = 21;
			tableHeaderFontSize = 23;
		}
		// DELETE PREVIOUS LINES FROM RESULT TABLE
		resultTable.removeAllViews();

		// TABLE HEADER
		TableRow tr = new TableRow(this);

		TextView label = new TextView(this);
		styleText(label, tableHeaderFontSize);

		TextView field = new TextView(this);
		styleText(field, tableHeaderFontSize);
		field.setGravity(Gravity.RIGHT);

		TextView money = new TextView(this);
		styleText(money, tableHeaderFontSize);
		money.setGravity(Gravity.RIGHT);

		label.setText(StringDecoder.decodeSimple(""));
		field.setText(StringDecoder.decodeSimple(""));
		money.setText(StringDecoder.decodeSimple(""));

		tr.addView(label);
		tr.addView(field);
		tr.addView(money);


		label.setTextColor(Color.WHITE);
		field.setTextColor(Color.WHITE);
		money.setTextColor(Color.WHITE);


		label.setBackgroundColor(Color.DKGRAY);
		field.setBackgroundColor(Color.DKGRAY);
		money.setBackgroundColor(Color.DKGRAY);

		TableLayout.LayoutParams tp = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);

		resultTable.addView(tr, tp);


		// DUMMY LINE
		tr = new TableRow(this);

		label = new TextView(this);
		styleText(label, tableFontSize);
		label.setGravity(Gravity.LEFT);

		field = new TextView(this);
		styleText(field, tableFontSize);
		field.setGravity(Gravity.RIGHT);

		money = new TextView(this);
		money.setTypeface(normalFont);
		styleText(money, tableFontSize);
		money.setGravity(Gravity.RIGHT);

		label.setText(StringDecoder.decodeSimple(""));
		field.setText(StringDecoder.decodeSimple(""));
		money.setText(StringDecoder.decodeSimple(""));

		label.setLineSpacing(0.0f, spacingHeight);
		field.setLineSpacing(0.0f, spacingHeight);
		money.setLineSpacing(0.0f, spacingHeight);

		tr.addView(label);
		tr.addView(field);
		tr.addView(money);


		label.setTextColor(Color.WHITE);
		field.setTextColor(Color.WHITE);
		money.setTextColor(Color.WHITE);

		// Column 0 of the cursor is never displayed; columns 1, 2 and 3 become the label, the
		// amount field and the money text.
		resultCursor.moveToPosition(0);

		int numPlans = resultCursor.getCount();
		for (int i = 0; i < numPlans; i++) {
			tr = new TableRow(this);
			label = new TextView(this);
			styleText(label, tableFontSize);
			label.setGravity(Gravity.LEFT);

			field = new TextView(this);
			styleText(field, tableFontSize);
			field.setGravity(Gravity.RIGHT);

			money = new TextView(this);
			money.setTypeface(normalFont);
			styleText(money, tableFontSize);
			money.setGravity(Gravity.RIGHT);

			resultCursor.moveToPosition(i);
			label.setText(StringDecoder.decodeSimple("") + resultCursor.getString(1));
			field.setText(resultCursor.getString(2) + StringDecoder.decodeSimple(""));
			money.setText(resultCursor.getString(3) + StringDecoder.decodeSimple(""));

			Resources r = getResources();
			// Padding is one density-independent pixel times scaleFactor, rounded: density 3.0
			// with scale 1.2 gives 3.6 + 0.5 = 4.1, so 4 px.
			float px = 1 * r.getDisplayMetrics().density;
			int vertPadding = (int) ((scaleFactor * px) + 0.5);

			label.setPadding(0, vertPadding, 0, vertPadding);
			field.setPadding(0, vertPadding, 0, vertPadding);
			money.setPadding(0, vertPadding, 0, vertPadding);

			label.setLineSpacing(0.0f, spacingHeight);
			field.setLineSpacing(0.0f, spacingHeight);
			money.setLineSpacing(0.0f, spacingHeight);

			tr.addView(label);
			tr.addView(field);
			tr.addView(money);
			
			// Setting this on every pass has the same effect as setting it once; all columns share
			// the table width.
			resultTable.setStretchAllColumns(true);
			
			label.setTextColor(Color.WHITE);
			field.setTextColor(Color.WHITE);
			money.setTextColor(Color.WHITE);


			tp = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
			resultTable.addView(tr, tp);

		}

	}



	/**
	 * Four named columns; a new cursor per calculation drops the rows of the previous run.
	 */
	private void initResultCursor() {

		resultCursor = new MatrixCursor(new String[]{
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("")
		});

	}



	/**
	 * Formats with the default locale's grouping; for example, 100000 appears as 100,000 in a US
	 * locale. A non-numeric string makes parseDouble throw.
	 */
	private String formatNumberText(String rawNumber) {

		NumberFormat f = NumberFormat.getInstance();

		String finalResult = f.format(Double.parseDouble(rawNumber));

		return finalResult;
	}



	/**
	 * Same locale formatting as formatNumberText, but for a double value.
	 */
	private String formatCurrency(double number) {

		NumberFormat f = NumberFormat.getInstance();

		String finalResult = f.format(number);

		return finalResult;
	}



	/**
	 * Truncates to two decimals first, then formats with a DecimalFormat pattern taken from a
	 * decoded string.
	 */
	private String formatMoney(double rawMoney) {

		rawMoney = roundToCents(rawMoney);

		DecimalFormat v = new DecimalFormat(StringDecoder.decodeSimple(""));

		String output = v.format(rawMoney);

		return output;
	}



	/**
	 * Truncates rather than rounds, working on the text of Double.toString. It splits that text on
	 * a decoded delimiter and keeps at most two characters of the second part; "3456" keeps "34".
	 * A one-character part has a decoded suffix added, and an empty part is replaced by a decoded
	 * suffix. The result is then parsed back to a double.
	 */
	private double roundToCents(double number) {

		String displayNumber = Double.toString(number);

		String[] decimalDisplay = splitByDelimiter(displayNumber, StringDecoder.decodeSimple(""));

		if (decimalDisplay[1].length() == 0) {
			displayNumber = decimalDisplay[0] + StringDecoder.decodeSimple("");
		} else if (decimalDisplay[1].length() == 1) {
			displayNumber = decimalDisplay[0] + StringDecoder.decodeSimple("") +
					decimalDisplay[1].substring(0, 1) + StringDecoder.decodeSimple("");
		} else {
			displayNumber = decimalDisplay[0] + StringDecoder.decodeSimple("") +
					decimalDisplay[1].substring(0, 2);
		}

		double finalNumber = Double.parseDouble(displayNumber);

		return finalNumber;
	}



	/**
	 * Compares one character at a time, so only a one-character delimiter can match. Up to eight
	 * parts are kept; slots after the last part stay null. Two delimiters in a row give an empty
	 * part. Input with no delimiter stays whole in part 0.
	 */
	private String[] splitByDelimiter(String currency, String delimiter) {

		String[] decimalDisplay = new String[8];

		String temp = currency;
		int tempLen = temp.length();
		String tempUnit;
		// SPLIT THE STRING ON EACH DELIMITER CHARACTER
		int index = 0;

		decimalDisplay[index] = "";
		for (int i1 = 0; i1 < tempLen; i1++) {
			tempUnit = temp.substring(i1, i1 + 1);
			if (tempUnit.equals(delimiter)) {

				index++;
				if (index > 7) {
					// AT MOST 8 PARTS ARE KEPT
					break;
				}
				decimalDisplay[index] = "";
				continue;
			}
			decimalDisplay[index] = decimalDisplay[index] + temp.substring(i1, i1 + 1);
		}
		return decimalDisplay;
	}



	/**
	 * Copies each spinner selection into its code field and sets periodFactor (1 by default, 0.52
	 * or 0.09 for two period choices). If a sex selection matches neither constant, the code keeps
	 * its previous value, which is null before the first match.
	 */
	private void readInputs() {
		// PLACE LABELS ON BACKGROUND COLOR
		TextView lbTitle = (TextView) findViewById(R.id.lbTitle);
		lbTitle.setBackgroundColor(Color.DKGRAY);

		TextView lbSummary = (TextView) findViewById(R.id.lbSummary);
		lbSummary.setBackgroundColor(Color.DKGRAY);

		// Get age
		ageLabel = (TextView) findViewById(R.id.lbAge);
		ageSpinner = (Spinner) findViewById(R.id.spAge);
		// getSelectedItem needs an adapter with items, which populateSpinners supplies before this
		// first runs.
		ageCode = ageSpinner.getSelectedItem().toString();

		sexLabel = (TextView) findViewById(R.id.lbSex);
		sexSpinner = (Spinner) findViewById(R.id.spSex);
		if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
			sexCode = StringDecoder.decodeSimple("");
		} else {
			if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
				sexCode = StringDecoder.decodeSimple("");
			}
		}

		agePremiumLabel = (TextView) findViewById(R.id.lbAgeP);
		agePremiumSpinner = (Spinner) findViewById(R.id.spAgeP);
		agePremiumCode = agePremiumSpinner.getSelectedItem().toString();

		sexPremiumLabel = (TextView) findViewById(R.id.lbSexP);
		sexPremiumSpinner = (Spinner) findViewById(R.id.spSexP);
		if (sexPremiumSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
			sexPremiumCode =  StringDecoder.decodeSimple("");
		} else {
			if (sexPremiumSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
				sexPremiumCode =  StringDecoder.decodeSimple("");
			}
		}

		planLabel = (TextView) findViewById(R.id.lbPlan);
		planSpinner = (Spinner) findViewById(R.id.spPlan);


		// A decoded substring is removed so the remaining plan text can be parsed as a number.
		String temp = planSpinner.getSelectedItem().toString().replace(StringDecoder.decodeSimple(""), "");

		planCode = temp;



		periodLabel = (TextView) findViewById(R.id.lbPeriod);
		periodSpinner = (Spinner) findViewById(R.id.spPeriod);
		reportSpinner = (Spinner) findViewById(R.id.spReport);
		periodCode = periodSpinner.getSelectedItem().toString();

		periodFactor = 1;
		if (periodCode.equals(StringDecoder.decodeSimple(""))) {
			periodFactor = 0.52;
		} else {
			if (periodCode.equals(StringDecoder.decodeSimple(""))) {
				periodFactor = 0.09;
			}
		}

		TextView lbTitle2 = (TextView) findViewById(R.id.lbTitle);
		TextView lbSummary2 = (TextView) findViewById(R.id.lbSummary);
	}



	/**
	 * Re-reads the inputs, then scales by period. One period multiplies by 0.52, or by 0.5 for one
	 * particular plan. Another multiplies by 0.09, or divides by 12 for one particular plan. Any
	 * other period leaves the value as it is. For example, 250 becomes 130, 22.5 or 20.83.
	 */
	private double scaleByPeriod(double premium) {
		readInputs();

		double scaled = premium;
		if (periodCode.equals(StringDecoder.decodeSimple(""))) {

			double premiumFactor = 0.52;
			// A plan-specific factor replaces the default 0.52 for one plan value.
			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				premiumFactor = 0.5;
			}

			scaled = premiumFactor * premium;
		}
		if (periodCode.equals(StringDecoder.decodeSimple(""))) {

			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				// For this plan the monthly amount is returned at once as a twelfth of the value,
				// skipping the 0.09 factor.
				return premium / 12.0;
			}
			scaled = 0.09 * premium;
		}

		return scaled;

	}

	/**
	 * Passes the language, a decoded string and the report text to ToastMessenger.showMessage.
	 */
	private void shareByEmail(String repText) {

		ToastMessenger bombardier = new ToastMessenger(this);
		bombardier.showMessage(this, language, StringDecoder.decodeSimple(""), repText);
	}



	/**
	 * Does the same as the share menu item: it saves a screenshot and hands its file name to the
	 * share helper.
	 */
	private void shareScreen() {

		// TAKE A SCREENSHOT
		TakeScreenShot screenShot = new TakeScreenShot(this);
		String filename = screenShot.takeScreenShot();

		// SHARE THE FILE
		FileShareHelper fileSharer = new FileShareHelper(this);
		fileSharer.shareFile(filename);


	}



	/**
	 * Restyles every child of each row in the ttab1 table. An EditText is a TextView, so it is
	 * styled in the else branch and again below, where it also gets black text. Every child of the
	 * table must be a TableRow or the cast throws.
	 */
	private void styleTableText() {

		TableLayout tab = (TableLayout) findViewById(R.id.ttab1);
		int rowCount = tab.getChildCount();
		for (int i = 0; i < rowCount; i++) {
			TableRow tr = (TableRow) tab.getChildAt(i);
			int colCount = tr.getChildCount();
			for (int j1 = 0; j1 < colCount; j1++) {
				View v1 = tr.getChildAt(j1);
				if (v1 instanceof Button) {
					Button btn = (Button) v1;
					styleText(btn, baseTextSize);
				} else {
					if (v1 instanceof TextView) {
						TextView fld = (TextView) v1;
						styleText(fld, baseTextSize);
					}
				}
				if (v1 instanceof EditText) {
					EditText fld = (EditText) v1;
					styleText(fld, baseTextSize);
					fld.setTextColor(Color.BLACK);
				}
			}
		}
	}



	/**
	 * Uses the spinner fields that readInputs assigned, so it must run after readInputs; otherwise
	 * these calls throw a NullPointerException.
	 */
	private void attachListeners() {

		ageSpinner.setOnItemSelectedListener(new IgrowInputSelectionListener(this));
		sexSpinner.setOnItemSelectedListener(new IgrowInputSpinnerListener3(this));
		
		agePremiumSpinner.setOnItemSelectedListener(new IgrowInputSpinnerListener(this));
		sexPremiumSpinner.setOnItemSelectedListener(new IgrowItemSelectedListener(this));

		planSpinner.setOnItemSelectedListener(new IgrowInputSpinnerListener2(this));
		periodSpinner.setOnItemSelectedListener(new PeriodListener(this));
		reportSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
	}



	/**
	 * Sends the plan code, a decoded constant, benefitBand and termYears as extras. The band and
	 * term come from the last calculateResults run.
	 */
	private void launchBenefit() {

		Intent benefitIntent = new Intent(this, IgrowBenefit.class);

		benefitIntent.putExtra(StringDecoder.decodeSimple(""), planCode);      // PLAN
		benefitIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		benefitIntent.putExtra(StringDecoder.decodeSimple(""), benefitBand);
		benefitIntent.putExtra(StringDecoder.decodeSimple(""), termYears);
		startActivity(benefitIntent);
	}



	/**
	 * Sends the plan, sex and age codes and decoded constants. The last extra combines the sex
	 * spinner's display text with the age code between decoded fragments.
	 */
	private void launchCashTable() {

		Intent cashIntent = new Intent(this, CashTable.class);

		cashIntent.putExtra(StringDecoder.decodeSimple(""), planCode);                // PLAN
		cashIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		cashIntent.putExtra(StringDecoder.decodeSimple(""), sexCode);              // SEX
		cashIntent.putExtra(StringDecoder.decodeSimple(""), ageCode);              // AGE
		cashIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		// Uses the sex spinner's display text rather than sexCode, so this label follows the
		// language of the spinner entries.
		cashIntent.putExtra(StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") + sexSpinner.getSelectedItem().toString() +
				StringDecoder.decodeSimple("") + ageCode + StringDecoder.decodeSimple(""));

		startActivity(cashIntent);
	}



	/**
	 * Only delegates to the superclass; no layout or result is rebuilt here.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}



	/**
	 * Returning true lets the options menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater();

		return true;
	}
}

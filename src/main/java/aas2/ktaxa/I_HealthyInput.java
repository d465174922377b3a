/*
 * Prices a set of cover options from user selections and shows the result as a summary table.
 * onCreate inflates one of two layouts depending on an intent extra and fills the spinners
 * (setupSpinners). It copies every selection into public string fields (readSpinners), opens a
 * bundled SQLite database, and can preset the form from a delimited extra before buildReport
 * computes a basic amount, a hospital-plan amount, a member amount and their sum. Every
 * calculation calls readSpinners first, so the string fields are the shared state between steps,
 * and the selections drive recalculation. Listener objects created in setupListeners receive the
 * activity and call back through the public static helpers to recalculate, validate, open report
 * screens or share a screenshot.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.app.ui.name.BasicPlanSelectionListener;
import com.app.ui.name.ClassSelectionListener;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.HealthyInputClickListener;
import com.app.ui.name.HealthyInputItemListener;
import com.app.ui.name.HealthyInputSelectListener;
import com.app.ui.name.HealthyInputSpinnerListener;
import com.app.ui.name.HealthyInputTextWatcher;
import com.app.ui.name.HospitalPlanSelectionListener;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.InputButtonClick;
import com.app.ui.name.InputSpinnerListener2;
import com.app.ui.name.MemberSelectionListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.RateLookup;
import com.app.ui.name.ReportSelectionListener;
import com.app.ui.name.ShareClickListener3;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.SubmitTextListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.ToggleVisibilityListener2;
import com.app.ui.name.ValueResolver;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Keeps all form state in public fields so the separate listener classes can read and change it,
 * and also receives gestures drawn on the overlay declared in the layout.
 */
public class I_HealthyInput extends Activity implements GestureOverlayView.OnGesturePerformedListener {

	/**
	 * Loaded from a raw resource at the end of onCreate; if loading fails the activity finishes.
	 */
	private GestureLibrary gestureLibrary;
	public LinearLayout menuBar;
	/**
	 * Passed to every adapter, styler and messenger, and compared in applyFonts and
	 * fillSummaryTable to pick larger text sizes for particular language values.
	 */
	public String languageCode = StringDecoder.decodeSimple("");
	public Spinner hospitalPlanSpinner, ageSpinner, sexSpinner, classSpinner, basicPlanSpinner, memberSpinner,
			areaSpinner, periodSpinner, reportSpinner;
	public TextView ageLabel, sexLabel, planLabel, hospitalPlanLabel, discountLabel, periodLabel, summaryLabel,
			titleLabel;
	public Button occupationButton;
	public EditText basicCoverInput;
	/**
	 * Four-column rows shown on screen in fillSummaryTable; replaced by a new cursor at the start
	 * of each buildReport, so rows never accumulate across recalculations.
	 */
	public MatrixCursor summaryCursor;
	/**
	 * Four-column rows handed to the application object at the end of buildReport so another
	 * screen can list them; recreated on every buildReport like the summary cursor.
	 */
	public MatrixCursor reportCursor;
	/**
	 * Text copies of the current selections, rewritten by readSpinners on each call;
	 * occupationCode comes from the preset extra or from the result of request code 2, and
	 * surchargeText starts empty.
	 */
	public String age, sex, classCode, planCode, hospitalPlan, memberSelection, areaCode, basicCover, period,
			occupationCode = "", surchargeText = "";

	public Context appContext;
	public String[] classOptions, agePrompts, sexOptions, memberOptions, planOptions, hospitalPlanOptions, areaOptions,
			periodOptions, basicCoverOptions, reportOptions;

	public Button recalculateButton;
	public TableLayout summaryTable;
	/**
	 * mode comes from an intent extra and selects the layout, the plan list, the hospital lookup
	 * table and several limits; sourceData is the optional delimited preset string.
	 */
	public String mode = "", sourceData = "";
	/**
	 * Set only when the alternate layout is chosen; it gives the hospital spinner six options
	 * instead of five and defaults the area spinner to position 3.
	 */
	public boolean isUltra = false;
	/**
	 * periodFactor is reset by readSpinners to 1.0, 0.52 or 0.09. occupationRate is added to the
	 * per-thousand base rate. The two occupation factors replace the class multiplier for the
	 * hospital and member amounts when the class is occupation-based, and -1 in either marks an
	 * occupation the lookup rejects.
	 */
	public double basicPremium = 0, periodFactor, occupationRate = 0, occupationFactor = 1,
			memberOccupationFactor = 1, grandTotal = 0;
	public String[] planDisplayOptions;
	/**
	 * Either the hospital plan alone or the plan with the one-based area number appended,
	 * depending on mode; set in buildReport and later sent to the rate list screen.
	 */
	public String selectedHospitalKey;
	public Typeface typefaceTitle, typefaceMain, typefaceBody, typefaceAccent, typefaceHeading;
	/**
	 * Defaults only; onCreate overwrites textSize from preferences and sets titleTextSize to two
	 * more.
	 */
	public int textSize = 17;
	public int baseTextSize = 20;
	public int titleTextSize;
	/**
	 * Up to eight fields split from sourceData; only indexes 0 to 3 are read.
	 */
	public String[] parsedInput;
	public GetOccupationClass occupationHelper;
	private SQLiteDatabase database;
	/**
	 * Read from preferences as a decimal string; multiplies the row padding in fillSummaryTable
	 * and the share button height.
	 */
	public double scaleFactor = 1;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		appContext = this;
		// The default layout is set before the extras are read because mode is not known yet; it
		// may be replaced a few lines below.
		setContentView(R.layout.ihealthy_input_);

		titleTextSize = baseTextSize - 2;

		// Both preference values must be numeric text, otherwise the parse calls throw and
		// creation fails.
		PreferenceStore prefs = new PreferenceStore(this);
		scaleFactor = Double.parseDouble(prefs.getValue(StringDecoder.decodeSimple("")));
		textSize = Integer.parseInt(prefs.getValue(StringDecoder.decodeSimple("")));
		titleTextSize = textSize + 2;

		// With no extras Extras is null, the getString call throws, and the catch leaves
		// sourceData empty so no preset is applied; mode stays empty unless its extra is present.
		Bundle Extras = getIntent().getExtras();
		try {
			sourceData = Extras.getString(StringDecoder.decodeSimple(""));
			if (Extras.getString(StringDecoder.decodeSimple("")) != null) {
				mode = Extras.getString(StringDecoder.decodeSimple(""));
			}
		} catch (Exception ex) {
			sourceData = "";
		}

		// The layout swap happens before any findViewById, so every view below is looked up in the
		// chosen layout.
		if (mode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.ihealthy_input_ultra);
			isUltra = true;
		}

		// The menu bar and recalculate button start hidden; the menu bar is toggled by the back
		// and menu keys and by a gesture, and buildReport hides the button again after each run.
		menuBar = (LinearLayout) findViewById(R.id.menubar);
		menuBar.setVisibility(View.GONE);
		recalculateButton = (Button) findViewById(R.id.BtnReCalculate);
		recalculateButton.setVisibility(View.GONE);

		// setupSpinners must run first: getSelectedItem on a spinner without an adapter returns
		// null, and readSpinners would then fail on toString. readSpinners also binds the view
		// fields that later steps use.
		setupSpinners();
		readSpinners();

		if (mode.equals(StringDecoder.decodeSimple(""))) {
			// Selects the last hospital plan option, which is the sixth in the alternate layout
			// and the fifth otherwise.
			hospitalPlanSpinner.setSelection(hospitalPlanOptions.length - 1);
		}

		applyFonts();
		// Listeners are attached here, before the default and preset selections below, and rely on
		// reportSpinner and occupationButton already being bound.
		setupListeners();

		summaryTable = (TableLayout) findViewById(R.id.ttab2);
		storeSetting("");
		// The database must be open before buildReport runs further down, since every amount comes
		// from queries on it.
		openDatabase();

		// Default form: second plan, age item at index 16, second class.
		basicPlanSpinner.setSelection(1);
		ageSpinner.setSelection(16);
		classSpinner.setSelection(1);

		if (!sourceData.equals("")) {
			// Preset layout by index: 0 is a sex token, 1 the age item position, 2 the class
			// position, 3 an occupation code or a fixed value meaning none.
			parsedInput = splitByDelimiter(sourceData, StringDecoder.decodeSimple(""));

			if (parsedInput[0].equals(StringDecoder.decodeSimple(""))) {
				sexSpinner.setSelection(0);
			} else if (parsedInput[0].equals(StringDecoder.decodeSimple(""))) {
				sexSpinner.setSelection(1);
			}

			// Indexes 1 and 2 are spinner positions, not ages or class values; non-numeric text
			// throws NumberFormatException.
			ageSpinner.setSelection(Integer.parseInt(parsedInput[1]));
			classSpinner.setSelection(Integer.parseInt(parsedInput[2]));
			occupationHelper = new GetOccupationClass(this);

			if (!parsedInput[3].equals(StringDecoder.decodeSimple(""))) {
				occupationCode = parsedInput[3];
				// The lookup row is read by position: index 0 is the rate added per thousand, 4
				// the hospital factor and 5 the member factor.
				String[] occupationData = occupationHelper.queryOccupationClasses(occupationCode);
				occupationRate = Double.parseDouble(occupationData[0]);
				occupationFactor = Double.parseDouble(occupationData[4]);
				memberOccupationFactor = Double.parseDouble(occupationData[5]);
				occupationButton.setText(occupationHelper.getOccupationDetail(occupationCode));
			} else {
				occupationButton.setText(StringDecoder.decodeSimple(""));
			}

			// A -1 in any of the three values marks an occupation the lookup rejects; the activity
			// finishes and a short toast is shown.
			if (occupationRate == -1 || occupationFactor == -1 || memberOccupationFactor == -1) {
				finish();
				showAlert(StringDecoder.decodeSimple(""));
			}
		}

		reportSpinner = (Spinner) findViewById(R.id.spReport);
		// First calculation, so the table is filled as soon as the screen opens.
		buildReport();

		Button menuOptionButton = (Button) findViewById(R.id.BtnMenuOption);
		styleText(menuOptionButton, textSize);
		menuOptionButton.setTextColor(Color.GRAY);
		// This button toggles the menu bar through its listener, like the menu key.
		menuOptionButton.setOnClickListener(new ToggleVisibilityListener2(this));

		recalculateButton.setOnClickListener(new HealthyInputClickListener(this));

		styleInputTable();
		styleSummaryTable();
		setupShareButton();
		showDialog(StringDecoder.decodeSimple(""));

		// Gesture names are matched in onGesturePerformed; a library that fails to load ends the
		// activity.
		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) {
			finish();
		}

		((GestureOverlayView) findViewById(R.id.gestures)).addOnGesturePerformedListener(this);
	}

	@Override
	protected void onDestroy() {
		// Closes the handle opened in openDatabase; the null check covers a creation that stopped
		// before the database was opened.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	private void placeholder() {
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		// recognize returns predictions ordered best first, so only the first is examined, and
		// only when its score is above 1.0.
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);

		if (predictions.size() > 0) {
			Prediction topPrediction = predictions.get(0);
			if (topPrediction.score > 1.0) {
				topPrediction.name.equals(StringDecoder.decodeSimple(""));

				// A matching gesture toggles the menu bar the same way the menu key does.
				if (topPrediction.name.equals(StringDecoder.decodeSimple(""))) {
					if (menuBar.getVisibility() == View.GONE) {
						menuBar.setVisibility(View.VISIBLE);
					} else {
						menuBar.setVisibility(View.GONE);
					}
				}

				topPrediction.name.equals(StringDecoder.decodeSimple(""));
			}
		}
	}

	/**
	 * The static helpers below let listener classes outside this file reach private operations on
	 * a given instance; each one just forwards to the matching private method.
	 */
	public static void refreshReport(I_HealthyInput input) {
		input.buildReport();
	}

	public static void refreshInputs(I_HealthyInput input) {
		input.readSpinners();
	}

	public static void showReport(I_HealthyInput input) {
		input.openReportActivity();
	}

	public static void checkInputs(I_HealthyInput input) {
		input.validateInputs();
	}

	public static void refreshReportOptions(I_HealthyInput input) {
		input.setupReportSpinner();
	}

	public static void showMessage(I_HealthyInput input, String message) {
		input.showDialog(message);
	}

	public static void showBenefitSummary(I_HealthyInput input) {
		input.openBenefitSummary();
	}

	public static void showRateList(I_HealthyInput input, String context) {
		input.openRateList(context);
	}

	public static void shareScreen(I_HealthyInput input) {
		input.shareScreenshot();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 returns an occupation code; other request codes and cancelled results are
		// ignored.
		if (resultCode == RESULT_OK && requestCode == 2) {
			occupationCode = data.getStringExtra(StringDecoder.decodeSimple(""));
			occupationHelper = new GetOccupationClass(this);
			// An empty code only resets the button text; the three occupation values keep whatever
			// they held before.
			if (!occupationCode.equals("")) {
				String[] occupationData = occupationHelper.queryOccupationClasses(occupationCode);
				occupationRate = Double.parseDouble(occupationData[0]);
				occupationFactor = Double.parseDouble(occupationData[4]);
				memberOccupationFactor = Double.parseDouble(occupationData[5]);
				occupationButton.setText(occupationHelper.getOccupationDetail(occupationCode));
			} else {
				occupationButton.setText(StringDecoder.decodeSimple(""));
			}
			// Position 0 of the class spinner is the one buildReport and queryMemberFactor treat
			// as occupation-based, so the returned occupation's factors apply to the recalculation
			// that follows.
			classSpinner.setSelection(0);
			buildReport();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open menu bar and only finishes the activity when the bar is
		// already hidden; returning true consumes the key either way.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (menuBar.getVisibility() == View.VISIBLE) {
				menuBar.setVisibility(View.GONE);
			} else {
				finish();
			}
			return true;
		}
		// The menu key toggles the bar instead of opening an options menu and consumes the event.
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

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private void validateInputs() {
		// Re-reads the selections so every check below sees the current spinner and text values.
		readSpinners();

		// For two particular hospital plans the area must be at position 3; any other area shows a
		// message and is forced there.
		if (hospitalPlan.equals(StringDecoder.decodeSimple("")) || hospitalPlan.equals(StringDecoder.decodeSimple(""))) {
			if (areaSpinner.getSelectedItemPosition() != 3) {
				showDialog(StringDecoder.decodeSimple(""));
				areaSpinner.setSelection(3);
			}
		}

		// This hospital plan needs an area position of at least 2; positions 0 and 1 show a
		// message and are moved to 3.
		if (hospitalPlan.equals(StringDecoder.decodeSimple(""))) {
			if (areaSpinner.getSelectedItemPosition() < 2) {
				showDialog(StringDecoder.decodeSimple(""));
				areaSpinner.setSelection(3);
			}
		}

		// The cover field is editable for every plan except two; for those two it is filled with a
		// fixed value and disabled.
		if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple(""))) {
			basicCoverInput.setEnabled(true);
		} else {
			basicCoverInput.setText(StringDecoder.decodeSimple(""));
			basicCoverInput.setEnabled(false);
		}

		// Each plan block below follows one pattern: an age above the plan's limit only shows a
		// message and changes no selection, and a cover below the plan's minimum replaces the text
		// with a fixed value. For example, under the limit of 70 with a minimum of 15e4, age 72
		// shows the message and a cover of 100000 is replaced.
		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(age) > 55) {
				showDialog(StringDecoder.decodeSimple(""));
			}
			basicCoverInput.setText(StringDecoder.decodeSimple(""));
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(age) > 80) {
				showDialog(StringDecoder.decodeSimple(""));
			}
			basicCoverInput.setText(StringDecoder.decodeSimple(""));
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(age) > 70) {
				showDialog(StringDecoder.decodeSimple(""));
			}
			// basicCover is the field text with separators removed by readSpinners; text that is
			// still not numeric makes parseDouble throw.
			if (Double.parseDouble(basicCover) < 15e4) {
				basicCoverInput.setText(StringDecoder.decodeSimple(""));
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(age) > 50) {
				showDialog(StringDecoder.decodeSimple(""));
			}
			if (Double.parseDouble(basicCover) < 15e4) {
				basicCoverInput.setText(StringDecoder.decodeSimple(""));
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(age) > 70) {
				showDialog(StringDecoder.decodeSimple(""));
			}
			if (Double.parseDouble(basicCover) < 2e5) {
				basicCoverInput.setText(StringDecoder.decodeSimple(""));
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(age) > 65) {
				showDialog(StringDecoder.decodeSimple(""));
			}
			if (Double.parseDouble(basicCover) < 3e5) {
				basicCoverInput.setText(StringDecoder.decodeSimple(""));
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(age) > 65) {
				showDialog(StringDecoder.decodeSimple(""));
			}
			if (Double.parseDouble(basicCover) < 2e5) {
				basicCoverInput.setText(StringDecoder.decodeSimple(""));
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(age) > 50) {
				showDialog(StringDecoder.decodeSimple(""));
			}
			if (Double.parseDouble(basicCover) < 15e4) {
				basicCoverInput.setText(StringDecoder.decodeSimple(""));
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(age) > 55) {
				showDialog(StringDecoder.decodeSimple(""));
			}
			if (Double.parseDouble(basicCover) < 15e4) {
				basicCoverInput.setText(StringDecoder.decodeSimple(""));
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			if (Integer.parseInt(age) > 60) {
				showDialog(StringDecoder.decodeSimple(""));
			}
			if (Double.parseDouble(basicCover) < 1e5) {
				basicCoverInput.setText(StringDecoder.decodeSimple(""));
			}
		}

		// Ages above 65 force the member spinner to its first option and lock it; younger ages
		// unlock it again.
		if (Integer.parseInt(age) > 65) {
			memberSpinner.setSelection(0);
			memberSpinner.setEnabled(false);
		} else {
			memberSpinner.setEnabled(true);
		}

		// A blank member value is replaced by a fixed value so the parse below has text to work
		// on.
		if (memberSelection.trim().equals("")) {
			memberSelection = StringDecoder.decodeSimple("");
		}

		// Under age 16 a member value above 1000 shows a message and moves the selection to
		// position 2; the selected member text must parse as a number.
		if (Integer.parseInt(age) < 16) {
			if (Double.parseDouble(memberSelection) > 1000) {
				showDialog(StringDecoder.decodeSimple(""));
				memberSpinner.setSelection(2);
			}
		}
	}

	private void applyFonts() {
		// The five typefaces are assigned by fixed array position from the preference value;
		// typefaceMain styles the amount column and typefaceTitle the headings, so the order
		// matters.
		CustomFont fontLoader = new CustomFont(this);
		PreferenceStore prefs = new PreferenceStore(this);
		Typeface[] fonts = fontLoader.loadTypefaces(prefs.getValue(StringDecoder.decodeSimple("")));
		typefaceMain = fonts[0];
		typefaceBody = fonts[1];
		typefaceTitle = fonts[2];
		typefaceAccent = fonts[3];
		typefaceHeading = fonts[4];

		styleText((TextView) findViewById(R.id.lbAge), textSize);
		styleText((TextView) findViewById(R.id.lbSex), textSize);
		styleText((TextView) findViewById(R.id.lbClass), textSize);
		styleText((TextView) findViewById(R.id.lbPlan), textSize);
		styleText((TextView) findViewById(R.id.lbHPlan), textSize);
		styleText((TextView) findViewById(R.id.lbMeb), textSize);
		styleText((TextView) findViewById(R.id.lbDiscount), textSize);
		styleText((TextView) findViewById(R.id.lbPeriod), textSize);

		TextView titleTv = (TextView) findViewById(R.id.lbTitle);
		titleTv.setTypeface(typefaceTitle, Typeface.BOLD);
		titleTv.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));

		TextView summaryLabelTv = (TextView) findViewById(R.id.lbSummary);
		summaryLabelTv.setTypeface(typefaceTitle, Typeface.BOLD);
		summaryLabelTv.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));

		// For one language value both heading labels are enlarged to textSize + 4 and made bold
		// again after the size change.
		if (languageCode.equals(StringDecoder.decodeSimple(""))) {
			styleText(summaryLabelTv, textSize + 4);
			summaryLabelTv.setTypeface(typefaceTitle, Typeface.BOLD);
			styleText(titleTv, textSize + 4);
			titleTv.setTypeface(typefaceTitle, Typeface.BOLD);
		}
	}

	private void styleSummaryTable() {
		TableLayout table = (TableLayout) findViewById(R.id.ttab2);
		int rowCount = table.getChildCount();

		// Walks every row of the static summary layout; each child must be a TableRow or the cast
		// throws.
		for (int i = 0; i < rowCount; i++) {
			TableRow row = (TableRow) table.getChildAt(i);
			int cellCount = row.getChildCount();

			for (int j = 0; j < cellCount; j++) {
				View cell = row.getChildAt(j);
				// Button is tested before TextView because it is a subclass. An EditText falls
				// into the TextView branch and is styled again below with black text.
				if (cell instanceof Button) {
					Button btn = (Button) cell;
					styleText(btn, textSize);
				} else if (cell instanceof TextView) {
					TextView tv = (TextView) cell;
					styleText(tv, textSize);
				}

				if (cell instanceof EditText) {
					EditText et = (EditText) cell;
					styleText(et, textSize);
					et.setTextColor(Color.BLACK);
				}
			}
		}

		// titleLabel and summaryLabel are bound in readSpinners, so this must run after it.
		titleLabel.setTypeface(typefaceTitle, Typeface.BOLD);
		styleText(summaryLabel, textSize + 4);
		summaryLabel.setTypeface(typefaceTitle, Typeface.BOLD);
		recalculateButton.setTypeface(typefaceTitle, Typeface.BOLD);
	}

	private void buildReport() {
		// Fresh cursors on every call keep each calculation's rows separate; createSummaryCursor
		// does the same for the on-screen rows.
		reportSpinner.setVisibility(View.VISIBLE);
		reportCursor = new MatrixCursor(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });
		createSummaryCursor();
		// Selections are re-read so the amounts reflect the spinners as they are now.
		readSpinners();

		// One plan code is replaced by another before any rate is looked up.
		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			planCode = StringDecoder.decodeSimple("");
		}

		double baseRate = 0.0;

		// For two plan codes the rate comes straight from a table row matched on age. The column
		// depends on sex and plan: 2 or 4 for one sex, 3 or 5 for the other. A sex matching
		// neither leaves the rate at 0. With no matching row, moveToPosition returns false and
		// getDouble throws.
		if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))) {
			String[] columns = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("") };
			Cursor rateCursor = database.query(StringDecoder.decodeSimple(""), columns,
					new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(age)
							.append(StringDecoder.decodeSimple("")).toString(),
					null, null, null, StringDecoder.decodeSimple(""));
			rateCursor.moveToPosition(0);

			if (sex.equals(StringDecoder.decodeSimple(""))) {
				if (planCode.equals(StringDecoder.decodeSimple(""))) {
					baseRate = rateCursor.getDouble(2);
				} else if (planCode.equals(StringDecoder.decodeSimple(""))) {
					baseRate = rateCursor.getDouble(4);
				}
			} else if (sex.equals(StringDecoder.decodeSimple(""))) {
				if (planCode.equals(StringDecoder.decodeSimple(""))) {
					baseRate = rateCursor.getDouble(3);
				} else if (planCode.equals(StringDecoder.decodeSimple(""))) {
					baseRate = rateCursor.getDouble(5);
				}
			}
		} else {
			// Every other plan gets its rate from RateLookup using the same age and sex.
			RateLookup rateLookup = new RateLookup(this);
			baseRate = rateLookup.queryRate(database, planCode, age, sex);
		}

		// Per-thousand pricing scaled by the payment period. For example, rate 12.5 plus
		// occupation rate 2.5, cover 200000 and factor 0.52 give 15 × 200000 × 0.52 / 1000 = 1560.
		basicPremium = (baseRate + occupationRate)
				* Double.parseDouble(basicCover)
				* periodFactor / 1000.0;
		// The value is truncated to two decimals, not rounded (see roundToCents).
		basicPremium = roundToCents(basicPremium);

		// Summary rows hold a label, a short code or text, a formatted quantity and the money
		// amount; fillSummaryTable shows columns 1 to 3.
		summaryCursor.addRow(new String[] { StringDecoder.decodeSimple(""), planCode,
				formatNumber(Double.parseDouble(basicCover)),
				formatMoney(basicPremium) });

		GetPlanFullName planNameHelper = new GetPlanFullName();
		reportCursor.addRow(new String[] { planNameHelper.expandPlanName(planCode.trim()),
				formatNumber(Double.parseDouble(basicCover)),
				formatMoney(basicPremium), StringDecoder.decodeSimple("") });

		float density = getResources().getDisplayMetrics().density;

		double discount;

		// In this mode the hospital rate table has one row per age and sex, and the key is the
		// hospital plan alone, so the area plays no part. Six plan values map to columns 3 to 8;
		// an unmatched plan leaves the amount at 0.
		if (mode.equals(StringDecoder.decodeSimple(""))) {
			String[] projection = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("") };
			Cursor cursor = database.query(StringDecoder.decodeSimple(""), projection,
					new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(age)
							.append(StringDecoder.decodeSimple("")).append(sex).append(StringDecoder.decodeSimple(""))
							.toString(),
					null, null, null, StringDecoder.decodeSimple(""));
			cursor.moveToPosition(0);

			selectedHospitalKey = hospitalPlan;
			discount = 0.0;

			if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(3);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(4);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(5);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(6);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(7);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(8);
			}

			// One class value raises the multiplier to 1.5; others stay at 1.0.
			double occupationMultiplier = 1.0;
			if (classCode.equals(StringDecoder.decodeSimple(""))) {
				occupationMultiplier = 1.5;
			}

			// When the class equals a particular value, contains a particular token, or the class
			// spinner is at position 0, the occupation's hospital factor is used instead of the
			// class multiplier. For example, 4000 × 1.5 × 0.52 = 3120.
			double totalDiscount = discount
					* (classCode.equals(StringDecoder.decodeSimple("")) || classCode.contains(StringDecoder.decodeSimple(""))
							|| classSpinner.getSelectedItemPosition() == 0
							? occupationFactor
							: occupationMultiplier)
					* periodFactor;

			// The truncated amount is both displayed and used for the total, so the shown parts
			// add up to the shown sum.
			double roundedDiscount = roundToCents(totalDiscount);
			summaryCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					surchargeText.replace(StringDecoder.decodeSimple(""), ""), formatMoney(roundedDiscount) });
			reportCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
					surchargeText.replace(StringDecoder.decodeSimple(""), ""), formatMoney(roundedDiscount),
					StringDecoder.decodeSimple("") });
			discount = roundedDiscount;
		} else {
			// In the other mode the table has one row per age only. The key is the hospital plan
			// with the one-based area number appended, so plan and area together pick one of
			// twelve columns, 2 to 13; an unmatched key leaves the amount at 0.
			String[] projection = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
			Cursor cursor = database.query(StringDecoder.decodeSimple(""), projection,
					new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(age)
							.append(StringDecoder.decodeSimple("")).toString(),
					null, null, null, StringDecoder.decodeSimple(""));
			cursor.moveToPosition(0);

			selectedHospitalKey = new StringBuilder().insert(0, hospitalPlan).append(areaCode).toString();
			discount = 0.0;

			if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(2);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(3);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(4);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(5);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(6);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(7);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(8);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(9);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(10);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(11);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(12);
			} else if (selectedHospitalKey.equals(StringDecoder.decodeSimple(""))) {
				discount = cursor.getDouble(13);
			}

			double occupationMultiplier = 1.0;
			if (classCode.equals(StringDecoder.decodeSimple(""))) {
				occupationMultiplier = 1.5;
			}

			// This picks the class multiplier only when none of the occupation conditions hold,
			// and uses the occupation's hospital factor otherwise.
			double totalDiscount = discount
					* (!classCode.equals(StringDecoder.decodeSimple("")) && !classCode.contains(StringDecoder.decodeSimple(""))
							&& classSpinner.getSelectedItemPosition() != 0
							? occupationMultiplier
							: occupationFactor)
					* periodFactor;

			double roundedDiscount = roundToCents(totalDiscount);
			// The row shows the spinner's displayed text rather than the remapped hospitalPlan
			// value.
			summaryCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					hospitalPlanSpinner.getSelectedItem().toString(), formatMoney(roundedDiscount) });
			reportCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
					hospitalPlanSpinner.getSelectedItem().toString(), formatMoney(roundedDiscount),
					StringDecoder.decodeSimple("") });
			discount = roundedDiscount;
		}

		// queryMemberFactor returns 0 when no row matches, which makes the member amount 0 as
		// well.
		double memberFactor = queryMemberFactor();
		double memberDiscount = memberFactor * periodFactor;
		String formattedMemberDiscount;

		// A member value that is not an integer makes parseInt throw, and a fixed label is shown
		// instead.
		try {
			formattedMemberDiscount = formatNumber(Integer.parseInt(memberSelection));
		} catch (Exception ex) {
			formattedMemberDiscount = StringDecoder.decodeSimple("");
		}

		double roundedMemberDiscount = roundToCents(memberDiscount);
		summaryCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				formattedMemberDiscount, formatMoney(roundedMemberDiscount) });
		reportCursor.addRow(new String[] { planNameHelper.expandPlanName(StringDecoder.decodeSimple("")),
				formattedMemberDiscount, formatMoney(roundedMemberDiscount), StringDecoder.decodeSimple("") });

		// All three parts were truncated earlier, so for example 1560 + 3120 + 260.5 gives a total
		// of 4940.5; grandTotal keeps it for openReportActivity.
		double totalPremium = basicPremium + discount + roundedMemberDiscount;
		grandTotal = totalPremium;
		summaryCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), "",
				formatMoney(totalPremium) });

		// The period text gets a fixed prefix and suffix, and one period value uses a fixed label
		// instead.
		String periodLabel = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(period)
				.append(StringDecoder.decodeSimple("")).toString();
		if (period.equals(StringDecoder.decodeSimple(""))) {
			periodLabel = StringDecoder.decodeSimple("");
		}

		reportCursor.addRow(new String[] { StringDecoder.decodeSimple(""), periodLabel, formatMoney(totalPremium),
				StringDecoder.decodeSimple("") });

		// Age items are parsed as integers, so the age list must hold numeric text. Outside the
		// other mode an age below 16 resets the age spinner to index 16 and skips filling the
		// table.
		boolean isUnderage = false;
		if (Integer.parseInt(ageSpinner.getSelectedItem().toString()) < 16
				&& !mode.equals(StringDecoder.decodeSimple(""))) {
			ageSpinner.setSelection(16);
			isUnderage = true;
		} else if (mode.equals(StringDecoder.decodeSimple(""))) {
			// In the other mode, ages below 6 with either of two hospital plans, or below 11 with
			// any other plan, show a toast and clear the table.
			if (Integer.parseInt(ageSpinner.getSelectedItem().toString()) < 6) {
				if (hospitalPlan.equals(StringDecoder.decodeSimple(""))
						|| hospitalPlan.equals(StringDecoder.decodeSimple(""))) {
					showAlert(StringDecoder.decodeSimple(""));
					summaryTable.removeAllViews();
					isUnderage = true;
				}
			}

			if (Integer.parseInt(ageSpinner.getSelectedItem().toString()) < 11) {
				if (!hospitalPlan.equals(StringDecoder.decodeSimple(""))
						&& !hospitalPlan.equals(StringDecoder.decodeSimple(""))) {
					showAlert(StringDecoder.decodeSimple(""));
					summaryTable.removeAllViews();
					isUnderage = true;
				}
			}
		}

		// The report rows are published to the application object even when the table is left
		// empty.
		MyApplication app = (MyApplication) getApplication();
		app.setListCursor(reportCursor);

		if (!isUnderage) {
			fillSummaryTable();
		}

		// A rejected occupation clears whatever table was just built and shows a message.
		if (occupationFactor == -1) {
			summaryTable.removeAllViews();
			showDialog(StringDecoder.decodeSimple(""));
		}

		// The button is hidden after every calculation so it only shows when something outside
		// this method makes it visible again.
		recalculateButton.setVisibility(View.GONE);
	}

	/**
	 * Turns a plan code into the text shown after it in the plan spinner. Most codes map to a
	 * fixed text and two are built through ValueResolver plus a suffix. Two depend on mode, five
	 * share one result, any code containing a token gets another, and anything unmatched gives an
	 * empty string.
	 */
	private String mapPlanCode(String code) {
		String mappedCode;
		ValueResolver valueResolver = new ValueResolver();

		if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = new StringBuilder().insert(0, valueResolver.resolve(StringDecoder.decodeSimple("")))
					.append(StringDecoder.decodeSimple("")).toString();
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = new StringBuilder().insert(0, valueResolver.resolve(StringDecoder.decodeSimple("")))
					.append(StringDecoder.decodeSimple("")).toString();
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			if (mode.equals(StringDecoder.decodeSimple(""))) {
				mappedCode = StringDecoder.decodeSimple("");
			} else {
				mappedCode = StringDecoder.decodeSimple("");
			}
		} else if (code.equals(StringDecoder.decodeSimple(""))) {
			if (mode.equals(StringDecoder.decodeSimple(""))) {
				mappedCode = StringDecoder.decodeSimple("");
			} else {
				mappedCode = StringDecoder.decodeSimple("");
			}
		} else if (code.equals(StringDecoder.decodeSimple("")) || code.equals(StringDecoder.decodeSimple(""))
				|| code.equals(StringDecoder.decodeSimple("")) || code.equals(StringDecoder.decodeSimple(""))
				|| code.equals(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else if (code.contains(StringDecoder.decodeSimple(""))) {
			mappedCode = StringDecoder.decodeSimple("");
		} else {
			mappedCode = "";
		}

		return mappedCode;
	}

	private void openReportActivity() {
		Intent intent;
		String key, ageSex;
		Bundle reportBundle;
		IndexCharShifter shifter;

		// Recalculates first so basicPremium and grandTotal match the current selections before
		// they are sent.
		buildReport();
		key = planCode;
		// Two plan codes are folded into one key for choosing the report screen.
		if (key.equals(StringDecoder.decodeSimple("")) || key.equals(StringDecoder.decodeSimple(""))) {
			key = StringDecoder.decodeSimple("");
		}
		ageSex = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(age)
				.append(StringDecoder.decodeSimple("")).append(sex).toString();

		// The four checks are independent ifs, so each group whose list contains the key starts
		// its own activity, and a key in no group starts nothing. Every value goes in as a string,
		// and Double.toString turns 1560 into "1560.0".
		if (key.equals(StringDecoder.decodeSimple("")) || key.equals(StringDecoder.decodeSimple(""))
				|| key.equals(StringDecoder.decodeSimple("")) || key.equals(StringDecoder.decodeSimple(""))
				|| key.equals(StringDecoder.decodeSimple("")) || key.equals(StringDecoder.decodeSimple(""))
				|| key.equals(StringDecoder.decodeSimple("")) || key.equals(StringDecoder.decodeSimple(""))
				|| key.equals(StringDecoder.decodeSimple(""))) {

			reportBundle = new Bundle();
			reportBundle.putString(StringDecoder.decodeSimple(""), basicCover);
			reportBundle.putString(StringDecoder.decodeSimple(""), key);
			reportBundle.putString(StringDecoder.decodeSimple(""), Double.toString(basicPremium));
			reportBundle.putString(StringDecoder.decodeSimple(""), sex);
			reportBundle.putString(StringDecoder.decodeSimple(""), age);
			reportBundle.putString(StringDecoder.decodeSimple(""), period);
			reportBundle.putString(StringDecoder.decodeSimple(""), ageSex);

			intent = new Intent(this, GrpWl85.class);
			intent.putExtras(reportBundle);
			startActivity(intent);
		}

		shifter = new IndexCharShifter();
		// One key in this group is a resolved value passed through IndexCharShifter, not a plain
		// fixed text.
		if (key.equals(shifter.shiftChars(new ValueResolver().resolve(StringDecoder.decodeSimple(""))))
				|| key.equals(StringDecoder.decodeSimple("")) || key.equals(StringDecoder.decodeSimple(""))) {

			reportBundle = new Bundle();
			reportBundle.putString(StringDecoder.decodeSimple(""), basicCover);
			reportBundle.putString(StringDecoder.decodeSimple(""), Double.toString(basicPremium));
			reportBundle.putString(StringDecoder.decodeSimple(""), sex);
			reportBundle.putString(StringDecoder.decodeSimple(""), age);
			reportBundle.putString(StringDecoder.decodeSimple(""), period);
			reportBundle.putString(StringDecoder.decodeSimple(""), key);
			reportBundle.putString(StringDecoder.decodeSimple(""), ageSex);

			intent = new Intent(this, Grp10ec.class);
			intent.putExtras(reportBundle);
			startActivity(intent);
		}

		if (key.equals(StringDecoder.decodeSimple(""))) {
			reportBundle = new Bundle();
			reportBundle.putString(StringDecoder.decodeSimple(""), basicCover);
			reportBundle.putString(StringDecoder.decodeSimple(""), sex);
			reportBundle.putString(StringDecoder.decodeSimple(""), age);
			reportBundle.putString(StringDecoder.decodeSimple(""), ageSex);
			reportBundle.putString(StringDecoder.decodeSimple(""), Double.toString(basicPremium));
			reportBundle.putString(StringDecoder.decodeSimple(""), period);

			intent = new Intent(this, Grp12pl.class);
			intent.putExtras(reportBundle);
			startActivity(intent);
		}

		// Only this group also receives grandTotal, the sum of all three parts, in addition to the
		// basic amount.
		if (key.equals(StringDecoder.decodeSimple("")) || key.equals(StringDecoder.decodeSimple(""))
				|| key.equals(StringDecoder.decodeSimple("")) || key.equals(StringDecoder.decodeSimple(""))
				|| key.equals(StringDecoder.decodeSimple("")) || key.equals(StringDecoder.decodeSimple(""))) {

			reportBundle = new Bundle();
			reportBundle.putString(StringDecoder.decodeSimple(""), basicCover);
			reportBundle.putString(StringDecoder.decodeSimple(""), ageSex);
			reportBundle.putString(StringDecoder.decodeSimple(""), key);
			reportBundle.putString(StringDecoder.decodeSimple(""), Double.toString(grandTotal));
			reportBundle.putString(StringDecoder.decodeSimple(""), period);
			reportBundle.putString(StringDecoder.decodeSimple(""), age);
			reportBundle.putString(StringDecoder.decodeSimple(""), sex);
			reportBundle.putString(StringDecoder.decodeSimple(""), Double.toString(basicPremium));

			intent = new Intent(this, GrpIwish.class);
			intent.putExtras(reportBundle);
			startActivity(intent);
		}
	}

	private void fillSummaryTable() {

		// A local copy shadows the field so the language overrides below do not change the size
		// used elsewhere.
		int textSize = this.textSize;
		int headerTextSize = textSize + 2;

		if (languageCode.equals(StringDecoder.decodeSimple(""))) {
			textSize = 18;
			headerTextSize = 20;
		}

		// If both language checks matched, the second would win because it runs later.
		if (languageCode.equals(StringDecoder.decodeSimple(""))) {
			textSize = 21;
			headerTextSize = 23;
		}

		// The table is cleared before rebuilding, so repeated calls replace rows instead of
		// stacking them.
		summaryTable.removeAllViews();

		TableRow headerRow = new TableRow(this);
		TextView headerLabel1 = new TextView(this);
		styleText(headerLabel1, headerTextSize);
		TextView headerLabel2 = new TextView(this);
		styleText(headerLabel2, headerTextSize);
		headerLabel2.setGravity(Gravity.RIGHT);
		TextView headerLabel3 = new TextView(this);
		styleText(headerLabel3, headerTextSize);
		headerLabel3.setGravity(Gravity.RIGHT);
		headerLabel1.setText(StringDecoder.decodeSimple(""));
		headerLabel2.setText(StringDecoder.decodeSimple(""));
		headerLabel3.setText(StringDecoder.decodeSimple(""));
		headerRow.addView(headerLabel1);
		headerRow.addView(headerLabel2);
		headerRow.addView(headerLabel3);
		headerLabel1.setTextColor(Color.WHITE);
		headerLabel2.setTextColor(Color.WHITE);
		headerLabel3.setTextColor(Color.WHITE);
		headerLabel1.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
		headerLabel2.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
		headerLabel3.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
		// The header row is added with wrap-content layout params, like each data row.
		summaryTable.addView(headerRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

		TableRow subHeaderRow = new TableRow(this);
		Button subHeaderButton1 = new Button(this);
		styleText(subHeaderButton1, textSize);
		subHeaderButton1.setGravity(Gravity.LEFT);
		Button subHeaderButton2 = new Button(this);
		styleText(subHeaderButton2, textSize);
		subHeaderButton2.setGravity(Gravity.RIGHT);
		Button subHeaderButton3 = new Button(this);
		subHeaderButton3.setTypeface(typefaceMain);
		styleText(subHeaderButton3, textSize);
		subHeaderButton3.setGravity(Gravity.RIGHT);
		subHeaderButton1.setText(StringDecoder.decodeSimple(""));
		subHeaderButton2.setText(StringDecoder.decodeSimple(""));
		subHeaderButton3.setText(StringDecoder.decodeSimple(""));
		subHeaderRow.addView(subHeaderButton1);
		subHeaderRow.addView(subHeaderButton2);
		subHeaderRow.addView(subHeaderButton3);
		subHeaderButton1.setTextColor(Color.WHITE);
		subHeaderButton2.setTextColor(Color.WHITE);
		subHeaderButton3.setTextColor(Color.WHITE);

		int rowIndex = 0;
		int rowCount = summaryCursor.getCount();
		summaryCursor.moveToPosition(0);
		double firstRowValue = 0;

		// buildReport adds four rows in a fixed order: basic, hospital, member, total. That is why
		// indexes 1 and 2 are highlighted and index 3 is styled as the total.
		for (rowIndex = 0; rowIndex < rowCount; rowIndex++) {
			TableRow dataRow = new TableRow(this);
			Button dataButton1 = new Button(this);
			styleText(dataButton1, textSize);
			dataButton1.setGravity(Gravity.LEFT);
			dataButton1.setBackgroundColor(Color.TRANSPARENT);
			Button dataButton2 = new Button(this);
			styleText(dataButton2, textSize);
			dataButton2.setGravity(Gravity.RIGHT);
			dataButton2.setBackgroundColor(Color.TRANSPARENT);
			Button dataButton3 = new Button(this);
			dataButton3.setTypeface(typefaceMain);
			dataButton3.setBackgroundColor(Color.TRANSPARENT);
			styleText(dataButton3, textSize);
			dataButton3.setGravity(Gravity.RIGHT);

			summaryCursor.moveToPosition(rowIndex);
			dataButton1.setText(new StringBuilder().insert(0, StringDecoder.decodeSimple(""))
					.append(summaryCursor.getString(1)).toString());
			// The row index is stored as the tag so InputButtonClick can tell which row was
			// pressed.
			dataButton1.setTag(Integer.valueOf(rowIndex));
			dataButton2.setText(new StringBuilder().insert(0, summaryCursor.getString(2))
					.append(StringDecoder.decodeSimple("")).toString());
			dataButton3.setText(new StringBuilder().insert(0, summaryCursor.getString(3))
					.append(StringDecoder.decodeSimple("")).toString());

			// The basic amount is parsed back from its formatted text with separators removed; if
			// it is 0, the whole table is cleared after the loop.
			if (rowIndex == 0) {
				firstRowValue = Double
						.parseDouble(summaryCursor.getString(3).replace(StringDecoder.decodeSimple(""), ""));
			}

			// Vertical padding is scaleFactor × density rounded to the nearest pixel; with scale
			// 1.5 and density 2.0, 3.0 + 0.5 truncates to 3.
			float density = getResources().getDisplayMetrics().density;
			double scaledPadding = scaleFactor * 1.0 * (double) density;
			int finalPadding = (int) (scaledPadding + 0.5);
			dataButton1.setPadding(0, finalPadding, 0, finalPadding);
			dataButton2.setPadding(0, finalPadding, 0, finalPadding);
			dataButton3.setPadding(0, finalPadding, 0, finalPadding);

			dataButton1.setOnClickListener(new InputButtonClick(this));
			dataRow.addView(dataButton1);
			dataRow.addView(dataButton2);
			dataRow.addView(dataButton3);
			// Stretching lets the three columns share the full table width.
			summaryTable.setStretchAllColumns(true);
			dataButton1.setTextColor(Color.WHITE);

			if (rowIndex == 1 || rowIndex == 2) {
				dataButton1.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
				dataButton1.setTypeface(typefaceTitle, Typeface.BOLD);
			}

			if (rowIndex == 3) {
				dataButton1.setTypeface(typefaceMain, Typeface.BOLD);
				dataButton3.setTypeface(typefaceMain, Typeface.BOLD);
				dataButton3.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			}
			dataButton2.setTextColor(Color.WHITE);

			dataButton3.setTextColor(Color.WHITE);
			summaryTable.addView(dataRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}

		if (firstRowValue == 0) {
			summaryTable.removeAllViews();
		}
	}

	/**
	 * Formats with a fixed DecimalFormat pattern, and replaces one particular formatted result
	 * with another fixed text.
	 */
	private String formatMoney(double amount) {
		DecimalFormat formatter = new DecimalFormat(StringDecoder.decodeSimple(""));
		String formatted = formatter.format(amount);
		if (formatted.equals(StringDecoder.decodeSimple(""))) {
			return StringDecoder.decodeSimple("");
		}
		return formatted;
	}

	/**
	 * Opens the rate list for one of two context values; any other value does nothing.
	 */
	private void openRateList(String context) {

		if (context.trim().equals(StringDecoder.decodeSimple(""))) {
			Intent intent = new Intent(this, PremRateList.class);

			// A blank or particular member value is replaced with a fixed one before the screen is
			// opened.
			if (memberSelection.trim().equals("") || memberSelection.trim().equals(StringDecoder.decodeSimple(""))) {
				memberSelection = StringDecoder.decodeSimple("");
			}

			// selectedHospitalKey is set by buildReport, which onCreate already ran, so it
			// reflects the last calculation rather than the current spinners.
			intent.putExtra(StringDecoder.decodeSimple(""), selectedHospitalKey);
			intent.putExtra(StringDecoder.decodeSimple(""),
					new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(mode).toString());
			intent.putExtra(StringDecoder.decodeSimple(""), sex);
			intent.putExtra(StringDecoder.decodeSimple(""), age);
			startActivity(intent);
			return;
		}

		if (context.trim().equals(StringDecoder.decodeSimple(""))) {
			Intent intent = new Intent(this, PremRateList.class);

			if (memberSelection.trim().equals("") || memberSelection.trim().equals(StringDecoder.decodeSimple(""))) {
				memberSelection = StringDecoder.decodeSimple("");
			}

			intent.putExtra(StringDecoder.decodeSimple(""), memberSelection);
			intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			intent.putExtra(StringDecoder.decodeSimple(""), sex);
			intent.putExtra(StringDecoder.decodeSimple(""), age);
			startActivity(intent);
		}
	}

	/**
	 * Re-binds every view field by id on each call and then copies the selections into the string
	 * fields; every calculation path calls it first.
	 */
	private void readSpinners() {
		occupationButton = (Button) findViewById(R.id.lbOccDesc);
		styleText(occupationButton, textSize);
		occupationButton.setTextColor(Color.GREEN);

		ageLabel = (TextView) findViewById(R.id.lbAge);
		ageSpinner = (Spinner) findViewById(R.id.spAge);
		age = ageSpinner.getSelectedItem().toString();

		sexLabel = (TextView) findViewById(R.id.lbSex);
		sexSpinner = (Spinner) findViewById(R.id.spSex);

		// If the selected text matches neither value, sex keeps its previous value, which is null
		// before the first match.
		if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
			sex = StringDecoder.decodeSimple("");
		} else if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
			sex = StringDecoder.decodeSimple("");
		}

		classSpinner = (Spinner) findViewById(R.id.spClass);
		classCode = classSpinner.getSelectedItem().toString();

		planLabel = (TextView) findViewById(R.id.lbPlan);
		basicPlanSpinner = (Spinner) findViewById(R.id.spBPlan);
		// The plan code is the text before the first delimiter of the selected display entry built
		// in setupSpinners.
		planCode = splitByDelimiter(basicPlanSpinner.getSelectedItem().toString(), StringDecoder.decodeSimple(""))[0];

		hospitalPlanLabel = (TextView) findViewById(R.id.lbHPlan);
		hospitalPlanSpinner = (Spinner) findViewById(R.id.spHPlan);

		// In one mode the hospital text is used as shown; otherwise up to five remaps run in
		// sequence, so a value changed by one check is still seen by the later ones.
		if (mode.equals(StringDecoder.decodeSimple(""))) {
			hospitalPlan = hospitalPlanSpinner.getSelectedItem().toString();
		} else {
			hospitalPlan = hospitalPlanSpinner.getSelectedItem().toString();

			if (hospitalPlan.equals(StringDecoder.decodeSimple(""))) {
				hospitalPlan = StringDecoder.decodeSimple("");
			}
			if (hospitalPlan.equals(StringDecoder.decodeSimple(""))) {
				hospitalPlan = StringDecoder.decodeSimple("");
			}
			if (hospitalPlan.equals(StringDecoder.decodeSimple(""))) {
				hospitalPlan = StringDecoder.decodeSimple("");
			}
			if (hospitalPlan.equals(StringDecoder.decodeSimple(""))) {
				hospitalPlan = StringDecoder.decodeSimple("");
			}
			if (hospitalPlan.equals(StringDecoder.decodeSimple(""))) {
				hospitalPlan = StringDecoder.decodeSimple("");
			}
		}

		memberSpinner = (Spinner) findViewById(R.id.spMeb);
		memberSelection = memberSpinner.getSelectedItem().toString();

		discountLabel = (TextView) findViewById(R.id.lbDiscount);
		areaSpinner = (Spinner) findViewById(R.id.spArea);
		// Area is stored as a one-based number: position 0 becomes "1" and position 3 becomes "4".
		areaCode = Integer.toString(areaSpinner.getSelectedItemPosition() + 1);

		periodLabel = (TextView) findViewById(R.id.lbPeriod);
		periodSpinner = (Spinner) findViewById(R.id.spPeriod);
		period = periodSpinner.getSelectedItem().toString();

		// The factor scales annual figures to the chosen period. Two period values use 0.52 and
		// 0.09, so 1000 becomes 520 or 90; every other value keeps 1.0.
		periodFactor = 1.0;
		if (period.equals(StringDecoder.decodeSimple(""))) {
			periodFactor = 0.52;
		} else if (period.equals(StringDecoder.decodeSimple(""))) {
			periodFactor = 0.09;
		}

		titleLabel = (TextView) findViewById(R.id.lbTitle);
		summaryLabel = (TextView) findViewById(R.id.lbSummary);

		basicCoverInput = (EditText) findViewById(R.id.txBasicCov);
		// Separators are stripped so the text can be parsed; an empty field gets a fixed default
		// so later parse calls have something to read.
		basicCover = basicCoverInput.getText().toString().replace(StringDecoder.decodeSimple(""), "");

		if (basicCover.equals("")) {
			basicCover = StringDecoder.decodeSimple("");
		}
	}

	private void setupSpinners() {
		basicCoverInput = (EditText) findViewById(R.id.txBasicCov);
		// This watcher is attached here, and a second one that calls back into the activity is
		// added in setupListeners.
		basicCoverInput.addTextChangedListener(new NumberTextWatcherForThousand(basicCoverInput));
		agePrompts = getResources().getStringArray(R.array.age_prompt2);

		Spinner spinner = (Spinner) findViewById(R.id.spAge);
		ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, agePrompts,
				languageCode);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		classOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };

		spinner = (Spinner) findViewById(R.id.spClass);
		adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, classOptions, languageCode);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		sexOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };

		spinner = (Spinner) findViewById(R.id.spSex);
		adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, sexOptions, languageCode);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		// planDisplayOptions is sized to match planOptions, 10 or 2 entries, because the loop
		// below fills it index for index.
		if (mode.equals(StringDecoder.decodeSimple(""))) {
			planDisplayOptions = new String[10];
			planOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		} else {
			planDisplayOptions = new String[2];
			planOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		}

		for (int i = 0; i < planOptions.length; i++) {
			// Each display entry is the plan code, a delimiter and the mapped text, which
			// readSpinners later splits to recover the code.
			planDisplayOptions[i] = new StringBuilder().insert(0, planOptions[i]).append(StringDecoder.decodeSimple(""))
					.append(mapPlanCode(planOptions[i].toString())).toString();
		}

		spinner = (Spinner) findViewById(R.id.spBPlan);
		adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, planDisplayOptions, languageCode, 99,
				true, StringDecoder.decodeSimple(""));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		// Six hospital options in the alternate layout and five otherwise; onCreate picks the last
		// one in one mode.
		if (isUltra) {
			hospitalPlanOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("") };
		} else {
			hospitalPlanOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		}

		spinner = (Spinner) findViewById(R.id.spHPlan);
		adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, hospitalPlanOptions, languageCode);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		areaOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };

		spinner = (Spinner) findViewById(R.id.spArea);
		adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, areaOptions, languageCode);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		// The alternate layout starts the area at position 3, the position validateInputs requires
		// for some hospital plans.
		if (isUltra) {
			spinner.setSelection(3);
		}

		memberOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };

		spinner = (Spinner) findViewById(R.id.spMeb);
		adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, memberOptions, languageCode);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		periodOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };

		spinner = (Spinner) findViewById(R.id.spPeriod);
		adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, periodOptions, languageCode);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		basicCoverOptions = new String[] { StringDecoder.decodeSimple("") };

		spinner = (Spinner) findViewById(R.id.spBasicCover);
		adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, basicCoverOptions, languageCode);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		// Must run last, since setupReportSpinner calls readSpinners, which needs every spinner to
		// have an adapter.
		setupReportSpinner();
	}

	private void storeSetting(String key) {
		TitleStyler titleStyler = new TitleStyler(this);
		// Passes the language value and key to TitleStyler; onCreate calls this once with an empty
		// key.
		titleStyler.showTitle(languageCode, key);
	}

	private void setupShareButton() {
		Button shareButton = (Button) findViewById(R.id.BtnShare);
		ShareIconHelper iconHelper = new ShareIconHelper(this);
		iconHelper.applyShareIcon(shareButton);
		styleText(shareButton, textSize - 1);
		shareButton.setTextColor(Color.WHITE);

		// The cast requires the share button to sit in a TableRow. The height from the layout is
		// multiplied by scaleFactor and rounded, so 48 at scale 1.25 becomes 60.
		TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) shareButton.getLayoutParams();
		double height = layoutParams.height;
		height *= scaleFactor;
		layoutParams.height = (int) Math.round(height);
		shareButton.setLayoutParams(layoutParams);

		shareButton.setOnClickListener(new ShareClickListener3(this));
	}

	private void setupReportSpinner() {
		readSpinners();

		// One plan gets two report choices and every other plan gets four; the adapter is rebuilt
		// each time.
		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			reportOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		} else {
			reportOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		}

		reportSpinner = (Spinner) findViewById(R.id.spReport);
		ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, reportOptions,
				languageCode);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		reportSpinner.setAdapter(adapter);
	}

	private void shareScreenshot() {
		TakeScreenShot screenshotHelper = new TakeScreenShot(this);
		// The path returned by TakeScreenShot is passed straight to FileShareHelper; the options
		// menu share item does the same.
		String filePath = screenshotHelper.takeScreenShot();

		FileShareHelper shareHelper = new FileShareHelper(this);
		shareHelper.shareFile(filePath);
	}

	private void showDialog(String message) {
		ToastMessenger toastMessenger = new ToastMessenger(this);
		// Shows a message with a fixed title through ToastMessenger; showAlert below uses a short
		// toast instead.
		toastMessenger.showMessage(this, languageCode, StringDecoder.decodeSimple(""), message);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// Only the share item does work; the config item is reported as handled without any
		// action, and all others return false.
		if (itemId != R.id.CapShare) {
			return itemId == R.id.Config_;
		}
		TakeScreenShot screenshotHelper = new TakeScreenShot(this);
		String filePath = screenshotHelper.takeScreenShot();
		FileShareHelper shareHelper = new FileShareHelper(this);
		shareHelper.shareFile(filePath);
		return true;
	}

	/**
	 * Sends age, sex, plan, cover, member value and hospital plan, with the rest of the extras as
	 * fixed values.
	 */
	private void openBenefitSummary() {
		Intent intent = new Intent(this, BenefitSummary.class);
		intent.putExtra(StringDecoder.decodeSimple(""), age);
		intent.putExtra(StringDecoder.decodeSimple(""), sex);
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), planCode);
		intent.putExtra(StringDecoder.decodeSimple(""), basicCover);
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), memberSelection);
		intent.putExtra(StringDecoder.decodeSimple(""), Boolean.toString(false));
		intent.putExtra(StringDecoder.decodeSimple(""), Boolean.toString(false));
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		intent.putExtra(StringDecoder.decodeSimple(""), hospitalPlan);

		String sexCode = StringDecoder.decodeSimple(sex.equals(StringDecoder.decodeSimple("")) ? "" : "");

		// A combined key made of fixed text, age, a sex code and the class value.
		String classInfo = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(age)
				.append(StringDecoder.decodeSimple("")).append(sexCode).append(StringDecoder.decodeSimple(""))
				.append(classCode).toString();
		intent.putExtra(StringDecoder.decodeSimple(""), classInfo);

		// The occupation description is only sent when the class spinner is at position 0, the
		// occupation-based choice; otherwise a fixed text is sent.
		if (classSpinner.getSelectedItemPosition() == 0) {
			GetOccupationClass occClassHelper = new GetOccupationClass(appContext);
			String occDesc = occClassHelper.getOccupationDetail(occupationCode);
			intent.putExtra(StringDecoder.decodeSimple(""), occDesc);
		} else {
			intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		}

		startActivity(intent);
	}

	/**
	 * Splits by comparing one character at a time, so the delimiter must be a single character.
	 * Consecutive delimiters give empty parts, and parts never reached stay null; "a,b" with ","
	 * gives "a", "b" and six nulls. The eighth delimiter ends the scan and drops the rest of the
	 * input.
	 */
	private String[] splitByDelimiter(String input, String delimiter) {
		String[] parts = new String[8];
		int inputLength = input.length();
		int partIndex = 0;
		parts[partIndex] = "";

		for (int charPos = 0; charPos < inputLength; charPos++) {
			if (input.substring(charPos, charPos + 1).equals(delimiter)) {
				partIndex++;
				if (partIndex > 7) {
					return parts;
				}
				parts[partIndex] = "";
			} else {
				parts[partIndex] = new StringBuilder().insert(0, parts[partIndex])
						.append(input.substring(charPos, charPos + 1)).toString();
			}
		}

		return parts;
	}

	private void styleInputTable() {
		// Same walk as styleSummaryTable, applied to the input table; each child must also be a
		// TableRow.
		TableLayout table = (TableLayout) findViewById(R.id.ttab1);
		int rowCount = table.getChildCount();

		for (int i = 0; i < rowCount; i++) {
			TableRow row = (TableRow) table.getChildAt(i);
			int cellCount = row.getChildCount();

			for (int j = 0; j < cellCount; j++) {
				View cell = row.getChildAt(j);
				if (cell instanceof Button) {
					Button btn = (Button) cell;
					styleText(btn, textSize);
				} else if (cell instanceof TextView) {
					TextView tv = (TextView) cell;
					styleText(tv, textSize);
				}

				if (cell instanceof EditText) {
					EditText et = (EditText) cell;
					styleText(et, textSize);
					et.setTextColor(Color.BLACK);
				}
			}
		}
	}

	private String formatNumber(double value) {
		// Uses the default locale's grouping, so 200000 becomes "200,000" where commas group
		// thousands.
		return NumberFormat.getInstance().format(value);
	}

	// Truncates the value to at most two decimal places
	private double roundToCents(double value) {
		// Formats the value, splits it at a delimiter, and keeps at most the first two fraction
		// characters without rounding, so a fraction of 4789 keeps 47. An empty or one-digit
		// fraction is padded with fixed text before parsing.
		String[] parts = splitByDelimiter(String.format(StringDecoder.decodeSimple(""), Double.valueOf(value)),
				StringDecoder.decodeSimple(""));
		return Double.parseDouble(parts[1].length() == 0
				? new StringBuilder().insert(0, parts[0]).append(StringDecoder.decodeSimple("")).toString()
				: parts[1].length() == 1
						? new StringBuilder().insert(0, parts[0]).append(StringDecoder.decodeSimple(""))
								.append(parts[1].substring(0, 1)).append(StringDecoder.decodeSimple("")).toString()
						: new StringBuilder().insert(0, parts[0]).append(StringDecoder.decodeSimple(""))
								.append(parts[1].substring(0, 2)).toString());
	}

	private void setupListeners() {
		// One listener object per widget, each holding the activity so it can call the static
		// helpers; reportSpinner and occupationButton must already be bound.
		basicCoverInput.addTextChangedListener(new HealthyInputTextWatcher(this));
		occupationButton.setOnClickListener(new SubmitTextListener(this));
		reportSpinner.setOnItemSelectedListener(new ReportSelectionListener(this));
		ageSpinner.setOnItemSelectedListener(new HealthyInputSpinnerListener(this));
		sexSpinner.setOnItemSelectedListener(new HealthyInputSelectListener(this));
		classSpinner.setOnItemSelectedListener(new ClassSelectionListener(this));
		basicPlanSpinner.setOnItemSelectedListener(new BasicPlanSelectionListener(this));
		hospitalPlanSpinner.setOnItemSelectedListener(new HospitalPlanSelectionListener(this));
		memberSpinner.setOnItemSelectedListener(new MemberSelectionListener(this));
		areaSpinner.setOnItemSelectedListener(new HealthyInputItemListener(this));
		periodSpinner.setOnItemSelectedListener(new InputSpinnerListener2(this));
	}

	private void showAlert(String message) {
		ToastMessenger toastMessenger = new ToastMessenger(this);
		toastMessenger.showShortToast(message);
	}

	private double queryMemberFactor() {
		// The multiplier defaults to 1.0, becomes 1.5 for one class, and is replaced by
		// memberOccupationFactor under the same occupation-based conditions buildReport uses.
		double memberFactor = 1.0;
		readSpinners();

		if (classCode.equals(StringDecoder.decodeSimple(""))) {
			memberFactor = 1.5;
		}

		if (classCode.equals(StringDecoder.decodeSimple("")) || classCode.contains(StringDecoder.decodeSimple(""))
				|| classSpinner.getSelectedItemPosition() == 0) {
			memberFactor = memberOccupationFactor;
		}

		// The lookup key joins fixed text with the member value and is matched together with the
		// age.
		String classAgeKey = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(memberSelection)
				.toString();

		String[] columns = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };
		Cursor cursor = database.query(StringDecoder.decodeSimple(""), columns,
				new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(classAgeKey)
						.append(StringDecoder.decodeSimple("")).append(age).append(StringDecoder.decodeSimple(""))
						.toString(),
				null, null, null, StringDecoder.decodeSimple(""));

		int rowCount = cursor.getCount();
		// No matching row gives 0, so the member amount and its row become 0.
		if (rowCount == 0) {
			return 0;
		}

		cursor.moveToPosition(0);
		double baseFactor = Double.parseDouble(cursor.getString(2));
		double result = baseFactor * memberFactor;

		// Negative products are clamped to 0, so a factor of -1 times 800 gives 0 instead of -800.
		return result < 0 ? 0 : result;
	}

	private void openDatabase() {
		AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(this);
		// The SQLException is rethrown, so a failed open stops onCreate.
		try {
			database = dbHelper.openDatabase();
		} catch (SQLException ex) {
			throw ex;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items, so the menu key is handled entirely in onKeyDown.
		getMenuInflater();
		return true;
	}

	private void createSummaryCursor() {
		String[] columns = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		// Four columns, matching the four-value rows buildReport adds.
		summaryCursor = new MatrixCursor(columns);
	}

	private void styleText(TextView textView, int textSize) {
		// A new FontManager is created per call and applies the given size together with the
		// language value.
		FontManager textStyler = new FontManager(this);
		textStyler.applyBasicStyle(textView, textSize, languageCode);
	}
}
